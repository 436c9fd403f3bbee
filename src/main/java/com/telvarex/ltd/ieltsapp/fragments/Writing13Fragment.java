/*
 * Builds the screen for one writing practice set. onCreateView inflates the shared fragmentcommon
 * layout, finds its image and two text views, and fills them with the HTML constants picked by the
 * int in parameter. That value comes in through setParameter, which writes both the field and the
 * "parameter" key of the arguments Bundle. When a Bundle is present, onCreateView reads it back,
 * so the Bundle value overrides any direct write to the public field. Html.fromHtml turns each
 * constant into styled text, and the three view fields are reassigned each time a view is created.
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
 * Shows practice set 13 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task, 6 the task 2 essay alone. Any other value leaves the text views as inflated.
 */
public class Writing13Fragment extends Fragment {

    /**
     * The chart figures are written in the h5 lines rather than drawn in an image. Each year's
     * five shares add up to 100 (38+27+16+10+9 and 25+24+19+17+15), and the model answer quotes
     * the same numbers, so an edit here must be matched in TASK_1_ANSWER.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The two pie charts below show how students at one college travelled there in 2010 and 2020.</h5>" +
            "<h5>2010: car 38%, bus 27%, walking 16%, train 10%, bicycle 9%.</h5>" +
            "<h5>2020: bicycle 25%, bus 24%, car 19%, train 17%, walking 15%.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Its comparisons are worked from the TASK_1 figures. Car falling from 38% to 19% is the
     * stated halving, and bicycle rising from 9% to 25% (about 2.8 times) is the "almost tripled".
     * Bus 27 to 24 and walking 16 to 15 are the "fairly stable" pair.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The two pie charts compare the ways in which students travelled to a particular college in 2010 and 2020.</p>" +
            "<p>Overall, the most notable change was a shift away from the car towards cycling. While driving was the most common method in 2010, by 2020 the bicycle had become the most popular option, narrowly ahead of the bus.</p>" +
            "<p>In 2010, 38% of students came to college by car, far more than used any other form of transport. The bus was the second most popular choice, at 27%, followed by walking at 16%. Relatively few students took the train (10%) or cycled (9%).</p>" +
            "<p>Ten years later, the picture had changed considerably. The proportion of students travelling by car had halved to 19%, whereas the share who cycled had almost tripled, to 25%. Train use also rose, from 10% to 17%. In contrast, the figures for the bus and walking remained fairly stable, falling slightly to 24% and 15% respectively.</p>";
    /**
     * Opens with its own Task#2 heading, so it can stand alone under 6 or follow TASK_1_ANSWER
     * under 1 without any separator markup.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<p>Write about the following topic:</p>" +
            "<h5>Some people believe that governments should not spend public money on the arts, such as music, theatre and painting, because the money would be better spent on other things.</h5>" +
            "<h5>What is your opinion?</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Starts with the same Model answer h3 heading as every answer constant. It ends the combined
     * answer text under 1 and is the whole answer text under 6.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>At a time when public budgets are under pressure, some argue that state money should go to essential services rather than to music, theatre and painting. Although I understand this view, I believe that a modest level of government support for the arts is both justified and beneficial.</p>" +
            "<p>Admittedly, the case for prioritising other areas is strong. Hospitals, schools and housing directly affect people's health and life chances, and it can seem hard to defend subsidising an opera house while patients wait months for treatment. In addition, many successful artists and performers earn a living without public help, which suggests that the market can sustain popular forms of culture on its own.</p>" +
            "<p>Nevertheless, the arts bring benefits that justify public investment. Firstly, culture is an important part of a nation's identity, and without support, traditional music, crafts and small theatres that cannot compete commercially may disappear. Secondly, the arts make a real economic contribution: festivals, galleries and concerts attract tourists and create jobs in hotels, restaurants and transport. Thirdly, funding makes culture accessible to everyone rather than only the wealthy. Free museums and subsidised tickets allow a child from a low-income family to experience a live performance that might otherwise be out of reach.</p>" +
            "<p>It is also worth remembering that arts funding usually represents a tiny fraction of government spending. Cutting it would therefore do little to improve hospitals or schools, yet it could cause lasting damage to cultural life.</p>" +
            "<p>In conclusion, while health and education must remain the top priorities, I firmly believe that governments should continue to fund the arts, as they enrich communities both culturally and economically.</p>";
    /**
     * The letter is a task 1 type, hence the Task#1 heading. The "<br>-" sequences lay out the
     * three required points as dash lines inside one paragraph.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>There is a primary school near your home, and you are worried about the traffic on the road outside it.</h5>" +
            "<p>Write a letter to the editor of your local newspaper. In your letter<br>- describe the traffic problem<br>- explain why it is dangerous for the children<br>- suggest what should be done about it</p>" +
            "<p>Write at least 150 words.</p>" +
            "<p>You do NOT need to write any addresses. Begin your letter as follows:</p>" +
            "<p>Dear Editor,</p>";
    /**
     * Used only with LETTER, under 2. It opens with the salutation the prompt asks for and covers
     * the prompt's points in order: the traffic problem, the danger to children, then the
     * suggested measures.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Editor,</p>" +
            "<p>I am writing to express my serious concern about the traffic outside Hillside Primary School on Mill Road, which I pass every day.</p>" +
            "<p>Every morning between 8.15 and 9 a.m., and again in the afternoon, the road becomes extremely congested. Many parents park on the pavement or on the zigzag lines by the school gate, while other drivers, frustrated by the delays, speed along the road as soon as it clears. Lorries heading for the nearby industrial estate add to the problem.</p>" +
            "<p>This situation puts young children at real risk. Cars parked on the pavement force pupils to walk in the road, and small children are difficult for drivers to see between parked vehicles. Last month, a seven-year-old boy was nearly struck by a van while crossing.</p>" +
            "<p>I believe the council should introduce a 20 mph speed limit near the school and employ a crossing patrol officer at busy times. Stricter enforcement of parking rules would also help.</p>" +
            "<p>I hope your readers will support these measures before a tragedy occurs.</p>" +
            "<p>Yours faithfully,<br>Margaret Collins</p>";

    /**
     * Bound to body and body1 in onCreateView and replaced on each new view. They stay null until
     * onCreateView first runs.
     */
    public TextView questionText, answerText;
    /**
     * Bound to imgmain. Each of the three branches hides it, while an unmatched parameter leaves
     * it as the layout inflates it.
     */
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Resolves which set to show, inflates the layout, then takes one of three distinct branches.
     * Example: setParameter(6) stores 6 in the Bundle; here 6 is read back, the image is hidden,
     * and TASK_2 and TASK_2_ANSWER go into the question and answer views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A Bundle passed to setArguments survives the system recreating the fragment, but a new
        // instance starts with the field at 0. So the Bundle is the source whenever one exists.
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent. 0 matches no branch, so the layout is shown
            // unchanged.
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing true would make inflate return container instead of the layout root.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        if (parameter == 1) {
            // GONE rather than INVISIBLE, so the hidden image leaves no empty gap in the layout.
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
        // Returned whether or not a branch matched.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // The field is also set directly, so code that reads parameter before the view exists sees
        // the new value at once.
        this.parameter = parameter;
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // Replaces any earlier Bundle. androidx's setArguments throws IllegalStateException once
        // the fragment is added and its state has been saved.
        setArguments(arguments);
    }
}
