/*
 * Builds the screen for one writing practice set from a shared layout. onCreateView inflates
 * fragmentcommon, finds its image and two text views, and fills them with the HTML constants
 * picked by the int in parameter. setParameter stores that int in both the field and the
 * "parameter" key of the arguments Bundle. onCreateView prefers the Bundle value when one is
 * present, so the Bundle decides what is shown after the system recreates the fragment. The three
 * public view fields are reassigned each time a view is created.
 */
package com.telvarex.ltd.ieltsapp.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aamrspaceapps.ieltspreparation.R;

/**
 * Shows practice set 14 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task, 6 the task 2 essay alone. Any other value leaves the text views as inflated.
 */
public class Writing14Fragment extends Fragment {

    /**
     * The chart values are written as two h5 lines, coffee first and tea second. Each list is
     * sorted from highest to lowest, so the countries appear in a different order in each line.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The bar chart below shows the average number of cups of coffee and tea drunk per person per week in five countries.</h5>" +
            "<h5>Coffee: Finland 24, Italy 18, Japan 10, the UK 9, Turkey 6.</h5>" +
            "<h5>Tea: Turkey 22, the UK 19, Japan 14, Finland 3, Italy 2.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * The totals in the last paragraph are sums of the TASK_1 pairs: UK 19+9=28, Turkey 22+6=28,
     * Finland 24+3=27, Italy 18+2=20. Japan's 14+10=24 is not quoted. Changing any figure in
     * TASK_1 means redoing these sums and the "highest" and "lowest" claims.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The bar chart compares the average number of cups of coffee and tea that people in five countries drink each week.</p>" +
            "<p>Overall, the countries fall into two groups: coffee is clearly preferred in Finland and Italy, whereas tea is the more popular drink in the UK, Turkey and Japan. Finland records the highest coffee consumption and Turkey the highest tea consumption.</p>" +
            "<p>Finns drink 24 cups of coffee a week, the largest figure on the chart, but only 3 cups of tea. Italy shows a similar pattern on a smaller scale, with 18 cups of coffee compared with just 2 of tea, the lowest figure overall.</p>" +
            "<p>In contrast, people in Turkey consume 22 cups of tea a week and only 6 of coffee, while in the UK the figures are 19 and 9 respectively. Japan's consumption is the most balanced, with 14 cups of tea and 10 of coffee.</p>" +
            "<p>In total, the UK and Turkey consume the most, 28 cups each, just ahead of Finland (27), while Italy consumes the least (20).</p>";
    /**
     * Carries its own Task#2 heading. That lets it be appended directly after TASK_1_ANSWER under
     * 1, or shown alone under 6.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<p>Write about the following topic:</p>" +
            "<h5>Some people think that schools should encourage pupils to compete with each other, while others believe that it is more important to teach them to cooperate.</h5>" +
            "<h5>Discuss both these views and give your own opinion.</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Begins with the Model answer h3 heading shared by every answer constant. It closes the
     * combined answer text under 1 and fills the answer view by itself under 6.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>Educators have long disagreed about whether schools should foster a competitive spirit in pupils or teach them to work together. Both approaches have merits, but I believe cooperation should form the foundation, with competition used selectively.</p>" +
            "<p>Those who favour competition argue that it motivates children to work harder. A pupil who knows that the best essay will be displayed, or that the top scorer will win a prize, often makes an extra effort. Competition also prepares young people for adult life, where they will compete for university places, jobs and promotions. Learning to win graciously and to cope with defeat, for instance through sports matches or debating contests, builds a resilience that is valuable later on.</p>" +
            "<p>On the other hand, supporters of cooperation point out that most modern workplaces depend on teamwork rather than individual achievement. Engineers, doctors and researchers routinely solve problems in groups, so pupils who learn to share ideas, listen to others and divide tasks fairly are well prepared for their future careers. Furthermore, constant ranking can harm weaker pupils, who may lose confidence and stop trying once they realise they will never come first. In a cooperative classroom, by contrast, stronger students consolidate their own understanding by helping classmates.</p>" +
            "<p>In my view, the two need not be mutually exclusive. Group projects and peer tutoring should form the core of everyday learning, while friendly contests, such as quizzes between teams, can add excitement. Indeed, team competitions combine both values, since pupils must cooperate in order to compete.</p>" +
            "<p>In conclusion, although competition can motivate pupils and prepare them for challenges, I believe schools should place greater emphasis on cooperation, as it benefits a wider range of children and reflects the demands of modern life.</p>";
    /**
     * Headed Task#1 because the letter is a task 1 type. The prompt names the reader, and the
     * final p gives the salutation the answer must start with. The "<br>-" sequences put the three
     * points on separate dash lines inside one paragraph.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You would like to study a foreign language in the evenings at a language school in your town. You have seen the school's advertisement, which gives the name of the course director, Ms Carter.</h5>" +
            "<p>Write a letter to Ms Carter. In your letter<br>- explain why you want to learn the language<br>- describe your present level and say when you are available<br>- ask for information about the courses</p>" +
            "<p>Write at least 150 words.</p>" +
            "<p>You do NOT need to write any addresses. Begin your letter as follows:</p>" +
            "<p>Dear Ms Carter,</p>";
    /**
     * Shown only under 2, paired with LETTER. Its paragraphs follow the prompt's points in order:
     * why the language is wanted, present level and availability, then questions about cost, class
     * size and a placement test.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Ms Carter,</p>" +
            "<p>I am writing to ask about the evening Spanish courses your school offers, which I saw advertised in the town library last week.</p>" +
            "<p>My company has recently opened an office in Madrid, and I expect to travel there regularly from next spring. I would therefore like to be able to hold basic conversations with colleagues and deal with everyday situations, such as ordering meals and asking for directions.</p>" +
            "<p>I studied Spanish at school for two years, but that was some time ago, so I would probably describe myself as a lower-intermediate learner. As I work until 5.30 p.m. on weekdays, I could attend classes from 6.30 p.m. onwards on any evening except Wednesday.</p>" +
            "<p>I would be grateful if you could tell me how much a ten-week course costs and how many students there are in each class. I would also like to know whether you offer a placement test before courses begin.</p>" +
            "<p>Thank you for your help. I look forward to hearing from you.</p>" +
            "<p>Yours sincerely,<br>Peter Mallory</p>";

    /**
     * Bound to body and body1 during onCreateView and replaced on every new view. They stay null
     * until onCreateView first runs.
     */
    public TextView questionText, answerText;
    /**
     * Bound to imgmain. It is hidden in each of the three branches and left as inflated for any
     * other parameter.
     */
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Picks the set to show, inflates the layout, then takes one of three distinct branches.
     * Example: setParameter(1) stores 1, so TASK_1 fills the question view and the answer view
     * gets TASK_1_ANSWER, TASK_2 and TASK_2_ANSWER joined in that order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A new instance created by the system starts with the field at 0, but the arguments
        // Bundle is restored. Reading it here keeps the chosen set across recreation.
        if (getArguments() != null) {
            // getInt gives 0 for a missing key. 0 matches no branch and leaves the inflated text
            // untouched.
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container. Passing true would return container rather than the layout root.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        if (parameter == 1) {
            // GONE removes the image from layout, so the text starts at the top with no empty gap.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 6) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_2));
            answerText.setText(Html.fromHtml(TASK_2_ANSWER));
        }
        // Returned even when no branch matched.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // The field is also written, so code reading parameter before onCreateView sees the new
        // value at once.
        this.parameter = parameter;
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // Replaces any earlier arguments. androidx's setArguments throws IllegalStateException
        // once the fragment is added and its state has been saved.
        setArguments(arguments);
    }
}
