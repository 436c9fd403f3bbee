/*
 * Keeps one practice set as HTML string constants and renders a selection of them when the
 * fragment's view is built. setParameter stores the selector in a field and in the arguments
 * Bundle. onCreateView takes the Bundle value, inflates fragmentcommon, looks up its image and two
 * text views, and fills them by branch through Html.fromHtml. The views remain in public fields
 * after inflation.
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
 * Shows practice set 12 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task, 6 the task 2 essay alone. Any other value leaves the text views as inflated.
 */
public class Writing12Fragment extends Fragment {

    /**
     * Prompt listing five readings per city in thousands of pounds; TASK_1_ANSWER restates them as
     * full sums, so 95 here appears there as £95,000, and both must change together.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The line graph below shows the average price of a house, in thousands of pounds, in three British cities between 2000 and 2020.</h5>" +
            "<h5>Bristol: 95 in 2000, 160 in 2005, 175 in 2010, 230 in 2015, 300 in 2020. Manchester: 65, 105, 100, 140, 210. Glasgow: 80, 110, 120, 130, 150.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Checked against TASK_1: Bristol's 300 against 95 is just over three times, Glasgow starts 15
     * above Manchester's 65, Manchester's 100 at the third reading rises to 210 at the fifth, more
     * than double, and its 140 at the fourth reading is where it first passes Glasgow's 130.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The line graph illustrates changes in the average price of a house in Bristol, Manchester and Glasgow between 2000 and 2020.</p>" +
            "<p>Overall, prices in all three cities rose considerably over the two decades. Bristol remained by far the most expensive city throughout, while Manchester's prices more than doubled after 2010, allowing it to overtake Glasgow.</p>" +
            "<p>In 2000, an average house in Bristol cost £95,000. This figure rose sharply to £160,000 in 2005, grew more slowly to £175,000 in 2010 and then accelerated again, reaching £300,000 by 2020, more than three times its starting level.</p>" +
            "<p>Glasgow began the period at £80,000, £15,000 above Manchester. By 2005, prices in the two cities had climbed to £110,000 and £105,000 respectively, but thereafter their paths diverged. Manchester's prices dipped slightly to £100,000 in 2010, whereas Glasgow's continued to edge up, to £120,000. After 2010, however, Manchester surged ahead, passing Glasgow to reach £140,000 in 2015 and £210,000 in 2020. Growth in Glasgow remained steady but modest, ending at £150,000.</p>";
    /**
     * Agree-or-disagree essay prompt, shown after TASK_1_ANSWER for value 1 and alone for value 6.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<p>Write about the following topic:</p>" +
            "<h5>Modern technology, such as smartphones and social media, has made people less sociable than they were in the past.</h5>" +
            "<h5>To what extent do you agree or disagree?</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Model essay paired with TASK_2 wherever that prompt is shown.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>It is often claimed that devices such as smartphones, together with social media, have made people less sociable. While I accept that technology can weaken face-to-face interaction, I largely disagree with the idea that it has made us less sociable overall.</p>" +
            "<p>There is certainly some truth in this concern. In many restaurants and cafes, it is common to see friends sitting together in silence, each absorbed in a screen. Children who spend hours playing online games may have fewer opportunities to develop the skills needed for real conversation, such as reading facial expressions and taking turns to speak. Moreover, the constant stream of notifications can make people less attentive to those physically around them.</p>" +
            "<p>However, this is only part of the picture. Technology has made it far easier to keep in touch with people who live far away. Families separated by migration can now see and speak to each other every day through video calls, something that was expensive or impossible a generation ago. Online communities also allow people with shared interests, from amateur astronomers to parents of disabled children, to find one another and offer support. For shy individuals or those with limited mobility, such networks can be a lifeline rather than a barrier.</p>" +
            "<p>Furthermore, many digital tools actually encourage people to meet in person. Messaging groups make it simple to organise gatherings, and apps help newcomers to a city find local clubs and events.</p>" +
            "<p>In conclusion, although excessive screen use can undermine the quality of face-to-face contact, I believe modern technology has changed the way people socialise rather than made them less sociable. The key is to use it wisely.</p>";
    /**
     * Formal letter prompt used only for value 2, with the same Task#1 heading and 150-word limit
     * as TASK_1.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You had booked a flight with an airline, but the flight was cancelled shortly before it was due to leave.</h5>" +
            "<p>Write a letter to the airline. In your letter<br>- give details of your flight and what happened<br>- explain what problems the cancellation caused you<br>- say what you would like the airline to do</p>" +
            "<p>Write at least 150 words.</p>" +
            "<p>You do NOT need to write any addresses. Begin your letter as follows:</p>" +
            "<p>Dear Sir or Madam,</p>";
    /**
     * Model letter covering LETTER's points in order: flight details, the problems caused, and
     * what the writer asks the airline to do.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Sir or Madam,</p>" +
            "<p>I am writing to request a full refund for a flight which your airline cancelled last week.</p>" +
            "<p>I was booked on flight SK417 from Manchester to Lisbon, due to depart at 7.15 a.m. on 3 May (booking reference TQR82L). After I had checked in and passed through security, it was announced that the flight had been cancelled because of a technical fault. No alternative flight was offered until two days later.</p>" +
            "<p>This caused me considerable difficulty. I was travelling to attend a colleague's wedding, so I had to buy a ticket with another airline at short notice, which cost £310, far more than my original fare of £145. I also lost the first night of my hotel booking, which was non-refundable.</p>" +
            "<p>I would therefore be grateful if you could refund the full price of my ticket and also consider compensating me for the additional costs I incurred. I enclose copies of my receipts for your reference.</p>" +
            "<p>I look forward to your prompt reply.</p>" +
            "<p>Yours faithfully,<br>Rachel Owens</p>";

    /**
     * Assigned in onCreateView and null before it runs.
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
        // Arguments exist only after setParameter or another setArguments call; a Bundle without
        // the key yields 0, which matches no branch.
        if (getArguments() != null) {
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // If fragmentcommon lacks one of these ids, findViewById returns null and the branches
        // below throw on first use.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // Each branch hides the image before setting text; for 0 or any value other than 1, 2 and
        // 6 the image stays visible and both text views keep their layout contents.
        if (parameter == 1) {
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml converts the tags into a styled Spanned, so headings and line breaks
            // come from the markup, not from the layout.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            // For value 2 the answer view holds the model letter alone, with no task 2 text after
            // it.
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 6) {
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
        this.parameter = parameter;
        // Keeping the value in the Bundle lets it survive a system recreation of the fragment,
        // when the field would be back to 0.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // setArguments throws IllegalStateException once the fragment is added and its state
        // saved, so this must run while the fragment is still new.
        setArguments(arguments);
    }
}
