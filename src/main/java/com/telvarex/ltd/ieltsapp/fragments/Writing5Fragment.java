/*
 * Turns an int into one of three screens of HTML exam text inside the shared fragmentcommon
 * layout. The int travels through the fragment's arguments. setParameter writes it to both the
 * field and a new arguments bundle, and onCreateView reads it back from the bundle when one
 * exists, so the value survives the framework recreating the fragment. onCreateView then inflates
 * the layout and looks up the picture and the two text views. On a matched value it hides the
 * picture and renders string constants through Html.fromHtml. TASK_1 and TASK_1_ANSWER are
 * rendered by two branches, so editing either changes both screens.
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
 * Shows practice set 5 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words (electricity sources bar chart, space exploration spending
 * essay, letter inviting a friend to a festival). 1 gives the task 1 report and the task 2 essay, 2
 * the letter task, 4 the task 1 report alone. Any other value leaves the text views as inflated.
 */
public class Writing5Fragment extends Fragment {

    /**
     * Each constant is HTML for Html.fromHtml, not plain text, so a literal ampersand or angle
     * bracket added to the wording must be written as an entity or it will be read as markup. The
     * h5 block carries the chart's figures in words, because each matched branch hides the
     * picture.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The bar chart below shows the amount of electricity generated from coal, gas, wind and solar power in one country in 2005, 2015 and 2025, in terawatt hours (TWh). " +
            "Coal: 180 TWh in 2005, 110 TWh in 2015 and 30 TWh in 2025. " +
            "Gas: 120 TWh in 2005, 150 TWh in 2015 and 130 TWh in 2025. " +
            "Wind: 10 TWh in 2005, 60 TWh in 2015 and 120 TWh in 2025. " +
            "Solar: 2 TWh in 2005, 25 TWh in 2015 and 70 TWh in 2025.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * The figures quoted here must agree with TASK_1. For example, coal falling from 180 to 30 TWh
     * is the stated one sixth, as 180 / 6 = 30, and gas at 130 against wind at 120 keeps gas the
     * largest source in the last year.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The bar chart shows how much electricity, in terawatt hours (TWh), was generated from four sources in one country in 2005, 2015 and 2025.</p>" +
            "<p>Overall, there was a dramatic shift away from coal towards renewable energy over the twenty years. Coal went from being the leading source to the least important, while wind and solar power grew rapidly. Gas remained a major source throughout.</p>" +
            "<p>In 2005, coal produced 180 TWh, well ahead of gas at 120 TWh. Renewables made only a tiny contribution, with wind generating 10 TWh and solar just 2 TWh. Ten years later, coal output had fallen to 110 TWh and been overtaken by gas, which reached a peak of 150 TWh. Wind and solar had expanded to 60 and 25 TWh respectively.</p>" +
            "<p>By 2025, coal had declined to a mere 30 TWh, one sixth of its 2005 level. Gas generation dipped to 130 TWh but remained the largest source, just ahead of wind at 120 TWh. Solar power also continued its rapid growth, reaching 70 TWh.</p>";
    /**
     * Rendered only by branch 1, where it is appended after TASK_1_ANSWER, so the essay prompt
     * follows the report's model answer in the same text view.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people think that governments should not spend money on space exploration while there are still serious problems, such as poverty and unemployment, at home. Others believe that space research brings important benefits and should continue.</h5>" +
            "<h5>Discuss both these views and give your own opinion.</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Concatenated last, so it sits directly under the TASK_2 prompt it answers.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>Space programmes cost governments billions each year, and critics argue that this money would be better spent tackling problems on Earth. Others maintain that space exploration brings benefits which justify the expense. In my view, although domestic needs must come first, a modest investment in space research remains worthwhile.</p>" +
            "<p>Those who oppose such spending have a strong moral case. In many countries, hospitals are understaffed, housing is unaffordable and millions of people live in poverty. To these citizens, launching a rocket or sending a probe to Mars can seem an extravagant luxury, particularly when public services are being cut. Every penny devoted to distant planets, they argue, could instead have trained nurses, built schools or supported the unemployed.</p>" +
            "<p>On the other hand, supporters point out that space research has produced many practical benefits. Satellites make weather forecasting, navigation and global communications possible, and they allow scientists to monitor climate change, deforestation and natural disasters. Technologies first developed for space missions, from water purification systems to medical imaging, have later been adapted for everyday use. In addition, space programmes create skilled jobs and inspire young people to study science and engineering.</p>" +
            "<p>Personally, I believe the choice is not as stark as it first appears. Space budgets are usually a very small fraction of total public spending, so cancelling them would do little to end poverty, while the scientific and economic returns can be considerable. The key is to keep such spending proportionate and to focus on projects with clear practical value.</p>" +
            "<p>In conclusion, governments should give priority to pressing social problems, but they need not abandon space exploration, as it contributes to progress that ultimately helps people at home.</p>";
    /**
     * The letter prompt reuses the Task#1 heading of the report prompt; the two are told apart
     * only by which branch renders them. Its points are dashes separated by br line breaks, so
     * each one renders on its own line.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>A festival will soon take place in the town where you live, and you would like a friend to come and stay with you while it is on.</h5>" +
            "<p>Write a letter to your friend. In your letter<br>- describe the festival<br>- suggest what you could do together<br>- explain the arrangements for travel and accommodation</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Shown only by branch 2, alone in the answer view with no task 2 text after it.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Tom,</p>" +
            "<p>How are things with you? It feels like ages since we last caught up, so here's a proposal: why don't you come and stay with me for the Harbour Lights Festival next month?</p>" +
            "<p>It's held over the second weekend of July every year, and it's easily the best thing about living here. The whole seafront is decorated with lanterns, there are street musicians and food stalls everywhere, and on the Saturday night there's a huge firework display over the water.</p>" +
            "<p>I thought we could spend Saturday wandering round the stalls and trying the local seafood, then grab a good spot on the beach for the fireworks. On Sunday there's a boat race in the harbour, and if the weather's good we could hire kayaks afterwards.</p>" +
            "<p>You're very welcome to use our spare room, so you won't need to book anywhere. The train from your city takes about two hours, and I'll pick you up at the station. Just let me know which day suits you best.</p>" +
            "<p>Hope you can make it!</p>" +
            "<p>Best wishes,<br>Priya</p>";

    /**
     * Both text views are reassigned on every onCreateView call, so they point at the most recent
     * view and stay null until the first call.
     */
    public TextView questionText, answerText;
    /**
     * Hidden by each matched branch; when the parameter matches none, it keeps whatever visibility
     * the layout gives it.
     */
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Runs each time the view is built, so a change to parameter made afterwards only shows when
     * the view is created again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A bundle set by setParameter wins over the field. A value written straight into the
        // public field is overridden when arguments exist; without arguments it lasts only for
        // this instance.
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, and 0 matches no branch, so a bundle
            // without this key leaves the inflated layout unfilled.
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container is passed so the root gets its layout parameters.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        mainImage = view.findViewById(R.id.imgmain);
        // body takes the prompt and body1 the answer. Each matched branch dereferences both, and
        // the picture too, so the layout must define all three ids.
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // Each branch sets all three views itself, so a new screen needs a full branch of its own;
        // for example, 3 reaches none and returns the layout as inflated.
        if (parameter == 1) {
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml parses the markup into styled text each time the view is built,
            // turning the header tags into bold, resized spans.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            // The letter screen writes both text views itself; nothing from the report screens
            // carries over, because the views were freshly inflated.
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 4) {
            mainImage.setVisibility(View.GONE);
            // Same prompt as branch 1 but with only the report's answer, so the task 2 essay is
            // absent from this screen.
            questionText.setText(Html.fromHtml(TASK_1));
            answerText.setText(Html.fromHtml(TASK_1_ANSWER));
        }
        // Returned for every value, matched or not, so the fragment always has a view to show.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // The field is set as well, so code reading parameter before onCreateView sees the new
        // value.
        this.parameter = parameter;
        // A new bundle replaces any arguments set earlier, so keys other than parameter are
        // dropped.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // In AndroidX, setArguments throws IllegalStateException once the fragment is added and
        // its state saved, so calling this late can fail.
        setArguments(arguments);
    }
}
