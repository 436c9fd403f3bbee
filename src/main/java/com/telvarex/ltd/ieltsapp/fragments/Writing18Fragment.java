/*
 * Turns an integer into one of three writing exercises from set 18 and shows it in the shared
 * layout: the bar chart report with the essay, the letter, or the essay alone. The integer travels
 * through the arguments Bundle, written by setParameter and read at the start of onCreateView,
 * which lets it survive the framework rebuilding the fragment. onCreateView then inflates the
 * layout and keeps its three views in public fields. For a handled integer it hides the picture
 * and puts the HTML-rendered prompt and answer into the two text views.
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
 * Shows practice set 18 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task, 6 the task 2 essay alone. Any other value leaves the text views as inflated.
 */
public class Writing18Fragment extends Fragment {

    /**
     * The bar chart's values are spelled out per age group, each on its own line through a br,
     * because no chart image is shown for this set.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The bar chart below shows the percentage of people in five age groups who owned a smartphone in 2012 and 2022.</h5>" +
            "<h5>Aged 16-24: 72% in 2012 and 97% in 2022.<br>Aged 25-34: 65% in 2012 and 96% in 2022.<br>Aged 35-54: 48% in 2012 and 91% in 2022.<br>Aged 55-64: 25% in 2012 and 80% in 2022.<br>Aged 65 and over: 9% in 2012 and 62% in 2022.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Starts the parameter 1 answer view; TASK_2 and TASK_2_ANSWER follow it in the same TextView,
     * so the essay task appears beneath it rather than in the question view.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The bar chart compares the proportion of people in five age groups who owned a smartphone in 2012 and 2022.</p>" +
            "<p>Overall, ownership rose substantially in every age group over the decade. Younger people were the most likely to own a smartphone in both years, but the gap between the generations narrowed considerably.</p>" +
            "<p>In 2012, almost three-quarters of 16-24-year-olds (72%) had a smartphone, followed by 65% of those aged 25-34. Ownership then fell steadily with age, to 48% among 35-54-year-olds and a quarter of people aged 55-64, while only 9% of those aged 65 and over owned one.</p>" +
            "<p>By 2022, smartphones had become almost universal among the under-35s, with figures of 97% and 96% for the two youngest groups, and 91% of 35-54-year-olds also owned one. The most dramatic increases, however, were among older people. The figure for 55-64-year-olds more than tripled to 80%, and ownership among the over-65s rose almost sevenfold to 62%. As a result, the difference between the youngest and oldest groups shrank from 63 to 35 percentage points.</p>";
    /**
     * Rendered in the answer view under parameter 1 but in the question view under parameter 6.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>In a number of cities, it has been suggested that private cars should be banned from the city centre.</h5>" +
            "<p>Do the advantages of this outweigh the disadvantages?</p>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>Many cities struggle with congestion and polluted air, and a growing number are considering banning private cars from their central districts. Although such a ban would create some difficulties, I believe its benefits are considerably greater.</p>" +
            "<p>The most obvious advantage is cleaner air. Vehicle exhaust is a major source of the fine particles and gases that contribute to asthma and heart disease, so removing private cars from busy streets would bring immediate health benefits for residents and workers. A car-free centre would also be quieter and safer, with far fewer accidents involving pedestrians and cyclists. In addition, space now used for parking and traffic lanes could be turned into wider pavements, cycle routes and green areas, making the city more pleasant.</p>" +
            "<p>Nevertheless, there are genuine drawbacks. Elderly and disabled people, as well as parents with young children, may find it harder to reach shops, clinics and offices without a car. Some central businesses fear that customers will go to out-of-town shopping centres instead, where parking is easy. Moreover, if public transport is unreliable or expensive, a ban could simply make daily journeys longer and more stressful for commuters.</p>" +
            "<p>However, these problems can largely be solved through careful planning. Exemptions can be given to disabled drivers, delivery vans and emergency services, while investment in frequent buses, trams and park-and-ride schemes can keep the centre accessible. Experience from towns that have pedestrianised their main streets suggests that the number of shoppers often rises once people can walk around comfortably, which benefits local traders.</p>" +
            "<p>In conclusion, while banning private cars may inconvenience some groups, the gains in public health, safety and quality of life outweigh these disadvantages, provided that good alternatives are put in place.</p>";
    /**
     * The prompt for parameter 2 alone; the Task#1 in its heading marks the letter as a first
     * task.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You have been offered a job in another country and are thinking about moving there. A friend of yours has lived and worked abroad.</h5>" +
            "<p>Write a letter to this friend. In your letter<br>- tell your friend about the job offer<br>- explain what worries you about moving abroad<br>- ask for your friend's advice</p>" +
            "<p>Write at least 150 words.</p>";
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Tom,</p>" +
            "<p>How are things in Lisbon? I hope you're still enjoying life by the sea. I'm writing because I need your advice about a big decision.</p>" +
            "<p>Last week I was offered a job as a software engineer with a company in Toronto. It's a two-year contract with a much higher salary than I earn now, and the team works on exactly the kind of projects I've always wanted to do. They'd like an answer by the end of the month.</p>" +
            "<p>The trouble is that I'm really nervous about moving so far away. I've never lived outside the UK, and I'm worried I'll feel lonely without my family and friends nearby. I'm also not sure how hard it will be to find somewhere affordable to live.</p>" +
            "<p>Since you moved abroad for work yourself, I'd love to hear what you think. How did you cope with homesickness in the first few months, and is there anything you wish you'd known before you went?</p>" +
            "<p>Write back soon!</p>" +
            "<p>Best wishes,<br>Priya</p>";

    /**
     * Each onCreateView replaces these with views from the newly inflated layout; they are null
     * before it first runs.
     */
    public TextView questionText, answerText;
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Runs each time the view is built, including after the view is destroyed and rebuilt, so the
     * views are looked up and filled again every time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Example: after setParameter(2) the Bundle holds 2, and this sets the field to 2. If a
        // Bundle is set without the key, getInt returns 0 and nothing is filled.
        if (getArguments() != null) {
            parameter = getArguments().getInt("parameter");
        }
        // With attachToRoot false, the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        // body1 receives the answer text and body the prompt; both must be TextViews in
        // fragmentcommon, or the setText calls below fail.
        answerText = view.findViewById(R.id.body1);
        // Checked in the order 1, 2, 6, and a value matches at most one branch; unlisted values
        // leave all three views as the layout defines them.
        if (parameter == 1) {
            // GONE hides the picture and also gives up its space in the layout, rather than
            // leaving a blank gap as INVISIBLE would.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            // The letter answer stands alone; unlike the parameter 1 answer, nothing is appended
            // to it.
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 6) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_2));
            // The same TASK_2_ANSWER as in the parameter 1 string, here without the report in
            // front of it.
            answerText.setText(Html.fromHtml(TASK_2_ANSWER));
        }
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // Only a change made before onCreateView shows on screen; after that, the views keep their
        // text until the next recreation.
        this.parameter = parameter;
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // setArguments replaces any earlier Bundle and throws IllegalStateException if the
        // fragment's state has already been saved.
        setArguments(arguments);
    }
}
