/*
 * Builds the fixed Writing Tips screen from two HTML constants. Unlike the numbered practice sets,
 * it takes no parameter and reads no arguments, so every instance shows the same content.
 * onCreateView inflates the shared fragmentcommon layout, hides its image and fills both text
 * views with the introduction and the tips through Html.fromHtml.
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
 * Shows the Writing Tips page in the shared fragmentcommon layout, with the picture hidden: a short
 * introduction to the two writing tasks in the question view and practical tips for each task,
 * ending with a checklist, in the answer view.
 */
public class WritingAdviceFragment extends Fragment {

    /**
     * The introduction gives the timing split of 20 and 40 minutes from the 60-minute test. This
     * matches the "spend about" lines of the practice prompts, and Task 2 is weighted twice Task
     * 1.
     */
    private static final String TIPS_INTRO = "<h2>Writing Tips</h2>" +
            "<p>The Writing test lasts 60 minutes and has two tasks. In Task 1 you write at least 150 words: Academic candidates describe a graph, table, chart, process or map, while General Training candidates write a letter. In Task 2 both groups write an essay of at least 250 words in response to an opinion, argument or problem.</p>" +
            "<p>Task 2 counts for twice as much as Task 1, so spend about 20 minutes on Task 1 and 40 minutes on Task 2. Answers under the word limit lose marks, but very long answers earn nothing extra and leave you less time to check your work. Write in full sentences and paragraphs, because notes and bullet points are not accepted.</p>";
    /**
     * Each tip is a line starting with a hyphen inside a single p, separated by br tags, so each
     * renders on its own line without list markup. The h3 headings split the text into the report,
     * letter and essay sections and the final checklist.
     */
    private static final String TIPS = "<h3>Task 1 Academic: reports</h3>" +
            "<p>- Open with one sentence that says what the information shows, in your own words rather than the wording of the prompt.<br>" +
            "- Always include an overview of the main trends, differences or stages. Without one, a high band is very unlikely.<br>" +
            "- Select the key features. You need not mention every number, but every figure you give must be accurate.<br>" +
            "- Group similar items and compare them, for example twice as many, slightly lower than or the highest of the five.<br>" +
            "- Vary the language of change: rose sharply, levelled off, a gradual decline, peaked at.<br>" +
            "- For a process, use the passive and sequence words; for a map, use the present perfect and words of place such as to the north of.<br>" +
            "- Do not add opinions or reasons that the information does not give.</p>" +
            "<h3>Task 1 General Training: letters</h3>" +
            "<p>- Decide on the tone from the reader: formal for a company or official, semi-formal for someone you know slightly, informal for a friend.<br>" +
            "- State the purpose of the letter in the first sentence or two.<br>" +
            "- Cover all three bullet points, ideally with a paragraph for each. Missing one costs marks.<br>" +
            "- Match the opening and the closing: Dear Sir or Madam with Yours faithfully, Dear Mr Brown with Yours sincerely, Dear Anna with Best wishes.<br>" +
            "- Invent realistic details such as dates, times, amounts and names.<br>" +
            "- End with a suitable closing line, such as I look forward to hearing from you, and sign with your name only.<br>" +
            "- There is no need to write addresses.</p>" +
            "<h3>Task 2: essays</h3>" +
            "<p>- Read the question twice and identify its type: opinion, discussion, advantages and disadvantages, or problem and solution. Answer every part of it.<br>" +
            "- Spend about five minutes planning your position, two or three main ideas and an example for each.<br>" +
            "- Make your position clear in the introduction and keep it the same through to the conclusion.<br>" +
            "- Give each body paragraph one main idea, with a topic sentence, an explanation and an example.<br>" +
            "- Use linking words accurately but not in every sentence, and avoid memorised phrases that do not fit.<br>" +
            "- Show a range of vocabulary and grammar, but remember that accuracy matters more than long words.<br>" +
            "- Finish with a short conclusion that sums up your view without adding new ideas.</p>" +
            "<h3>Final checklist</h3>" +
            "<p>- Have I answered every part of the task?<br>" +
            "- Is there a clear overview in Task 1 and a clear position in Task 2?<br>" +
            "- Have I reached the minimum word count for each task?<br>" +
            "- Are my paragraphs clearly separated?<br>" +
            "- Have I kept two or three minutes to check spelling, articles, verb tenses and agreement?</p>";

    /**
     * Assigned in onCreateView and null before the view exists. They are public, so other code can
     * reach the views once they are built.
     */
    public TextView questionText, answerText;
    /**
     * Always hidden by onCreateView, because the tips page has no picture.
     */
    public ImageView mainImage;

    /**
     * The arguments and savedInstanceState are ignored. The same two constants fill the views on
     * every creation, including after the system recreates the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // The layout must supply imgmain, body and body1, since they are used below without a null
        // check.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // Hidden unconditionally here, unlike the practice sets, where hiding depends on a matched
        // parameter.
        mainImage.setVisibility(View.GONE);
        // The question view holds only the introduction. fromHtml renders the h2 and p tags as
        // styled text.
        questionText.setText(Html.fromHtml(TIPS_INTRO));
        // The tips for all three task types and the checklist go into one answer view, one after
        // another.
        answerText.setText(Html.fromHtml(TIPS));
        return view;
    }
}
