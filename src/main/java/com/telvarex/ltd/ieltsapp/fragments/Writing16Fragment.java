/*
 * Renders one of three writing exercises from set 16 into the shared layout, picked by an int
 * parameter. The int reaches onCreateView through the fragment's arguments Bundle, which
 * setParameter fills. The framework keeps that Bundle when it recreates the fragment, so the
 * choice survives, while the plain field alone would reset to 0. onCreateView inflates the layout,
 * stores the three views in public fields, hides the picture and turns the chosen HTML constants
 * into styled text with Html.fromHtml. setParameter must therefore run before the view is created;
 * a later call changes nothing on screen.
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
 * Shows practice set 16 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task, 6 the task 2 essay alone. Any other value leaves the text views as inflated.
 */
public class Writing16Fragment extends Fragment {

    /**
     * Question for parameter 1. The figures sit in one h5 block with a br between countries, so
     * each country renders on its own line once passed through Html.fromHtml.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The table below shows the unemployment rate, as a percentage of the workforce, in five countries in 2008, 2014 and 2020.</h5>" +
            "<h5>Canada: 6.1% in 2008, 6.9% in 2014 and 9.5% in 2020.<br>Germany: 7.5% in 2008, 5.0% in 2014 and 3.8% in 2020.<br>Italy: 6.7% in 2008, 12.7% in 2014 and 9.2% in 2020.<br>Japan: 4.0% in 2008, 3.6% in 2014 and 2.8% in 2020.<br>Poland: 7.1% in 2008, 9.0% in 2014 and 3.2% in 2020.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The table compares the proportion of the workforce without a job in five countries in 2008, 2014 and 2020.</p>" +
            "<p>Overall, the countries followed quite different paths. Japan had the lowest unemployment rate in all three years, whereas Italy saw by far the steepest rise. Canada was the only country whose rate peaked in 2020.</p>" +
            "<p>In 2008, the rates were fairly similar, ranging from 4.0% in Japan to 7.5% in Germany. By 2014, however, the picture had diverged. Italy's figure had almost doubled to 12.7%, and Poland's had climbed to 9.0%, while Canada's rose slightly to 6.9%. In contrast, unemployment in Germany had fallen by a third, to 5.0%, and Japan's had edged down to 3.6%.</p>" +
            "<p>Between 2014 and 2020, the rate declined in four of the five countries. Poland's fell most dramatically, to just 3.2%, and Italy's eased to 9.2%. Germany and Japan continued their steady downward trends, reaching 3.8% and 2.8% respectively. Canada, by contrast, jumped to 9.5%, the highest figure that year.</p>";
    /**
     * Used in two places: after TASK_1_ANSWER in the answer view for parameter 1, and alone in the
     * question view for parameter 6, so an edit here changes both screens.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Many young people admire famous sports stars, actors and singers. However, some people say that celebrities are poor role models for the young.</h5>" +
            "<p>To what extent do you agree or disagree?</p>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Closes the answer view for parameter 1 and fills that view alone for parameter 6, so, like
     * TASK_2, an edit shows in both.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>Famous actors, athletes and musicians attract enormous attention from teenagers, and their lifestyles are now constantly visible on social media. It is often claimed that these figures set a bad example for the young. While I accept that some celebrities behave irresponsibly, I believe this claim is far too sweeping.</p>" +
            "<p>There are certainly grounds for concern. The media tends to focus on stars who are wealthy, glamorous and frequently in trouble, and reports of reckless driving, angry outbursts or extravagant spending can make such behaviour appear normal or even exciting. Moreover, many online personalities promote unrealistic body images and luxury products, which may leave impressionable teenagers feeling inadequate or encourage them to value fame and money above hard work.</p>" +
            "<p>However, it would be unfair to judge all celebrities by the worst examples. Many sports stars demonstrate discipline, resilience and teamwork, showing young people that success usually requires years of practice. Others use their fame for good causes; a number of well-known footballers and singers have campaigned on issues such as child poverty, mental health and the environment, inspiring their fans to get involved.</p>" +
            "<p>Furthermore, young people are not simply passive imitators. Most are influenced far more by their parents, teachers and friends than by people they see on a screen, and they are usually able to distinguish between admiring someone's talent and copying their private life. The real task for families and schools is to help teenagers think critically about what they see.</p>" +
            "<p>In conclusion, although some celebrities undoubtedly set a poor example, I largely disagree that they are poor role models as a group. Many display qualities worth imitating, and with guidance young people can learn to admire the right things in them.</p>";
    /**
     * Its heading reads Task#1 like TASK_1, but the two strings are never shown together: this one
     * appears only for parameter 2.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You would like to attend a training course that would help you in your work. The course takes place during working hours.</h5>" +
            "<p>Write a letter to your employer. In your letter<br>- describe the course<br>- explain how it would help you in your job<br>- say what arrangements you would make for your work while you are away</p>" +
            "<p>Write at least 150 words.</p>";
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Mr Harris,</p>" +
            "<p>I am writing to ask whether I might attend a training course in project management at the Business Skills Centre in Leeds next spring.</p>" +
            "<p>The course runs for five days, from 14 to 18 April, and covers planning, budgeting and leading teams, with practical workshops each afternoon. Participants who pass the final assessment receive a recognised certificate, and the £650 fee includes all materials.</p>" +
            "<p>I believe the training would be of real benefit to the department. As you know, I have recently started coordinating the office relocation project, and I sometimes find it difficult to keep several deadlines on track at once. The course would give me proven techniques for scheduling and reporting, which I could share with colleagues.</p>" +
            "<p>As for my absence, Laura Chen has kindly agreed to cover my daily tasks, and I would complete any urgent work before leaving. I would also be happy to check my emails each evening.</p>" +
            "<p>I would be grateful if you could let me know your decision when convenient.</p>" +
            "<p>Yours sincerely,<br>Daniel Price</p>";

    /**
     * These are null until onCreateView runs, and each new view creation repoints them at the
     * freshly inflated layout.
     */
    public TextView questionText, answerText;
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments take precedence over the field: once any Bundle is set, getInt overwrites
        // parameter, and a Bundle lacking the key gives 0, which matches no branch. Example:
        // setParameter(6) stores 6, so after a configuration change the recreated fragment still
        // reads 6 here.
        if (getArguments() != null) {
            parameter = getArguments().getInt("parameter");
        }
        // false leaves adding the view to container to the fragment manager; attaching it here as
        // well would give the view a parent twice and the add would fail.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // The layout must contain imgmain as an ImageView and body and body1 as TextViews; a
        // missing id makes findViewById return null, and the calls in the branches below then
        // throw.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // Only 1, 2 and 6 are handled; 3, 4, 5 and every other value, including the default 0,
        // fall through with the layout untouched.
        if (parameter == 1) {
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml maps the h2, h5 and p tags to styled spans and the br tags to line
            // breaks before the text reaches the view.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 6) {
            // For parameter 6 the same TASK_2 string that trails the parameter 1 answer becomes
            // the question instead.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_2));
            answerText.setText(Html.fromHtml(TASK_2_ANSWER));
        }
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // The field is set too, so code reading parameter before the view exists sees the new
        // value; onCreateView then overwrites it from the Bundle with the same number.
        this.parameter = parameter;
        // A fresh Bundle replaces the whole arguments object, so any keys set there earlier are
        // dropped. setArguments also throws IllegalStateException once the fragment's state has
        // been saved.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        setArguments(arguments);
    }
}
