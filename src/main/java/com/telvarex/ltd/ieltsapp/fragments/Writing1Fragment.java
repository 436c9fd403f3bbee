/*
 * Builds one page of written-exam practice from fixed HTML strings. onCreateView reads an integer
 * selector, inflates the shared layout, hides its picture and fills the question and answer text
 * views with one prompt and its model answer. The selector arrives through setParameter, which
 * writes it both to the public field and to the argument bundle, or by direct assignment to the
 * field. When an argument bundle is present, its value replaces whatever the field held, so the
 * bundle decides what is shown.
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
 * Shows practice set 1 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words (household water use table, free public transport essay,
 * letter to a landlord about broken heating). 1 gives the task 1 report and the task 2 essay, 2 the
 * letter task, 4 the task 1 report alone. Any other value leaves the text views as inflated.
 */
public class Writing1Fragment extends Fragment {

    /**
     * Report prompt, shown for selectors 1 and 4. Every figure in it is restated in TASK_1_ANSWER,
     * so a changed number has to be changed in both strings.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The table below shows the average amount of water used each day per person in households in four cities in 2000 and 2020, in litres. " +
            "Dubai: 480 litres in 2000 and 510 litres in 2020. Toronto: 340 litres in 2000 and 270 litres in 2020. " +
            "Melbourne: 250 litres in 2000 and 160 litres in 2020. Madrid: 170 litres in 2000 and 130 litres in 2020.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Derived figures come from TASK_1. Melbourne falls 250 - 160 = 90 litres, and 90/250 is 36
     * percent, hence "more than a third". Dubai's 510 against Madrid's 130 is about 3.9 times,
     * hence "almost four times".
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The table compares the average quantity of water used daily by each person in households in four cities, Dubai, Toronto, Melbourne and Madrid, in 2000 and 2020.</p>" +
            "<p>Overall, consumption fell in three of the four cities over the twenty-year period, with Dubai the only exception. Dubai also had by far the highest figures at both dates, whereas Madrid consistently used the least.</p>" +
            "<p>In 2000, a resident of Dubai used 480 litres a day, well ahead of Toronto at 340 litres. Melbourne and Madrid recorded much lower figures, at 250 and 170 litres respectively. By 2020, consumption in Dubai had edged up to 510 litres, almost four times the figure for Madrid.</p>" +
            "<p>The other three cities all saw reductions. The most striking fall was in Melbourne, where daily use dropped by 90 litres to 160, more than a third below its 2000 level. Toronto's figure also declined considerably, from 340 to 270 litres, while Madrid saw a smaller decrease of 40 litres, to 130 litres, which remained the lowest of the four.</p>";
    /**
     * Never shown on its own: only selector 1 appends it below the report answer.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people believe that public transport in cities, such as buses, trams and underground trains, should be free for everyone to use.</h5>" +
            "<h5>To what extent do you agree or disagree?</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Joined straight after TASK_2, so the essay prompt heads its answer inside the same text
     * view.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>In many cities, buses and trains are overcrowded while roads remain jammed with private cars. Some therefore argue that public transport should be provided free of charge to every passenger. Although this idea has clear attractions, I believe that making transport completely free for everyone would be neither fair nor practical.</p>" +
            "<p>Supporters of free travel point to its environmental and social benefits. If journeys cost nothing, many drivers might leave their cars at home, reducing both congestion and air pollution. Free fares would also help low-income households, for whom commuting can consume a significant share of their earnings, and would give elderly and young people greater independence.</p>" +
            "<p>However, public transport is expensive to run, and fares usually cover much of the cost of staff, fuel and maintenance. If this income disappeared, the money would have to come from higher taxes or from cuts to other services, such as schools and hospitals. There is also a risk that networks would become underfunded, leading to ageing vehicles, less frequent services and even worse overcrowding, so passengers would receive a poorer service simply because it was free.</p>" +
            "<p>Moreover, free travel for all would subsidise wealthy passengers, who could easily afford a ticket, as generously as those in genuine need. A more sensible approach would be to offer free or heavily discounted passes to students, pensioners and people on low incomes, while keeping reasonable fares for other users and investing the revenue in better services.</p>" +
            "<p>In conclusion, while free public transport might persuade some drivers to abandon their cars, I disagree that it should be free for everyone. Targeted discounts, combined with sustained investment, would achieve most of the benefits at a far lower cost.</p>";
    /**
     * Carries the same Task#1 heading as TASK_1. Which of the two appears depends only on the
     * selector, and this one appears for 2.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You rent a flat, and the heating system has broken down. You have already tried to fix it yourself, but it still does not work.</h5>" +
            "<p>Write a letter to your landlord. In your letter<br>- describe the problem with the heating<br>- explain how the problem is affecting you<br>- say what you would like your landlord to do</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Its paragraphs answer the prompt's three bullet points in order: the fault, its effect, then
     * the request.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Mr Whitfield,</p>" +
            "<p>I am writing to inform you that the central heating system at Flat 3, 42 Linden Road, stopped working last Thursday and is still out of order.</p>" +
            "<p>When the boiler is switched on, it makes a loud clicking noise but fails to ignite, and the radiators remain cold. The hot water supply has also become unreliable. I have checked the pressure gauge and reset the boiler as the manual describes, but this has made no difference.</p>" +
            "<p>With night-time temperatures now close to freezing, the flat has become extremely cold. I have had to buy two electric heaters, which are costly to run, and my young daughter has developed a persistent cough.</p>" +
            "<p>I would therefore be grateful if you could arrange for a qualified engineer to inspect the boiler within two days. I am at home every afternoon, or I could leave a key with my downstairs neighbour. I would also like to discuss being reimbursed for the extra electricity costs.</p>" +
            "<p>I look forward to your prompt reply.</p>" +
            "<p>Yours sincerely,<br>Daniel Morgan</p>";

    /**
     * Assigned from the newly inflated view on each onCreateView call, so they are null before the
     * first call.
     */
    public TextView questionText, answerText;
    /**
     * Hidden by every branch that sets text. For a selector that matches no branch it keeps the
     * visibility given in the layout.
     */
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The framework keeps the argument bundle when it recreates a fragment, so reading it here
        // lets the selector survive recreation; a value assigned only to the field would come back
        // as 0.
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, and 0 matches no branch.
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // These ids must exist in fragmentcommon. If one is missing, findViewById returns null and
        // the calls below throw.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        if (parameter == 1) {
            // GONE, unlike INVISIBLE, also removes the picture's space from the layout.
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml turns the heading, paragraph and br tags into styled text with line
            // breaks.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 4) {
            mainImage.setVisibility(View.GONE);
            // Same prompt as selector 1, but the answer view stops after the report answer.
            questionText.setText(Html.fromHtml(TASK_1));
            answerText.setText(Html.fromHtml(TASK_1_ANSWER));
        }
        // Returned even when no branch matched, leaving the layout's default contents.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // onCreateView will read the same value back from the bundle, so the field assignment only
        // matters to code that reads the field before then.
        this.parameter = parameter;
        // A fresh bundle replaces any earlier arguments, so only the last call's value counts.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // In AndroidX this throws IllegalStateException if the fragment is already added and its
        // state has been saved, so it has to be called before the fragment is committed.
        setArguments(arguments);
    }
}
