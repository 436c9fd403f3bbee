/*
 * A host creates the fragment and calls setParameter, and when the framework later calls
 * onCreateView the number is read back, the shared layout is inflated and two text views are
 * filled with HTML from the string constants below. The number is held both in the public field
 * and in the arguments Bundle, and when a Bundle exists its value overrides the field. Strings are
 * joined only at the moment of filling, so one number always gives the same screen.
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
 * Shows practice set 39 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task. Any other value leaves the text views as inflated.
 */
public class Writing39Fragment extends Fragment {

    /**
     * The table's figures are written out in the h5 block instead of an image. Seoul is the only
     * city where the car time is the larger one, 45 against 39 minutes.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The table below shows the average time, in minutes, that people in five cities spend on a one-way journey to work by car and by public transport. " +
            "Dublin: 34 minutes by car and 41 minutes by public transport. " +
            "Madrid: 29 minutes by car and 33 minutes by public transport. " +
            "Toronto: 38 minutes by car and 47 minutes by public transport. " +
            "Seoul: 45 minutes by car and 39 minutes by public transport. " +
            "Lagos: 62 minutes by car and 71 minutes by public transport.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * The model report derives its claims from TASK_1, so a changed figure there needs a change
     * here: Toronto's 47 minus 38 gives the stated 9-minute gap, Dublin's 41 minus 34 gives the
     * smaller gap of 7, and Seoul's 45 is second only to Lagos's 62 among car times.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The table compares how long it takes, on average, to make a one-way journey to work by car and by public transport in five cities.</p>" +
            "<p>Overall, commuting by public transport takes longer than driving in four of the five cities, Seoul being the only exception. Lagos has by far the longest journeys by either means of transport, while Madrid has the shortest.</p>" +
            "<p>In Lagos, drivers spend 62 minutes travelling to work, and passengers on buses and trains need even longer, at 71 minutes. Toronto has the second-longest public transport commute, 47 minutes, which is 9 minutes more than the car journey there. The gap is slightly smaller in Dublin, where the figures are 41 and 34 minutes respectively.</p>" +
            "<p>Madrid stands out for its short commutes: a car journey lasts 29 minutes and a trip by public transport only 33, the lowest figures in the table. Seoul, by contrast, reverses the usual pattern, as travelling by public transport takes 39 minutes, compared with 45 minutes by car, the second-longest drive of the five cities.</p>";
    /**
     * Never shown on its own; it appears only inside the answer view for value 1, between the two
     * model answers.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>In some countries, young people are encouraged to take a gap year, working or travelling for twelve months between leaving school and starting university.</h5>" +
            "<p>What are the advantages and disadvantages of taking a gap year?</p>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Follows the question's order: advantages, then disadvantages, then a conclusion weighing the
     * two.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>In many countries it has become common for school leavers to spend a year working, volunteering or travelling before they begin a degree. While a gap year can offer valuable experience, it also carries certain risks, and its worth depends largely on how the time is used.</p>" +
            "<p>The main benefit is personal growth. After years of structured schooling, many eighteen-year-olds have never had to manage money, find accommodation or deal with strangers. A year spent working in a cafe or teaching English abroad forces them to become independent, and they often arrive at university more mature and motivated than classmates who came straight from school. A gap year can also help students choose the right course. Someone who spends six months volunteering in a hospital, for instance, will know far better whether medicine really suits them, which may prevent an expensive change of degree later on.</p>" +
            "<p>However, there are clear drawbacks. Travelling is expensive, so gap years tend to favour wealthier families and may widen the divide between rich and poor applicants. There is also a danger that students lose the habit of study. After a year without essays or exams, returning to academic work can come as a shock, and a few decide not to go back at all. Finally, the year delays entry into the workforce, which means a year less of earnings and career progress.</p>" +
            "<p>In conclusion, a gap year can build independence and help young people make better decisions about their future, but it may be costly, interrupt their learning and postpone their careers. It is most worthwhile when it is planned carefully with a clear purpose, rather than treated as an extended holiday.</p>";
    /**
     * Carries the same Task#1 heading as the report; the br tags break the three required points
     * onto separate lines.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You have seen an advertisement in a magazine for a summer job as an assistant to one of the magazine's writers.</h5>" +
            "<p>Write a letter to the editor, Ms Harding, applying for the job. In your letter<br>- say where you saw the advertisement and why you are interested<br>- describe your relevant skills and experience<br>- explain when you are available to work</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Its paragraphs answer the prompt's three points in order: where the advertisement was seen
     * and why, skills and experience, then availability.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Ms Harding,</p>" +
            "<p>I saw your advertisement for a writer's assistant in last month's edition of Coastline Magazine, and I would like to apply for the position this summer. I have read the magazine for several years and particularly enjoy the travel features, so the chance to help one of your writers is very exciting.</p>" +
            "<p>I am currently in my second year of a journalism degree, and I edit the student newspaper. This role has taught me to check facts carefully, meet tight deadlines and rewrite articles so that they are clear and concise. Last summer I also worked part-time at a local radio station, researching background information for interviews, so I am comfortable contacting people and organising notes.</p>" +
            "<p>My term finishes on 20 June, and I would be available from then until mid-September. I can work full-time and would be happy to travel if required.</p>" +
            "<p>I have attached my CV and some samples of my writing. Thank you for considering my application.</p>" +
            "<p>Yours sincerely,<br>Priya Shah</p>";

    /**
     * Reassigned from the new layout on every onCreateView call, so they are null before the first
     * call.
     */
    public TextView questionText, answerText;
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Works in one pass: settle the number, inflate, look up the views, fill them for 1 or 2, and
     * return the view for the host to attach.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Null only when no arguments were ever set; the field then keeps any value assigned to it
        // directly, 0 by default.
        if (getArguments() != null) {
            // getInt yields 0 for a missing key, and 0 matches no branch, so the layout is shown
            // untouched.
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // The lookups run before the branch, so the fields are set even when no text is filled.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        if (parameter == 1) {
            // GONE rather than INVISIBLE, so the picture also gives up its space in the layout.
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml renders the h2, h5, p and br tags as styled text; passing the raw
            // string would show the tags as characters.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            // Letter screen: each view gets one string, with nothing joined.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        }
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // Set at once so the field reflects the call even before any view exists.
        this.parameter = parameter;
        // A fresh Bundle replaces any earlier arguments, so the last call wins.
        Bundle arguments = new Bundle();
        // The key must match the one onCreateView reads, or it would read 0.
        arguments.putInt("parameter", parameter);
        // Arguments are restored when the framework recreates the fragment, while a plain field
        // starts again at 0, so this keeps the choice across recreation.
        setArguments(arguments);
    }
}
