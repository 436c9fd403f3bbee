/*
 * Keeps one practice set as HTML string constants and renders a selection of them when the
 * fragment's view is built. setParameter writes the selector to a field and to the arguments
 * Bundle. onCreateView reads the Bundle back, inflates fragmentcommon, finds its image and two
 * text views, and fills them by branch through Html.fromHtml. The views stay in public fields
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
 * Shows practice set 11 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task, 6 the task 2 essay alone. Any other value leaves the text views as inflated.
 */
public class Writing11Fragment extends Fragment {

    /**
     * Table prompt with fifteen percentages, three per country in the order of the three years;
     * TASK_1_ANSWER repeats them, so both must change together.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The table below shows the percentage of household waste that was recycled in five European countries in 2005, 2012 and 2019.</h5>" +
            "<h5>Austria: 48% in 2005, 55% in 2012, 58% in 2019. Ireland: 22%, 37%, 41%. Italy: 17%, 32%, 44%. Poland: 6%, 18%, 34%. Spain: 25%, 30%, 28%.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Ranking TASK_1's figures bears out the text: in the first year Spain's 25% is second after
     * Austria's 48%, and in the last it is lowest at 28%; Poland's 6% to 18% is a tripling and
     * Ireland's 22% to 41% just under double.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The table shows what proportion of household waste was recycled in five European countries in 2005, 2012 and 2019.</p>" +
            "<p>Overall, recycling rates rose steadily in four of the five countries, and Austria recycled the highest share in every year. Spain was the exception: after a small rise, its rate fell back slightly, and it dropped from second place in 2005 to last in 2019.</p>" +
            "<p>Austria began at 48% and climbed gradually to 55% in 2012 and 58% in 2019. Ireland and Italy both made substantial progress: Ireland's rate almost doubled, from 22% to 41%, while Italy's rose even more sharply, from 17% to 44%, making it the second-highest recycler by the end of the period.</p>" +
            "<p>The most dramatic change, however, took place in Poland, where only 6% of household waste was recycled in 2005. This figure tripled to 18% in 2012 and then reached 34% in 2019. By contrast, Spain's rate increased modestly from 25% to 30% between 2005 and 2012, before slipping back to 28% in 2019.</p>";
    /**
     * Discussion essay prompt, shown after TASK_1_ANSWER for value 1 and by itself for value 6.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<p>Write about the following topic:</p>" +
            "<h5>Some people think that keeping animals in zoos is cruel and that zoos should be closed. Others believe that zoos serve a useful purpose, both for animals and for the public.</h5>" +
            "<h5>Discuss both these views and give your own opinion.</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Model essay paired with TASK_2 wherever that prompt is shown.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>Zoos have existed for centuries, but their place in modern society is hotly debated. Some people regard keeping wild animals in captivity as cruel, whereas others maintain that zoos play a valuable role in conservation and education. Both positions deserve consideration, although I lean towards the second, with certain conditions.</p>" +
            "<p>Critics of zoos argue that no enclosure, however large, can recreate an animal's natural habitat. Species that roam widely in the wild, such as elephants and polar bears, often show signs of stress in captivity, including pacing back and forth. Opponents also claim that many zoos exist mainly to make a profit, treating animals as attractions rather than living creatures with complex needs. From this perspective, people can learn about wildlife from documentaries, which show animals behaving naturally, without any need to confine them.</p>" +
            "<p>Supporters, however, point out that well-run zoos now focus on protecting endangered species. Breeding programmes have saved several animals from extinction and, in some cases, have allowed them to be returned to the wild. Zoos also fund research and field projects that protect habitats far beyond their own walls. Furthermore, seeing a living animal at close range can make a far deeper impression on a child than any screen, inspiring a lifelong interest in nature and its protection.</p>" +
            "<p>In my opinion, the answer lies not in closing all zoos but in regulating them strictly. Establishments that cannot provide adequate space and care should be shut down, while those that meet high welfare standards and contribute to conservation deserve public support.</p>" +
            "<p>In conclusion, although concerns about cruelty are understandable, I believe that responsibly managed zoos serve a useful purpose that outweighs their drawbacks.</p>";
    /**
     * Informal letter prompt used only for value 2, under the same Task#1 heading and 150-word
     * limit as TASK_1.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>Last weekend a close friend invited you to a dinner to celebrate his or her birthday, but you were unable to go.</h5>" +
            "<p>Write a letter to your friend. In your letter<br>- apologise and explain why you missed the dinner<br>- ask about the evening<br>- suggest how you could make it up to your friend</p>" +
            "<p>Write at least 150 words.</p>" +
            "<p>You do NOT need to write any addresses. Begin your letter as follows:</p>" +
            "<p>Dear ...,</p>";
    /**
     * Model letter answering LETTER's three points in order: the apology and reason, questions
     * about the evening, and a plan to make amends.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Sophie,</p>" +
            "<p>I'm so sorry I missed your birthday dinner on Saturday. I feel terrible about letting you down, especially as I'd been looking forward to it for weeks.</p>" +
            "<p>The truth is that my car broke down on the motorway on the way back from my parents' house, and I spent nearly three hours waiting for a recovery truck. To make matters worse, my phone battery had died, so I couldn't even call to let you know. By the time I got home, it was almost midnight.</p>" +
            "<p>Anyway, how did the evening go? I hope the restaurant lived up to its reputation and that everyone made a fuss of you. Did your brother manage to get back from Spain in time? Send me some photos if you have any!</p>" +
            "<p>I'd really like to make it up to you. How about I take you out for lunch next weekend, my treat? We could try that new Italian place by the river that you mentioned. Let me know which day suits you best.</p>" +
            "<p>Happy belated birthday!</p>" +
            "<p>Lots of love,<br>Emma</p>";

    /**
     * Assigned in onCreateView and null until it runs.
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
        // Arguments are present only once setParameter or another setArguments call has run; a
        // Bundle without the key gives 0, which no branch handles.
        if (getArguments() != null) {
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // A missing id in fragmentcommon makes findViewById return null, so the branches below
        // would throw on first use.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // Every branch hides the image first; with 0 or any value outside 1, 2 and 6 the image
        // stays visible and the text views keep what the layout gave them.
        if (parameter == 1) {
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml turns the tags into a styled Spanned, so headings and line breaks come
            // from the markup rather than the layout.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            // For value 2 only the model letter fills the answer view; no task 2 text follows it.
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
        // The Bundle copy survives a system recreation of the fragment, while the field would fall
        // back to 0.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // setArguments throws IllegalStateException once the fragment is added and its state
        // saved, so this belongs before the fragment is shown.
        setArguments(arguments);
    }
}
