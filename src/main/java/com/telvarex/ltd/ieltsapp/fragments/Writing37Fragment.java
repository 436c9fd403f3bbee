/*
 * Shows one of two fixed practice writing sets, chosen by an integer, in a view inflated from the
 * shared fragmentcommon layout. The integer reaches onCreateView through the fragment's arguments,
 * which setParameter fills together with the public field. onCreateView then binds the image and
 * two text views and writes converted HTML into the text views. The framework keeps the arguments
 * when it recreates the fragment, so the chosen set comes back even though the field on a new
 * instance starts at 0.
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
 * Shows practice set 37 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task. Any other value leaves the text views as inflated.
 */
public class Writing37Fragment extends Fragment {

    /**
     * A process prompt rather than a chart. The seven stages are written out in one h5 block so
     * the diagram needs no image, and the 20-litre first flush and the 5,000-litre tank are its
     * only quantities.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The diagram below shows how rainwater is collected from the roof of a house and treated so that it can be used in the home. The diagram shows the following stages. " +
            "Stage 1: rain falls on a sloping roof and runs into gutters along its lower edge. " +
            "Stage 2: the water flows into a downpipe, passing through a coarse mesh at the top that catches leaves and twigs. " +
            "Stage 3: a first-flush device sends the first 20 litres of each shower, which carry most of the dust from the roof, into a drain. " +
            "Stage 4: the rest of the water enters an underground storage tank holding 5,000 litres, where fine dirt settles on the bottom; an overflow pipe near the top of the tank carries any excess water to the garden. " +
            "Stage 5: an electric pump draws water from just below the surface in the tank. " +
            "Stage 6: the water passes through a fine cartridge filter and then past an ultraviolet lamp, which kills bacteria. " +
            "Stage 7: the treated water is pumped to the kitchen and bathroom taps.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Mirrors TASK_1 stage by stage, so adding, removing or reordering a stage there means editing
     * this text too, including its count of seven stages and the 20 and 5,000 litre figures.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The diagram illustrates how rain falling on the roof of a house is gathered, cleaned, stored and treated before it reaches the household taps.</p>" +
            "<p>Overall, the process has seven stages, moving from collection and basic filtering, through storage, to final treatment and distribution. Most of the cleaning is physical, with only one step aimed at bacteria.</p>" +
            "<p>To begin with, rain runs off the sloping roof into gutters and then into a downpipe, where a coarse mesh traps leaves and twigs. Next, a first-flush device diverts the first 20 litres of each shower, which contain most of the roof dust, into a drain. The remaining water is channelled into a 5,000-litre underground tank, in which fine particles sink to the bottom, while any surplus escapes through an overflow pipe to the garden.</p>" +
            "<p>In the final phase, an electric pump draws water from just below the surface. This is forced through a fine cartridge filter and then exposed to ultraviolet light, which destroys bacteria, before being delivered to the kitchen and bathroom taps.</p>";
    /**
     * Here the question line is a p, not an h5, so it renders at body size. The whole prompt is
     * appended to the answer view after the report answer.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people believe that parents, rather than schools or governments, should be responsible for how much time children spend looking at screens.</h5>" +
            "<p>To what extent do you agree or disagree?</p>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>Children today grow up surrounded by phones, tablets and laptops, and there is growing concern about the hours they spend in front of them. While I accept that schools and governments have a part to play, I agree that the main responsibility must lie with parents.</p>" +
            "<p>The strongest reason is that most recreational screen use happens at home. A teacher can ban phones in the classroom, but has no influence over what a child does in a bedroom at ten o'clock at night. Parents, by contrast, decide whether devices are allowed at the dinner table, when the internet is switched off and whether a tablet is bought in the first place. They also know their own children: a sensible limit for a calm twelve-year-old may be quite wrong for an anxious eight-year-old, and no national rule can be tailored in this way.</p>" +
            "<p>Moreover, children learn far more from what adults do than from what they say. A mother who scrolls through her phone during every meal can hardly expect her son to put his down. Only parents can set this daily example, and no campaign or lesson can replace it.</p>" +
            "<p>That said, parents should not be left entirely alone. Many apps and games are deliberately designed to be addictive, and individual families cannot match the resources of technology companies. Governments therefore have a duty to regulate such design features, and schools can usefully teach pupils why excessive screen time harms sleep and concentration. These measures support parents, but they do not replace them.</p>" +
            "<p>In conclusion, although the state and schools can make the task easier, the day-to-day decisions about screens are made at home, so it is parents who must take responsibility for them.</p>";
    /**
     * Prompt for parameter 2. Html.fromHtml turns the br tags into line breaks, splitting out its
     * three bullet points.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You recently booked a table at a restaurant to celebrate a family member's birthday, but there were several problems during the evening.</h5>" +
            "<p>Write a letter to the manager of the restaurant. In your letter<br>- give details of your booking<br>- describe the problems you experienced<br>- say what you would like the manager to do</p>" +
            "<p>Write at least 150 words.</p>";
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Sir or Madam,</p>" +
            "<p>I am writing to complain about the service my family received at your restaurant on Saturday 14 June, when we came to celebrate my father's seventieth birthday.</p>" +
            "<p>Two weeks earlier I had booked a table for ten people at 7.30 p.m. When I confirmed by telephone, I was assured that we would have the quiet room at the back and that the birthday cake we had ordered would be served after the main course.</p>" +
            "<p>Unfortunately, the evening did not go as planned. On arrival we were told that the back room had been given to another party, and we were squeezed onto two separate tables beside the kitchen door. Our main courses took over an hour to arrive, and two of them were cold. Worst of all, the cake never appeared, and nobody seemed to know anything about it.</p>" +
            "<p>I would therefore like a refund of the 60-pound deposit I paid, together with an explanation of what went wrong.</p>" +
            "<p>Yours faithfully,<br>Daniel Moreno</p>";

    /**
     * Re-bound on every onCreateView call, so they refer to the newest view rather than one from
     * an earlier call.
     */
    public TextView questionText, answerText;
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Runs the whole selection on every call. savedInstanceState is not used, because all content
     * is rebuilt from the arguments and the constants.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With no arguments bundle the field is left as it is: 0 for a fragment that setParameter
        // never touched. A bundle lacking the key gives 0, which matches neither branch.
        if (getArguments() != null) {
            parameter = getArguments().getInt("parameter");
        }
        // Passing the container lets the root's layout parameters be resolved, while attachToRoot
        // false leaves the attaching to the fragment manager.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // Example: a value of 1 fills the question view with the rainwater process. The answer
        // view gets three blocks, TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER, joined with no
        // separator.
        if (parameter == 1) {
            // Hiding uses GONE, so the image view gives up its space in the layout as well as its
            // pixels.
            mainImage.setVisibility(View.GONE);
            // Without Html.fromHtml, the h2, h5 and p tags would appear as literal text.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            // The letter has no picture either, so the same hiding step is repeated here.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        }
        // Returned even when neither branch ran, leaving the image and text as the layout defines
        // them.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        this.parameter = parameter;
        // Any earlier arguments are dropped, since the new Bundle replaces them and holds only
        // this key.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // setArguments on an androidx Fragment throws once the fragment's state has been saved, so
        // this has to run before the fragment is shown and its state stored.
        setArguments(arguments);
    }
}
