/*
 * Presents a fixed writing-practice page in the shared layout, choosing between two
 * prompt-and-answer pairs by an integer selector. setParameter records the selector in the field
 * and in a new argument bundle. onCreateView takes the bundle's value when one exists, inflates
 * the layout, hides the picture, and fills the question and answer views from HTML strings. Other
 * selector values return the layout as inflated.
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
 * Shows practice set 34 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task. Any other value leaves the text views as inflated.
 */
public class Writing34Fragment extends Fragment {

    /**
     * Annual kWh per appliance for two years. The model answer quotes each value and totals them,
     * so a change here alters several figures in TASK_1_ANSWER.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The table below shows the average amount of electricity, in kilowatt hours (kWh), used each year by one household for six types of appliance in one country in 2000 and 2020.</h5>" +
            "<h5>Heating: 2,400 kWh in 2000 and 1,650 kWh in 2020. Fridge: 650 and 300. Washing machine: 280 and 190. Lighting: 720 and 260. Television: 210 and 240. Computer: 120 and 380.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Totals are sums of TASK_1. For 2000, 2400 + 650 + 280 + 720 + 210 + 120 = 4380, and for
     * 2020, 1650 + 300 + 190 + 260 + 240 + 380 = 3020. Heating's 1650 against the computers' 380
     * is about 4.3 times, hence "over four times", and 120 to 380 is about 3.2 times, hence "more
     * than tripled".
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The table compares the average amount of electricity, in kilowatt hours, that a household used each year on six types of appliance in 2000 and 2020.</p>" +
            "<p>Overall, household consumption fell considerably, from a combined 4,380 kWh to 3,020 kWh, with most appliances using less power. Heating remained by far the largest user, while computers were the only category to see a substantial rise.</p>" +
            "<p>Heating accounted for 2,400 kWh in 2000, more than half of the total, and although it dropped to 1,650 kWh by 2020, this was still over four times the next-highest figure. In proportional terms, lighting saw the steepest decline, from 720 kWh to just 260 kWh, and fridge use more than halved, from 650 to 300 kWh. Washing machines also became more economical, falling from 280 to 190 kWh.</p>" +
            "<p>By contrast, electricity use for computers more than tripled, climbing from 120 kWh, the lowest figure in 2000, to 380 kWh, which made them the second-largest user in 2020. Television use edged up slightly, from 210 to 240 kWh.</p>";
    /**
     * Displayed only inside the selector 1 answer view, after the report answer.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Social media has now become the main source of news for many people.</h5>" +
            "<h5>Is this a positive or negative development?</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Placed right after TASK_2 in the concatenation, so the question and its answer stay
     * together.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>In the past, most people learned about current events from newspapers, radio or television. Today, many, especially the young, rely on social media instead. Although this shift has some genuine benefits, I believe that on balance it is a negative development.</p>" +
            "<p>There are clear advantages. Social media delivers news instantly and free of charge, so people can follow events as they unfold rather than waiting for the evening bulletin. It also gives a voice to those who were once ignored by traditional outlets: during natural disasters or protests, eyewitnesses can share photographs and reports long before professional journalists arrive. In this sense, news has become more open and democratic.</p>" +
            "<p>However, these benefits come at a significant cost. Unlike established newspapers, most social media posts are not checked by editors, so rumours and deliberately false stories can reach millions within hours. Furthermore, the algorithms that decide what appears in a user's feed tend to favour content that provokes strong emotions and to show people more of what they already believe. As a result, users may end up in a narrow bubble of opinion, which makes reasoned public debate harder and can deepen political divisions.</p>" +
            "<p>Another concern is the effect on journalism itself. As advertising revenue moves to technology companies, many local newspapers have closed, leaving towns with no one to report on council decisions or court cases. Without properly funded reporters, there is less original news for social media to circulate in the first place.</p>" +
            "<p>In conclusion, while social media has made news faster and more accessible, its lack of checking, its tendency to polarise opinion and the damage it does to professional journalism mean that its rise as the main source of news is, overall, a worrying trend.</p>";
    /**
     * Headed Task#1 like the report prompt, but reachable only through selector 2.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You are planning to go camping for a weekend, but you do not have the equipment you need. A friend of yours goes camping regularly.</h5>" +
            "<p>Write a letter to your friend. In your letter<br>- explain why you need the equipment<br>- say what you would like to borrow<br>- tell your friend how you will look after it and when you will return it</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Answers the three bullet points of LETTER in order: why the kit is needed, what to borrow,
     * and its care and return.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Sam,</p>" +
            "<p>I hope you and Priya are well. I'm writing to ask you a big favour.</p>" +
            "<p>Some friends from work have invited me on a camping trip to the Lake District over the bank holiday weekend at the end of May. It sounds brilliant, but as you know, I've never been camping in my life, so I don't own any of the gear, and it seems silly to buy everything for one trip.</p>" +
            "<p>I remember you saying you had a two-person tent that you hardly use these days. Would you mind if I borrowed it, along with a sleeping bag and your little gas stove, if you can spare them?</p>" +
            "<p>I promise I'll take good care of everything. I'll dry the tent out properly before packing it away and replace the gas cartridge. I could collect the things on the Thursday evening and drop them back on the Tuesday after the trip. And of course, if anything gets damaged, I'll pay for it.</p>" +
            "<p>Thanks so much, and dinner's on me next time!</p>" +
            "<p>Best wishes,<br>Tom</p>";

    /**
     * Bound on every onCreateView call to the freshly inflated view; null before the first call.
     */
    public TextView questionText, answerText;
    /**
     * Hidden whenever content is set; untouched for unmatched selectors.
     */
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Settles the selector before inflating. For example, a selector of 4 passes both tests
     * without a match, so the picture keeps its layout visibility and the text views keep their
     * inflated contents.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The argument bundle outlives a framework recreation of the fragment, while a directly
        // assigned field would reset to 0.
        if (getArguments() != null) {
            // When the key is absent, getInt gives 0 and no content is chosen.
            parameter = getArguments().getInt("parameter");
        }
        // Left unattached, since the fragment manager inserts the returned view into the
        // container.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // A missing id in fragmentcommon would give null here and an exception at the first call
        // on it.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        if (parameter == 1) {
            // GONE removes the picture from layout, rather than leaving an empty gap as INVISIBLE
            // would.
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml converts the headings, paragraphs and br tags into formatted text.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        }
        // Returned in every case, including when no branch ran.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // Keeps the field in step with the bundle; onCreateView reads the bundle in preference.
        this.parameter = parameter;
        // A new bundle each time, so a second call discards the first value.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // AndroidX throws IllegalStateException if this runs after the fragment is added and its
        // state is saved, so set it before committing the fragment.
        setArguments(arguments);
    }
}
