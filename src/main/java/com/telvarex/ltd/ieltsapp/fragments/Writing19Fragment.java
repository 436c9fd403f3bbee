/*
 * Displays one writing exercise from set 19 in the shared fragmentcommon layout, chosen by an
 * integer: the life expectancy report with the history essay, the letter, or the essay alone.
 * setParameter stores the integer both in the field and in a fresh arguments Bundle. onCreateView
 * reloads it from the Bundle, so the Bundle, which the framework keeps across recreation, decides
 * what is shown. onCreateView then binds the three views to public fields, hides the picture in
 * each handled case and renders the chosen HTML constants.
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
 * Shows practice set 19 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task, 6 the task 2 essay alone. Any other value leaves the text views as inflated.
 */
public class Writing19Fragment extends Fragment {

    /**
     * Each country's line gives men's and women's figures for both years, with a semicolon between
     * the years and a br between countries, so Html.fromHtml renders one country per line.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The table below shows the average life expectancy, in years, of men and women in five countries in 1970 and 2020.</h5>" +
            "<h5>Brazil: men 57 and women 62 in 1970; men 73 and women 80 in 2020.<br>China: men 58 and women 61 in 1970; men 75 and women 80 in 2020.<br>India: men 49 and women 48 in 1970; men 69 and women 72 in 2020.<br>Japan: men 69 and women 75 in 1970; men 82 and women 88 in 2020.<br>Nigeria: men 40 and women 43 in 1970; men 54 and women 56 in 2020.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * For parameter 1 this appears in the answer view, ahead of the essay prompt and model essay.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The table compares the average life expectancy of men and women in five countries in 1970 and 2020.</p>" +
            "<p>Overall, life expectancy rose for both sexes in all five countries, and women generally lived longer than men. Japan had the highest figures in both years, while Nigeria had the lowest.</p>" +
            "<p>In 1970, Japanese women could expect to live to 75 and men to 69. Brazil (57 for men and 62 for women) and China (58 and 61) had broadly similar figures. India's were lower, and unusually men outlived women, at 49 compared with 48. Nigeria lagged far behind, at just 40 for men and 43 for women.</p>" +
            "<p>By 2020, the greatest gains had been made in India, where men's life expectancy increased by 20 years to 69 and women's by 24 years to 72. In Brazil and China, women reached 80 and men 73 and 75 respectively. Japan remained well ahead, at 82 for men and 88 for women, whereas Nigeria still trailed, with only 54 and 56.</p>";
    /**
     * One string serves two screens: it is appended to the report answer for parameter 1 and
     * becomes the question for parameter 6.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people think that learning about history is of no use in today's world.</h5>" +
            "<p>Do you agree or disagree?</p>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * The last part of the parameter 1 answer view, and the whole answer view for parameter 6.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>In an age of rapid technological change, some people argue that studying history is a waste of time, since the past seems to have little to say about the problems we face today. I strongly disagree with this view, because an understanding of history remains essential for both individuals and society.</p>" +
            "<p>First of all, history helps us to avoid repeating past mistakes. Economic crises, wars and epidemics have all happened before, and the ways in which earlier societies responded to them offer valuable lessons. Governments that understand, for instance, how severe spending cuts deepened unemployment during the Great Depression are better equipped to handle a modern recession. Without this knowledge, each generation would have to relearn the same painful lessons.</p>" +
            "<p>Secondly, studying history develops skills that are highly relevant in the modern workplace. Students learn to examine evidence, compare sources and recognise bias, which are precisely the abilities needed to judge the flood of information and misinformation found online. Employers in many fields value these skills.</p>" +
            "<p>Furthermore, history gives people a sense of identity and helps them to understand others. Knowing how one's town or country came to be as it is creates a sense of belonging, while learning about the experiences of other nations encourages tolerance. Many present-day conflicts, for example, can only be understood by looking at events that took place decades or even centuries ago.</p>" +
            "<p>Admittedly, subjects such as science and computing lead more directly to many well-paid careers, and it is reasonable for schools to give them priority. However, this does not make history useless. In conclusion, learning about the past remains highly valuable, as it informs decisions, sharpens critical thinking and deepens our understanding of the world.</p>";
    /**
     * Shown for parameter 2 only; the letter has no figures, and like the other prompts it is
     * shown with the picture hidden.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You are going away for two weeks and need someone to look after your cat while you are away.</h5>" +
            "<p>Write a letter to your neighbour. In your letter<br>- explain why you are going away<br>- describe what needs to be done for your cat<br>- offer something in return</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Paired with LETTER in the parameter 2 branch; its final br puts the sign-off on two lines.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Hi Jenny,</p>" +
            "<p>I hope you and the family are all well. I'm writing to ask you a big favour.</p>" +
            "<p>My sister is getting married in Scotland on the 12th of next month, and I'm going up a few days early to help with the preparations, so I'll be away from the 8th to the 22nd. Unfortunately, the cattery I normally use is fully booked, and I know how much Biscuit likes you.</p>" +
            "<p>He doesn't need much looking after. He has a pouch of wet food in the morning and a handful of dry food in the evening, and his water bowl needs refilling every day. It would also be great if you could empty his litter tray every couple of days. I'll leave everything in the kitchen cupboard, along with a spare key and the vet's number just in case.</p>" +
            "<p>Of course, I'd be more than happy to return the favour whenever you go away, and I'll bring you back something nice from Edinburgh.</p>" +
            "<p>Let me know if that's OK.</p>" +
            "<p>Best wishes,<br>Sarah</p>";

    /**
     * Set in onCreateView and null before it runs, so reading them from outside before the view
     * exists gives null.
     */
    public TextView questionText, answerText;
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Builds a new view every time it is called and fills it from scratch, so nothing from an
     * earlier view carries over.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // If any Bundle is present, its value replaces the field, with 0 when the key is absent; a
        // directly assigned field value survives only when no Bundle exists.
        if (getArguments() != null) {
            parameter = getArguments().getInt("parameter");
        }
        // false hands attaching to the fragment manager, which puts the returned view into
        // container itself.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // 1 is the only case that joins strings: TASK_1_ANSWER, TASK_2 and TASK_2_ANSWER are
        // concatenated before one fromHtml call, so the answer view holds three headed sections.
        if (parameter == 1) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            // Hiding the picture with GONE means it takes no space in the layout.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 6) {
            // These are the same two strings the parameter 1 answer view ends with, now split
            // across the two views.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_2));
            answerText.setText(Html.fromHtml(TASK_2_ANSWER));
        }
        // For 0 or any unhandled value, the inflated layout is returned unchanged.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        this.parameter = parameter;
        // The field is updated so it matches the Bundle; onCreateView reads the Bundle and writes
        // the same number back.
        Bundle arguments = new Bundle();
        // The new Bundle discards any earlier arguments, and setArguments throws
        // IllegalStateException once the fragment's state is saved, so call this while setting up
        // the fragment.
        arguments.putInt("parameter", parameter);
        setArguments(arguments);
    }
}
