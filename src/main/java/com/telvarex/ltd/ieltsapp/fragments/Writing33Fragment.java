/*
 * Shows one of two prompt-and-answer pairs for writing practice in the shared layout. The integer
 * selector set through setParameter travels in the argument bundle and is read back at the start
 * of onCreateView. The field is overwritten only when a bundle exists. After inflating, the code
 * hides the picture and sets both text views from HTML strings. Values other than 1 and 2 give the
 * bare layout.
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
 * Shows practice set 33 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task. Any other value leaves the text views as inflated.
 */
public class Writing33Fragment extends Fragment {

    /**
     * Twelve monthly pairs of rainfall in millimetres and temperature in degrees. TASK_1_ANSWER
     * quotes almost all of them, so the two strings must be edited together.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The line graph below shows the average monthly rainfall, in millimetres, and the average monthly temperature, in degrees Celsius, in one coastal city over a year.</h5>" +
            "<h5>January: 95 mm, 9 degrees. February: 80 mm, 10 degrees. March: 65 mm, 12 degrees. April: 50 mm, 15 degrees. May: 30 mm, 19 degrees. June: 12 mm, 23 degrees. July: 4 mm, 26 degrees. August: 8 mm, 27 degrees. September: 35 mm, 24 degrees. October: 70 mm, 19 degrees. November: 105 mm, 14 degrees. December: 115 mm, 10 degrees.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Extremes are read off TASK_1. Rainfall peaks at 115 mm in December and bottoms out at 4 mm
     * in July. Temperature runs from 9 degrees in January to 27 in August, and July's 26 is why
     * July is called one degree cooler.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The line graph shows the average monthly rainfall and temperature in a coastal city over a year.</p>" +
            "<p>Overall, the two measures move in opposite directions, with the heaviest rain falling in the coolest months and summers being hot and dry.</p>" +
            "<p>Rainfall is greatest at the turn of the year, peaking at 115 mm in December, with 95 mm in January. It then falls steadily each month, from 80 mm in February to 30 mm in May, before dropping to just 12 mm in June and a low of 4 mm in July. After 8 mm in August, the figure climbs sharply to 35 mm in September, 70 mm in October and 105 mm in November.</p>" +
            "<p>Temperatures follow the reverse pattern. January is the coldest month at 9 degrees, with December and February at 10. The average rises month by month to 23 degrees in June and peaks at 27 degrees in August, July being just one degree cooler. It then declines to 24 degrees in September, 19 in October and 14 in November.</p>";
    /**
     * Shown only as part of the selector 1 answer text, never in the question view.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people think that all young people should be required to spend a year doing unpaid community service before they start work or university. Others believe that this would be a waste of their time.</h5>" +
            "<h5>Discuss both these views and give your own opinion.</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Concatenated after TASK_2, so the discussion prompt and its model essay read as one block
     * below the report answer.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>There is growing interest in asking school leavers to spend a year on community service, such as helping in care homes or tutoring younger children. While some see this as a valuable experience, others regard it as an unnecessary delay. This essay considers both positions before explaining why I favour a voluntary rather than a compulsory scheme.</p>" +
            "<p>Supporters argue that a year of service benefits both the individual and society. Young people who spend months working with the elderly, the disabled or the homeless often develop patience, empathy and a sense of responsibility that classroom learning rarely provides. They also gain practical skills, from teamwork to time management, which employers value highly. At the same time, charities and public services, many of which are short of staff, would receive a steady supply of energetic helpers at little cost.</p>" +
            "<p>Opponents, however, point out that compulsion can undermine the very qualities such a scheme aims to build. A teenager forced to sort donations in a warehouse may feel resentful rather than generous. Moreover, a year out delays entry into higher education or employment, which could be costly for students from poorer families who need to earn money as soon as possible. There is also the question of who would pay to supervise so many participants.</p>" +
            "<p>In my view, the benefits of community service are real, but they are most likely to be achieved when young people choose to take part. Governments could encourage participation by offering modest living allowances, university credits or priority for certain training places, making service attractive without making it obligatory.</p>" +
            "<p>In conclusion, although a compulsory year has some appeal, a well-funded voluntary programme would bring most of the same advantages while avoiding resentment and financial hardship.</p>";
    /**
     * Same Task#1 heading as the report prompt; selector 2 alone chooses it.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>For the past month, the rubbish from the houses in your street has not been collected on the usual day.</h5>" +
            "<p>Write a letter to your local council. In your letter<br>- explain what has happened<br>- describe the problems this has caused<br>- say what you would like the council to do</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Paragraphs follow the prompt's three points: what happened, the problems caused, and the
     * action requested.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Sir or Madam,</p>" +
            "<p>I am writing to complain about the repeated failure to collect household rubbish from Elmfield Road, where I live.</p>" +
            "<p>Our general waste is normally collected every Tuesday morning. However, on three of the last four collection days the lorry did not arrive at all, and on the one occasion it came, only half the street was emptied. I reported the first missed collection through your website on 4 March but have received no reply.</p>" +
            "<p>As a result, the bins along the road are overflowing, and several residents have had to leave bags on the pavement. Foxes have torn many of these open, scattering litter across the street, and the smell has become very unpleasant. I am also concerned that the situation may soon attract rats.</p>" +
            "<p>I would therefore ask you to arrange a special collection this week to clear the backlog, and to explain what steps will be taken to prevent this from happening again.</p>" +
            "<p>I look forward to your prompt reply.</p>" +
            "<p>Yours faithfully,<br>Daniel Okafor</p>";

    /**
     * Filled in from the current inflated view each time onCreateView runs; null beforehand.
     */
    public TextView questionText, answerText;
    /**
     * Set to GONE in both content branches and left as inflated otherwise.
     */
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Example: with setParameter(1) the bundle gives 1, the question view gets the weather prompt,
     * and the answer view gets the report answer followed by the essay prompt and essay answer.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Preferring the bundle keeps the chosen page after the framework recreates the fragment,
        // because arguments are retained while the field of a new instance starts at 0.
        if (getArguments() != null) {
            // getInt falls back to 0 for an absent key, and 0 matches neither branch.
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false; the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // All three ids must be present in fragmentcommon, since a null result would make the
        // later calls throw.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        if (parameter == 1) {
            // GONE frees the picture's space as well as hiding it.
            mainImage.setVisibility(View.GONE);
            // The tags are rendered by Html.fromHtml into styled spans and line breaks.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        }
        // Returned whether or not a branch filled it.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // The field gets the same value that onCreateView will later read from the bundle.
        this.parameter = parameter;
        // Replaces rather than merges any arguments set before.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // Must precede adding the fragment, because AndroidX rejects setArguments with
        // IllegalStateException once the fragment is added and its state is saved.
        setArguments(arguments);
    }
}
