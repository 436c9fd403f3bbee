/*
 * Builds a view from the shared fragmentcommon layout and fills it with one of two fixed practice
 * writing sets, picked by an integer. The choice travels through the arguments bundle:
 * setParameter writes it there and into the public field, and onCreateView reads it from there
 * before inflating. Only onCreateView looks at the value, and the HTML constants are converted
 * only then. So changing the value after the view exists has no visible effect until the view is
 * built again.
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
 * Shows practice set 36 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task. Any other value leaves the text views as inflated.
 */
public class Writing36Fragment extends Fragment {

    /**
     * Sales are in thousands, so 1,850 here appears as 1,850,000 in the model answer. Keeping the
     * unit in the prompt is what lets the answer quote full figures.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The bar chart below shows the sales of ordinary bicycles and electric bicycles in one country, in thousands, in 2016, 2019 and 2022.</h5>" +
            "<h5>Ordinary bicycles: 1,850 in 2016, 1,720 in 2019 and 1,400 in 2022. Electric bicycles: 120 in 2016, 390 in 2019 and 860 in 2022.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Every derived figure traces to TASK_1. The totals are 1,850 + 120 = 1,970 and 1,400 + 860 =
     * 2,260 thousand, and the gap falls from 1,730 to 540. The electric share is 860 / 2,260,
     * about 38%, against 120 / 1,970, about 6%, and 860 / 120, about 7.2, is "over seven times".
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The bar chart compares sales of ordinary and electric bicycles in one country, in thousands of units, in 2016, 2019 and 2022.</p>" +
            "<p>Overall, ordinary bicycles outsold electric models in all three years, but their sales declined steadily, whereas demand for electric bicycles grew dramatically. As a result, combined sales rose from 1.97 million to 2.26 million over the period.</p>" +
            "<p>In 2016, 1,850,000 ordinary bicycles were sold, compared with just 120,000 electric ones. Three years later, sales of ordinary bicycles had dipped to 1,720,000, while electric bicycle sales had more than trebled to 390,000.</p>" +
            "<p>The contrast became even more pronounced by 2022. Ordinary bicycle sales fell more steeply than before, to 1,400,000, which was 450,000 fewer than in 2016. Meanwhile, sales of electric bicycles more than doubled again, reaching 860,000, over seven times their 2016 level. Consequently, the gap between the two types narrowed from 1,730,000 to 540,000, and electric models made up roughly 38% of all bicycles sold, up from about 6% in 2016.</p>";
    /**
     * Appended to the answer view after TASK_1_ANSWER rather than shown in the question view, so
     * the essay prompt appears below the report answer.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people believe that longer prison sentences are the best way to reduce crime.</h5>" +
            "<h5>To what extent do you agree or disagree?</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>When crime rises, politicians often respond by promising tougher punishments, and many voters believe that keeping offenders in prison for longer is the most effective way to make society safer. While lengthy sentences have a place, I disagree that they are the best solution to crime.</p>" +
            "<p>Admittedly, long sentences achieve certain goals. An offender who is behind bars cannot harm the public, so for violent criminals and those who repeatedly commit serious offences, extended imprisonment offers real protection. Severe penalties also express society's condemnation of grave crimes and may comfort victims.</p>" +
            "<p>However, the evidence that longer sentences deter crime is weak. Research consistently suggests that potential offenders are influenced far more by the likelihood of being caught than by the length of the punishment, which most do not consider at all. Moreover, prisons often act as training grounds for crime: inmates who spend years among other offenders frequently lose contact with their families, find it almost impossible to get a job on release and drift back into crime. A long sentence can therefore increase the risk of reoffending, while costing taxpayers a considerable sum for every prisoner.</p>" +
            "<p>More effective approaches tackle the causes of crime and the chances of detection. Visible policing and faster trials make offending less attractive, while education, drug treatment and work schemes inside prisons give offenders a realistic alternative to their former lives. Early support for young people at risk, through youth clubs and help for struggling families, can prevent criminal careers from beginning at all.</p>" +
            "<p>In conclusion, although long prison terms are necessary for the most dangerous criminals, they are not the best way to cut crime overall. Investment in policing, rehabilitation and prevention is likely to deliver far greater benefits.</p>";
    /**
     * Carries the same Task#1 heading and timing line as the report prompt; only one of the two
     * appears for a given parameter.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You would like to organise a reunion for the students who were in your class at secondary school.</h5>" +
            "<p>Write a letter to an old classmate. In your letter<br>- explain why you want to organise a reunion<br>- suggest when and where it could take place<br>- ask your classmate to help you with the arrangements</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Shown alone in the answer view. The final br keeps the closing and the signature in one
     * paragraph but on separate lines.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Leo,</p>" +
            "<p>It's been far too long since we last spoke. I hope life in Bristol is treating you well!</p>" +
            "<p>I'm writing because I realised the other day that it's been fifteen years since we left Hillcrest School. I was looking through some old photos of our Year 11 trip to Wales and thought how lovely it would be to see everyone again. Most of us have lost touch, and a reunion seems like the perfect excuse to catch up.</p>" +
            "<p>I was thinking we could hold it on a Saturday evening in late September, before everyone gets busy in the run-up to Christmas. The Red Lion, just round the corner from the school, has a function room that holds about eighty people and isn't expensive to hire.</p>" +
            "<p>Would you be willing to help me organise it? You were always better at keeping in touch with people than I was, so could you try to track down some of our old classmates online? I'll deal with the booking and the food.</p>" +
            "<p>Let me know what you think.</p>" +
            "<p>Best wishes,<br>Hannah</p>";

    public TextView questionText, answerText;
    /**
     * This class only hides it and never sets an image on it.
     */
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Called by the framework whenever the fragment needs a view, which can happen more than once
     * for one instance; the fields above are re-bound on each call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With no arguments, as when setParameter was never called, the field's current value is
        // used.
        if (getArguments() != null) {
            parameter = getArguments().getInt("parameter");
        }
        // The third argument is false since the fragment manager attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // Example: setParameter(2) skips this branch and takes the letter branch; setParameter(3),
        // or no call at all, takes neither.
        if (parameter == 1) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        }
        // Returned whether or not a branch ran, so an unknown parameter still yields a layout,
        // just unfilled.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // Keeps the public field matching the arguments, though onCreateView reads the arguments
        // in preference to it.
        this.parameter = parameter;
        Bundle arguments = new Bundle();
        // This must be the same key string that onCreateView reads; renaming one without the other
        // makes getInt return 0.
        arguments.putInt("parameter", parameter);
        setArguments(arguments);
    }
}
