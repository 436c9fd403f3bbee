/*
 * Fills the shared practice layout with one of two fixed prompt-and-answer pairs, chosen by an
 * integer selector. The selector is read in onCreateView from the argument bundle, which
 * setParameter writes; if there is no bundle, the public field is used as it stands. The picture
 * is hidden and both text views are set from HTML parsed with Html.fromHtml. Selector 4, or any
 * value other than 1 and 2, leaves the inflated layout untouched.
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
 * Shows practice set 32 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task. Any other value leaves the text views as inflated.
 */
public class Writing32Fragment extends Fragment {

    /**
     * Chart figures are in thousands of loans, which the model answer writes out in full, so 420
     * here appears there as 420,000. Any change must be mirrored in TASK_1_ANSWER.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The bar chart below shows the number of books borrowed from the central library of one city, in thousands, by category in 2015 and 2023.</h5>" +
            "<h5>Fiction: 420 in 2015 and 350 in 2023. Children's books: 260 and 310. Travel: 90 and 45. Science: 75 and 95. History: 110 and 105.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Comparisons are worked from TASK_1. The fiction lead over children's books is 420 - 260 =
     * 160 in 2015 and 350 - 310 = 40 in 2023. Science at 95 passes travel at 45 but stays 105 - 95
     * = 10 behind history.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The bar chart compares how many books, in thousands, were borrowed from a city library in five categories in 2015 and 2023.</p>" +
            "<p>Overall, fiction remained the most borrowed category in both years, although its lead narrowed considerably. Children's books and science gained in popularity, whereas travel lost half of its loans and history changed very little.</p>" +
            "<p>In 2015, 420,000 fiction titles were borrowed, well ahead of children's books at 260,000. By 2023, fiction loans had fallen to 350,000, while children's books had risen to 310,000, so the gap between the two shrank from 160,000 to just 40,000.</p>" +
            "<p>The three remaining categories were far less popular. Travel books saw the sharpest drop, halving from 90,000 loans to 45,000, while history slipped marginally from 110,000 to 105,000. Science, by contrast, was the least borrowed category in 2015 at 75,000, but it climbed to 95,000 in 2023, overtaking travel, although it still trailed history by 10,000.</p>";
    /**
     * Appended below the report answer for selector 1 only; no branch shows it alone.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people believe that everyone should eat less meat in order to protect the environment.</h5>" +
            "<h5>To what extent do you agree or disagree?</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Follows TASK_2 in the same concatenation, so the essay prompt sits directly above its
     * answer.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>Meat production is increasingly blamed for damage to the natural world, and some argue that people should therefore eat less of it. I largely agree with this view, although I believe the change must be encouraged rather than forced.</p>" +
            "<p>The environmental case for eating less meat is strong. Raising cattle and sheep requires vast areas of pasture, and in parts of South America rainforest is still being cleared for grazing or animal feed. Livestock also release large amounts of methane, a greenhouse gas far more powerful than carbon dioxide in the short term. Moreover, producing a kilogram of beef uses many times more water than growing the same amount of beans. If households in wealthy countries replaced even a few meat meals a week with plant-based dishes, the combined saving would be considerable.</p>" +
            "<p>That said, there are legitimate objections. In some regions, such as dry uplands, grazing animals is the only realistic use of the land, and whole communities depend on it for their livelihoods. Meat is also an important source of iron and protein for families who cannot easily afford a varied diet. It would be unfair to expect a herder in Mongolia to make the same sacrifice as a London office worker who eats steak most days.</p>" +
            "<p>For this reason, the responsibility should fall mainly on those who consume the most. Governments could support this shift by funding meat alternatives and labelling food with its environmental cost, so that people can choose without feeling lectured.</p>" +
            "<p>In conclusion, I agree that eating less meat is one of the simplest ways individuals can reduce their environmental impact, particularly in affluent societies, provided that the change respects those whose lives genuinely depend on livestock.</p>";
    /**
     * Uses the Task#1 heading too. Only selector 2 shows it, so it never appears on the same page
     * as TASK_1.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>Last summer you spent a month living with a host family in another country while you were on a language course.</h5>" +
            "<p>Write a letter to the family. In your letter<br>- thank them for their hospitality<br>- say what you enjoyed most about your stay<br>- invite them to visit you in your country</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Model letter for LETTER; its paragraphs cover thanks, highlights and an invitation in the
     * prompt's order.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Marta and Jordi,</p>" +
            "<p>I've been home for a fortnight now, and I still can't stop talking about my month in Valencia. I just wanted to say a huge thank you for looking after me so well. You made me feel like part of the family from the very first evening, and I'll never forget how patient you were with my terrible Spanish!</p>" +
            "<p>What I enjoyed most were our Sunday lunches. Jordi's paella was the best thing I ate all summer, and I loved sitting at that long table for hours chatting and laughing with your cousins. The boat trip on the lagoon was another highlight, and watching the sunset from the water was magical.</p>" +
            "<p>Now it's my turn to return the favour. Why don't you come and stay with us in Edinburgh next spring? My parents would love to meet you, and I could show you round the castle and take you walking in the Highlands. We've got a spare room, so stay as long as you like.</p>" +
            "<p>Give my love to Pau and Nuria.</p>" +
            "<p>Best wishes,<br>Ellie</p>";

    /**
     * Re-bound from each newly inflated view and null until onCreateView first runs.
     */
    public TextView questionText, answerText;
    /**
     * Hidden in both filled branches; otherwise it keeps the layout's visibility.
     */
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Order matters: the selector is settled before any branch is tested. For example, after
     * setParameter(2) the bundle holds 2, the LETTER branch runs, and the picture is hidden.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments survive recreation of the fragment by the framework, whereas the field on a
        // recreated instance starts at 0.
        if (getArguments() != null) {
            // A missing key yields 0 from getInt, which selects no content.
            parameter = getArguments().getInt("parameter");
        }
        // Not attached here; the fragment manager adds the returned view to the container.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // findViewById returns null if fragmentcommon lacks an id, and the setVisibility and
        // setText calls would then throw.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        if (parameter == 1) {
            // GONE takes the picture out of the layout entirely instead of leaving blank space.
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml renders the heading and paragraph tags as styled, line-broken text.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        }
        // Also reached with the layout unchanged when neither branch matches.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // Mirrors the value in the field, though onCreateView will overwrite it from the bundle
        // anyway.
        this.parameter = parameter;
        // Each call builds a new bundle, so earlier arguments are dropped rather than merged.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // AndroidX throws IllegalStateException here once the fragment is added and its state has
        // been saved, so this must run before the fragment is committed.
        setArguments(arguments);
    }
}
