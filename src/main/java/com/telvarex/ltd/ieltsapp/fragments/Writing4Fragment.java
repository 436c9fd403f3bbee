/*
 * The screen number flows from setParameter, which puts it in the public field and a new arguments
 * Bundle, to onCreateView, which the framework calls later. There the Bundle copy wins if present,
 * the shared layout is inflated, and the question and answer views are filled with HTML from the
 * constants. TASK_1 and TASK_1_ANSWER are used on two screens, once followed by the task 2 strings
 * and once alone, so edits to them show in both.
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
 * Shows practice set 4 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words (household budget pie charts, working from home essay, letter
 * to a former teacher asking for a reference). 1 gives the task 1 report and the task 2 essay, 2
 * the letter task, 4 the task 1 report alone. Any other value leaves the text views as inflated.
 */
public class Writing4Fragment extends Fragment {

    /**
     * The two charts are given as five percentages each in the h5 block; each set sums to 100,
     * first 24+32+14+10+20 and then 38+17+16+15+14.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The two pie charts below show how an average household in one country spent its budget in 1990 and 2020, as percentages of total spending. " +
            "1990: housing 24%, food 32%, transport 14%, leisure 10%, other 20%. " +
            "2020: housing 38%, food 17%, transport 16%, leisure 15%, other 14%.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Each claim rests on TASK_1's figures, so edit both together: 38 is more than twice the next
     * share, 17 (twice that is 34); food going from 32 to 17 is almost halved, half being 16;
     * leisure going from 10 to 15 grows by half; and other, at 14, is the smallest second-chart
     * share.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The two pie charts compare how an average household in one country divided its spending between five categories in 1990 and 2020.</p>" +
            "<p>Overall, the most notable change was a reversal in the positions of housing and food: while food was the largest single expense in 1990, housing had become by far the biggest by 2020. Spending on leisure also grew considerably in relative terms.</p>" +
            "<p>In 1990, food accounted for almost a third of the household budget, at 32%, followed by housing at 24%. Other expenses made up a fifth of the total, while transport and leisure took 14% and 10% respectively.</p>" +
            "<p>Thirty years later, the share spent on housing had risen to 38%, more than twice that of any other category. By contrast, the proportion devoted to food had almost halved, to 17%. The leisure share increased by half, to 15%, and transport rose slightly, to 16%. Meanwhile, other spending fell from 20% to 14%, making it the smallest category in 2020.</p>";
    /**
     * The topic and the question both sit in h5 headings; shown only inside the answer view for
     * value 1, never with value 4.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>In many countries, a growing number of people now work from home for some or all of the working week.</h5>" +
            "<h5>Do the advantages of this development outweigh the disadvantages?</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Argues that the advantages win: benefits, then drawbacks, then ways to reduce them, then the
     * verdict the question asks for.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>With the spread of fast internet connections and video-calling software, a growing number of employees now spend part or all of their working week at home. Although this arrangement has some drawbacks, I believe that its advantages are considerably greater.</p>" +
            "<p>The most obvious benefit for workers is the time and money saved on commuting. Someone who previously spent ninety minutes a day on crowded trains can use that time to exercise, care for children or simply rest, which often improves both well-being and productivity. Home working also allows people to live further from expensive city centres. For employers, there are savings too, since they can rent smaller offices and recruit talented staff from a much wider area.</p>" +
            "<p>Nevertheless, there are genuine disadvantages. Many people feel isolated without colleagues around them, and the boundary between work and private life can become blurred, so that employees answer emails late into the evening. Younger staff in particular may miss out on the informal learning that comes from watching experienced colleagues, and managers may find it harder to build a sense of teamwork.</p>" +
            "<p>However, most of these problems can be reduced rather than accepted as inevitable. Hybrid arrangements, in which staff come into the office two or three days a week, preserve personal contact and mentoring while keeping most of the benefits of home working. Clear rules about working hours can also protect employees' free time.</p>" +
            "<p>In conclusion, while working from home can lead to loneliness and longer hours if it is poorly managed, the gains in time, flexibility and cost are substantial. On balance, therefore, I consider the advantages to outweigh the disadvantages.</p>";
    /**
     * Value 2 only; the br tags put the three required points on their own lines.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You are applying for a job, and the employer has asked for a reference from someone who knows your work. You would like one of your former teachers to write it.</h5>" +
            "<p>Write a letter to your former teacher. In your letter<br>- remind the teacher who you are<br>- describe the job you are applying for<br>- explain what you would like the teacher to include in the reference</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Its paragraphs meet the prompt's points in order: who the writer is, the job, then what the
     * reference should cover.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Mrs Patel,</p>" +
            "<p>I hope you are keeping well. You may remember me from your A-level chemistry classes at Westfield College, which I left in 2019. I was the student who organised the science club's charity quiz in my final year.</p>" +
            "<p>I am writing because I am applying for a position as a laboratory technician at Norbridge Pharmaceuticals, a company that develops medicines for children. The role involves preparing samples, maintaining equipment and keeping accurate records of experiments. Having completed my degree in biochemistry last summer, I feel ready for this kind of responsibility.</p>" +
            "<p>The company has asked for a reference from someone who knows my work well, and I immediately thought of you. As you supervised my extended project for two years, I would be very grateful if you could comment on my practical laboratory skills and my reliability. The deadline is 15 March, and I would be happy to send you my CV and the job description if that would help.</p>" +
            "<p>Thank you very much for considering my request.</p>" +
            "<p>Yours sincerely,<br>Hannah Clarke</p>";

    /**
     * Reassigned from each new layout; null until onCreateView has run once.
     */
    public TextView questionText, answerText;
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * One pass: settle the number, inflate, look up the views, fill them for 1, 2 or 4, and return
     * the view for the host to attach.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With no arguments, the field's own value stays, 0 unless something assigned it.
        if (getArguments() != null) {
            // getInt returns 0 for a missing key; 0 has no branch, so the layout is left as
            // inflated.
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false because the fragment machinery attaches the returned view.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // Looked up before the branch, so the fields are set even for unhandled numbers.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        if (parameter == 1) {
            // GONE also removes the picture's space, which INVISIBLE would keep.
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml renders the tags as styled text instead of showing them literally.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            // Letter screen: one string for each view.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 4) {
            // Report only: the question matches value 1, but the answer view stops after the model
            // report, with no task 2.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_1));
            answerText.setText(Html.fromHtml(TASK_1_ANSWER));
        }
        // Returned for any number, so the host always gets a view.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // Set first so the field shows the new value before a view exists.
        this.parameter = parameter;
        // A new Bundle replaces earlier arguments; repeated calls keep only the last number.
        Bundle arguments = new Bundle();
        // The key must match the read in onCreateView, which would otherwise get 0.
        arguments.putInt("parameter", parameter);
        // Arguments come back when the framework recreates the fragment, unlike the field, which
        // restarts at 0, so the chosen screen survives.
        setArguments(arguments);
    }
}
