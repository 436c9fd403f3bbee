/*
 * Builds one screen of writing practice set 8 from fixed HTML strings. A host first calls
 * setParameter, which stores the choice in the field and in the arguments Bundle. Later
 * onCreateView inflates fragmentcommon, reads the choice back from the arguments and writes the
 * matching prompt and model answer into the two text views through Html.fromHtml. The system
 * restores a fragment's arguments when it recreates the fragment, but it does not restore fields,
 * so reading the Bundle first keeps the same set on screen after a rotation.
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
 * Shows practice set 8 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task, 4 the task 1 report alone. Any other value leaves the text views as inflated.
 */
public class Writing8Fragment extends Fragment {

    /**
     * Task 1 report prompt, used by both value 1 and value 4. Every data point is written out
     * inside the h5 text, so nothing depends on the image view, and each branch hides it.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The line graph below shows the number of cars per 1,000 people in three countries, A, B and C, in 1980, 1990, 2000, 2010 and 2020. " +
            "Country A: 420, 480, 530, 560 and 550. " +
            "Country B: 150, 210, 320, 430 and 510. " +
            "Country C: 20, 35, 60, 140 and 260.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Its figures must match TASK_1. For example, B's 510 against A's 550 in 2020 gives the "just
     * 40 below" in the last paragraph.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The line graph shows how many cars there were for every 1,000 people in three countries at ten-year intervals between 1980 and 2020.</p>" +
            "<p>Overall, car ownership rose in all three countries, but at very different rates. Country A had the highest level throughout, although Country B almost caught up with it, while Country C started from a very low base and grew fastest in relative terms.</p>" +
            "<p>In 1980, Country A had 420 cars per 1,000 people, far more than Country B with 150 and Country C with only 20. Country A's figure climbed steadily to a peak of 560 in 2010, before dipping slightly to 550 in 2020.</p>" +
            "<p>Country B saw much faster growth, its figure more than doubling from 210 in 1990 to 430 in 2010 and reaching 510 by 2020, just 40 below Country A. Country C's rate remained low until 2000, at 60, but then more than doubled to 140 in 2010 and rose again to 260 in 2020, thirteen times its 1980 level.</p>";
    /**
     * Task 2 is never shown on its own. It appears only for value 1, inside the answer view, after
     * TASK_1_ANSWER.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Many advertisements are designed specifically to appeal to children. Some people think that all advertising aimed at children should be banned.</h5>" +
            "<h5>To what extent do you agree or disagree?</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Appended last in the value 1 answer text, so it comes after the task 2 prompt it answers.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>Children today are exposed to a constant stream of advertisements on television, in games and on social media. Some argue that marketing directed at young people should be prohibited altogether. I agree with this view to a large extent, particularly where younger children are concerned.</p>" +
            "<p>The main reason is that young children cannot understand advertising in the way that adults do. A six-year-old often cannot tell the difference between a programme and a commercial, and is unlikely to realise that a friendly cartoon character is trying to persuade them to spend money. Targeting such an audience is therefore fundamentally unfair. Furthermore, much of the advertising aimed at children promotes sugary snacks, fast food and expensive toys. This encourages unhealthy eating at a time when childhood obesity is rising in many countries, and it puts pressure on parents, who face repeated demands for products they may not be able to afford.</p>" +
            "<p>Opponents of a ban claim that advertising funds children's television and that parents, not governments, should decide what their children see. Neither argument is convincing. Public broadcasters show that high-quality children's programmes can be made without commercial breaks, and it is unrealistic to expect parents to monitor every screen their child looks at, especially online.</p>" +
            "<p>That said, a complete ban would be harder to justify for teenagers, who understand how marketing works and often see the same advertisements as adults. For this age group, strict rules on content may be sufficient.</p>" +
            "<p>In conclusion, I largely agree that advertising aimed at children should be banned. Young children in particular deserve protection from persuasion they cannot recognise, and families would be healthier and under less pressure as a result.</p>";
    /**
     * The letter keeps the Task#1 heading because, as the tips page explains, the letter is task 1
     * for general training candidates.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>There is a park near your home which you use regularly, but you think it could be improved.</h5>" +
            "<p>Write a letter to your local council. In your letter<br>- describe the park and how you use it<br>- explain what problems there are<br>- suggest some improvements</p>" +
            "<p>Write at least 150 words.</p>";
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Sir or Madam,</p>" +
            "<p>I am writing as a resident of Elm Grove to suggest some improvements to Riverside Park, which is at the end of my street.</p>" +
            "<p>The park is a large green space with a children's playground, a small lake and several footpaths. I walk my dog there every morning, and at weekends I often take my nephews to the playground. It is clearly popular with local families, joggers and older residents.</p>" +
            "<p>Unfortunately, the park has become neglected in recent years. Several benches are broken, the litter bins often overflow and two of the swings have been out of use for months. In addition, the paths are poorly lit, so many people, myself included, avoid the park after dark in winter.</p>" +
            "<p>I would therefore like to suggest that the council repair the play equipment and benches, provide more bins and empty them more frequently, and install lighting along the main footpath. A few flower beds would also make the park more attractive.</p>" +
            "<p>I hope you will consider these suggestions.</p>" +
            "<p>Yours faithfully,<br>Margaret Ellis</p>";

    /**
     * Assigned in each onCreateView call and pointing at the views of the latest inflation. They
     * are null before the first view is built.
     */
    public TextView questionText, answerText;
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Content is fixed when the view is built. A later setParameter call does not change a view
     * that is already on screen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getArguments stays null unless setArguments has run. In that case the field keeps its
        // current value, and the default 0 matches no branch. If a Bundle exists but lacks the
        // key, getInt returns 0 with the same result.
        if (getArguments() != null) {
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // fragmentcommon must define imgmain, body and body1, since every branch below uses all
        // three without a null check.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // Only 1, 2 and 4 are handled. For example, 3 or 0 skips every branch and leaves the image
        // visible along with the layout's own text.
        if (parameter == 1) {
            mainImage.setVisibility(View.GONE);
            // fromHtml renders the h2, h5 and p tags as styled paragraphs rather than showing them
            // as text.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            // The letter prompt describes its situation in words, so the image is hidden here as
            // well.
            mainImage.setVisibility(View.GONE);
            // The question view holds the letter prompt alone, with no essay, unlike value 1.
            questionText.setText(Html.fromHtml(LETTER));
            // The letter answer stands alone in the answer view, with no task 2 after it.
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 4) {
            // Value 4 is the report without the essay: the same prompt as value 1, but with TASK_2
            // and TASK_2_ANSWER left out.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_1));
            // Only the report's model answer goes into the answer view.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER));
        }
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // Setting the field too lets code that reads parameter before onCreateView see the new
        // value at once.
        this.parameter = parameter;
        // A fresh Bundle replaces any earlier arguments, so only the parameter key is left in
        // them.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // setArguments throws IllegalStateException once the fragment is added and its state has
        // been saved, so this call must come before the fragment is shown.
        setArguments(arguments);
    }
}
