/*
 * Picks one of three pieces of HTML exam text by an int and shows it in the shared fragmentcommon
 * layout. setParameter writes the int into the field and into a fresh arguments bundle.
 * onCreateView prefers the bundle, which the framework keeps when it recreates the fragment, then
 * inflates the layout and finds the picture and the two text views. On a matched value it hides
 * the picture and fills both text views through Html.fromHtml. TASK_1 and TASK_1_ANSWER feed two
 * branches, so an edit to either shows on both screens.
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
 * Shows practice set 6 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task, 4 the task 1 report alone. Any other value leaves the text views as inflated.
 */
public class Writing6Fragment extends Fragment {

    /**
     * The seven stages are spelled out in words inside the h5 block, since the picture is hidden.
     * As with every constant here, this is markup read by Html.fromHtml, so any ampersand or angle
     * bracket added to the text must be escaped.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The diagram below shows the process of making recycled paper. It has seven stages. " +
            "Stage 1, collection: used paper is collected from homes, offices and recycling banks and taken by lorry to a recycling plant. " +
            "Stage 2, sorting: at the plant the paper is sorted by type and grade, and any plastic or other waste is removed. " +
            "Stage 3, pulping: the sorted paper is mixed with water and chemicals in a large tank, where it breaks down into a pulp. " +
            "Stage 4, cleaning and de-inking: the pulp passes through screens that remove small pieces of glue and staples, and is then washed with soap-like chemicals that lift out the ink. " +
            "Stage 5, pressing: the clean pulp is spread onto a wire mesh and pressed between rollers to squeeze out most of the water. " +
            "Stage 6, drying: the damp sheet passes over heated metal cylinders until it is dry. " +
            "Stage 7, rolling: the finished paper is wound onto large reels, which are cut and sent to manufacturers to be made into new paper products.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Must follow the stage order of TASK_1, which runs collection, sorting, pulping, cleaning,
     * pressing, drying and rolling, or the model answer will describe a different process from the
     * prompt.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The diagram illustrates how waste paper is turned into new paper in seven stages.</p>" +
            "<p>Overall, the process is linear: used paper is gathered, sorted, pulped and cleaned, and then formed back into sheets, which are pressed, dried and rolled.</p>" +
            "<p>The process begins with the collection of used paper from households, offices and recycling banks, after which it is taken by lorry to a recycling plant. There, it is sorted by type and grade, and any plastic or other waste is removed. The paper is then mixed with water and chemicals in a large tank, where it breaks down into pulp.</p>" +
            "<p>Next, the pulp is screened to remove glue and staples, and washed with soap-like chemicals that lift out the ink. The clean pulp is then spread onto a wire mesh and pressed between rollers to squeeze out most of the water. After the damp sheet has been dried over heated metal cylinders, the finished paper is wound onto large reels, which are cut and sent to manufacturers to be made into new products.</p>";
    /**
     * Only branch 1 renders this, appended after the report's answer, so the essay prompt appears
     * below that answer in the same text view.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>In many countries, town centres are suffering because more and more people now do their shopping online.</h5>" +
            "<h5>What problems does this cause, and what measures could be taken to solve them?</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * The &eacute; entities are decoded by Html.fromHtml into accented letters, so they display
     * correctly only because this text goes through that call.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>In many towns, high streets that once bustled with shoppers now contain rows of empty units. The growth of online shopping is largely to blame, and while it offers convenience, it creates serious difficulties for town centres. This essay examines the resulting problems and some possible solutions.</p>" +
            "<p>The most visible problem is economic. When shops close, jobs are lost, and the businesses that depend on passing trade, such as caf&eacute;s and newsagents, lose customers too. Empty premises then make a centre look neglected, which discourages visitors further, so a cycle of decline sets in. There is also a social cost. For elderly people and those who live alone, a trip to the shops may be their main contact with others, and a deserted high street can leave them more isolated. Furthermore, centres that are empty after dark tend to attract vandalism and antisocial behaviour.</p>" +
            "<p>Several measures could reverse this trend. Firstly, local authorities could reduce property taxes for small independent shops, which often pay far more than large online retailers, so that they can compete on fairer terms. Secondly, town centres need to offer experiences that cannot be bought online. Converting empty units into caf&eacute;s, gyms, clinics, libraries or flats would bring people back throughout the day, and markets, festivals and free weekend parking would give residents a reason to visit. Finally, shops themselves can adapt by combining a physical store with an online service, allowing customers to order on the internet and collect in person.</p>" +
            "<p>In conclusion, online shopping threatens the jobs, appearance and community life of town centres. However, with fairer taxation and a shift towards leisure, services and housing, these areas can remain lively places at the heart of local life.</p>";
    /**
     * Shares the Task#1 heading with the report prompt; which one the user sees depends only on
     * the branch taken. The br tags put each requested point on its own line.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You ordered an item from an online company, but it has still not arrived two weeks after the delivery date you were promised.</h5>" +
            "<p>Write a letter to the company. In your letter<br>- give details of your order<br>- explain what problems the delay has caused you<br>- say what you would like the company to do</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * &pound; is likewise an HTML entity that Html.fromHtml renders as the pound sign.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Sir or Madam,</p>" +
            "<p>I am writing to complain about an order I placed on your website, which has still not been delivered.</p>" +
            "<p>On 3 March I ordered a cordless vacuum cleaner, model VX200, for &pound;189 and paid in full by credit card. My order number is 558-2041. The confirmation email stated that the item would arrive within five working days, yet it is now two weeks past that date and I have received neither the parcel nor any explanation. The tracking page simply says that the order is being processed.</p>" +
            "<p>This delay has caused me considerable inconvenience. My old vacuum cleaner broke last month, and as I am moving out of my rented flat at the end of this week, I need to clean it thoroughly in order to have my deposit returned.</p>" +
            "<p>I would therefore ask you to dispatch the item by express delivery at no extra charge. If this is not possible, please cancel the order and refund the full amount immediately.</p>" +
            "<p>I look forward to your prompt reply.</p>" +
            "<p>Yours faithfully,<br>Daniel Hartley</p>";

    /**
     * Assigned afresh in each onCreateView call, so they refer to the current view and are null
     * before the first call.
     */
    public TextView questionText, answerText;
    /**
     * Every matched branch sets this to GONE; for an unmatched value it keeps the visibility from
     * the layout.
     */
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Called whenever the view is built, so changing parameter afterwards has no effect until the
     * next view creation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments take priority over the field. A value put straight into the public field
        // survives only while no bundle is set, and is lost when the framework recreates the
        // fragment.
        if (getArguments() != null) {
            // getInt falls back to 0 for a missing key, and 0 selects no branch, so the layout
            // stays unfilled.
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false because the fragment manager attaches the returned view; container
        // only supplies layout parameters for the root.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        mainImage = view.findViewById(R.id.imgmain);
        // body receives the prompt and body1 the answer. Each matched branch touches both text
        // views and the picture, so the layout must contain all three ids.
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // Value 3 is not handled, so it falls through with 0 and any other unlisted value; adding
        // a screen means a new branch that sets all three views.
        if (parameter == 1) {
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml parses the markup on every view creation; headers become bold, resized
            // spans and paragraphs are separated by blank lines.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            // Both text views are written here, so no text from another branch can remain on the
            // freshly inflated layout.
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 4) {
            mainImage.setVisibility(View.GONE);
            // Shows the same prompt as branch 1 but only its answer, leaving out the shopping
            // essay.
            questionText.setText(Html.fromHtml(TASK_1));
            answerText.setText(Html.fromHtml(TASK_1_ANSWER));
        }
        // The view is returned even when no branch matched, so the screen always has a layout to
        // show.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // Updating the field too lets callers read parameter before onCreateView has run.
        this.parameter = parameter;
        // Replaces any existing arguments outright, so other keys they held are discarded.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // AndroidX's setArguments throws IllegalStateException once the fragment is added and its
        // state saved, so this has to run before that point.
        setArguments(arguments);
    }
}
