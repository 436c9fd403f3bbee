/*
 * Builds the screen for one writing practice set. onCreateView inflates the shared fragmentcommon
 * layout, finds its image and two text views, and fills them with the HTML constants picked by the
 * int in parameter. setParameter is the entry point: it writes both the field and the "parameter"
 * key of the arguments Bundle. onCreateView reads the Bundle back whenever one exists, so that
 * value overrides any direct write to the public field. Each constant becomes styled text through
 * Html.fromHtml.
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
 * Shows practice set 15 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task, 6 the task 2 essay alone. Any other value leaves the text views as inflated.
 */
public class Writing15Fragment extends Fragment {

    /**
     * The whole process is described in prose inside one h5, with no diagram. Its figures (8 to 12
     * hours, about 200 degrees Celsius, two to three minutes, 3% moisture) are repeated in
     * TASK_1_ANSWER.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The information below describes the process of producing green tea.</h5>" +
            "<h5>First, young leaves and buds are picked by hand from the tea bushes. Next, they are spread on bamboo trays and left to wither for 8 to 12 hours, which softens them. The leaves are then heated in large pans or steamed at about 200 degrees Celsius for two to three minutes to stop them from oxidising. After that, they are rolled, by machine or by hand, into twisted shapes. They are then dried with hot air until only about 3% of their moisture remains. Finally, the dried leaves are sorted by size and quality and packed into airtight bags or tins for sale.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * "seven stages" counts the steps in TASK_1: picking, withering, heating or steaming, rolling,
     * drying, sorting and packing. Sorting and packing share one sentence in the prompt but are
     * counted separately. Adding or merging a step in TASK_1 means changing that number.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The information explains the seven stages by which fresh tea leaves are turned into packaged green tea, from picking in the field to packing for sale.</p>" +
            "<p>Overall, the process is a linear one that combines manual and mechanical work, and its key steps involve applying heat and removing moisture.</p>" +
            "<p>At the outset, young leaves and buds are picked by hand from the bushes. They are then laid out on bamboo trays to wither for between 8 and 12 hours, a stage which softens them. Following this, the leaves are either heated in large pans or steamed at around 200 degrees Celsius for two to three minutes, which prevents them from oxidising.</p>" +
            "<p>In the next stage, the leaves are rolled into twisted shapes, either by machine or by hand. They are subsequently dried with hot air until their moisture content has fallen to roughly 3%. Finally, the dry leaves are sorted according to size and quality before being packed into airtight bags or tins, ready to be sold.</p>";
    /**
     * Unlike the Task#2 prompts of the other sets, it has no "Write about the following topic"
     * line and puts its question in a p rather than an h5. Its own Task#2 heading lets it follow
     * TASK_1_ANSWER directly under 1.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people believe that wealthy countries should give much more financial help to poorer countries than they do at present.</h5>" +
            "<p>Do you agree or disagree?</p>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Begins with the Model answer h3 heading used by every answer constant. It closes the
     * combined answer text under 1 and is the whole answer under 6.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>The gap in living standards between rich and poor nations remains enormous, and it is often argued that wealthy countries should greatly increase the money they give to the developing world. I largely agree with this view, provided that the aid is carefully targeted and well managed.</p>" +
            "<p>The first reason is a moral one. Many rich countries built their prosperity partly on the resources and cheap labour of other regions, and today a child's chances of surviving infancy or going to school still depend heavily on where he or she is born. Even a small share of a wealthy nation's income, spent on vaccines, clean water or primary schools, can save lives on an extraordinary scale.</p>" +
            "<p>Secondly, generous aid serves the donors' own interests. Poverty tends to fuel instability, disease and mass migration, and these problems do not stop at national borders. The recent pandemic showed that an outbreak in one region can quickly damage economies everywhere. Helping poorer countries to build stronger health systems and economies is therefore an investment in global security and, eventually, in new trading partners.</p>" +
            "<p>It is true that aid has sometimes been wasted or lost to corruption, and critics argue that it can make governments dependent rather than self-reliant. However, this is an argument for giving aid more wisely, not for giving less. Funding can be linked to clear results, channelled through local organisations and focused on projects such as irrigation or vocational training that help communities to support themselves.</p>" +
            "<p>In conclusion, I believe that rich nations have both a moral duty and a practical reason to offer more financial assistance to poorer countries, as long as the money is spent transparently and aimed at long-term independence.</p>";
    /**
     * Headed Task#1 because the letter is a task 1 type. It has no "Begin your letter as follows"
     * line, so the model answer chooses its own greeting. The "<br>-" sequences set the three
     * points on separate dash lines.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You have just finished reading a book that you enjoyed very much, and you think a friend of yours would enjoy it too.</h5>" +
            "<p>Write a letter to your friend. In your letter<br>- tell your friend what the book is about<br>- explain why you enjoyed it<br>- say why you think your friend would like it</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Shown only under 2. Written in an informal register for a friend, it follows the prompt's
     * points in order: what the book is about, why it was enjoyed, and why the friend would like
     * it.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Sophie,</p>" +
            "<p>I hope you're well and that the new job is going smoothly. I'm writing because I've just finished a novel that I think you'd love, and I couldn't wait to tell you about it.</p>" +
            "<p>It's called Glass Rivers, by Tomas Wendell. The story follows a young woman who returns to the Norwegian fishing village where she grew up after her grandfather dies and leaves her his old boatyard. Little by little, she uncovers a family secret that changes the way she sees everyone around her.</p>" +
            "<p>What I enjoyed most was the writing itself. The descriptions of the sea and the long winter nights are so vivid that I felt as if I were actually there, and the characters are funny and believable. I read the last hundred pages in one sitting!</p>" +
            "<p>I'm sure it would suit you, especially as you loved that mystery we both read last summer, and you've always wanted to visit Scandinavia. I can lend you my copy when we meet up next month.</p>" +
            "<p>Best wishes,<br>Hannah</p>";

    /**
     * Bound to body and body1 in onCreateView and reassigned whenever a view is created. They
     * remain null until the first call.
     */
    public TextView questionText, answerText;
    /**
     * Bound to imgmain. Every branch hides it, while an unmatched parameter leaves it as inflated.
     */
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Resolves the set, inflates the layout and takes one of three distinct branches. Example:
     * setParameter(2) stores 2, so the image is hidden, LETTER fills the question view and
     * LETTER_ANSWER the answer view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The system recreates fragments through a new instance whose field starts at 0. The
        // arguments Bundle is restored with it, so reading it here keeps the selection.
        if (getArguments() != null) {
            // A missing key yields 0, which matches no branch and leaves the layout's own text.
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing true would return container instead of the inflated root.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        if (parameter == 1) {
            // GONE rather than INVISIBLE, so the image takes no space and the text starts at the
            // top.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 6) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_2));
            answerText.setText(Html.fromHtml(TASK_2_ANSWER));
        }
        // Returned whether or not any branch matched.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // The field is also set directly, so code that reads parameter before the view is built
        // sees the new value.
        this.parameter = parameter;
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // Replaces any earlier arguments. androidx's setArguments throws IllegalStateException
        // once the fragment is added and its state has been saved.
        setArguments(arguments);
    }
}
