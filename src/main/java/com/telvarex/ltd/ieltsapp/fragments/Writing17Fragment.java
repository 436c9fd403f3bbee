/*
 * Fills the shared fragmentcommon layout with one exercise from set 17, chosen by an integer: a
 * graph report plus an essay, a letter, or the essay alone. setParameter writes that integer into
 * the arguments Bundle, and onCreateView reads it back from there before inflating, so the choice
 * outlives the framework recreating the fragment. The view references land in public fields during
 * onCreateView, and each handled case hides the picture and sets both text views from HTML
 * constants. Because the number is read only when the view is built, it has to be set first.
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
 * Shows practice set 17 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task, 6 the task 2 essay alone. Any other value leaves the text views as inflated.
 */
public class Writing17Fragment extends Fragment {

    /**
     * The line graph's data is written out as text, one br-separated line per country with five
     * yearly figures, since the layout's picture is hidden for this set.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The line graph below shows the number of international tourist arrivals, in millions, in three countries between 2000 and 2020.</h5>" +
            "<h5>Mexico: 20 million in 2000, 22 million in 2005, 23 million in 2010, 32 million in 2015 and 24 million in 2020.<br>Thailand: 10 million in 2000, 12 million in 2005, 16 million in 2010, 30 million in 2015 and 7 million in 2020.<br>Greece: 13 million in 2000, 14 million in 2005, 15 million in 2010, 24 million in 2015 and 7 million in 2020.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Comes first in the answer view for parameter 1, concatenated with TASK_2 and TASK_2_ANSWER
     * into one string. Its h3 heading and the headings of the strings appended after it keep the
     * three parts visually apart.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The line graph shows international tourist arrivals, in millions, in Mexico, Thailand and Greece from 2000 to 2020.</p>" +
            "<p>Overall, arrivals in all three countries rose for most of the period before falling sharply in the final five years. Mexico received the most visitors throughout, while Thailand showed the fastest growth.</p>" +
            "<p>In 2000, Mexico attracted 20 million foreign tourists, compared with 13 million for Greece and 10 million for Thailand. Over the following decade, numbers for Mexico and Greece grew only gradually, reaching 23 million and 15 million respectively by 2010. Thailand's figure, however, climbed from 12 million in 2005 to 16 million in 2010, overtaking Greece, which had been ahead in 2005 with 14 million.</p>" +
            "<p>Between 2010 and 2015, growth was strong everywhere. Thailand's arrivals almost doubled to 30 million, close to Mexico's 32 million, and Greece's rose to 24 million. By 2020, however, the trend had reversed dramatically. Arrivals in Thailand and Greece collapsed to just 7 million each, below their 2000 levels, whereas Mexico's fell only to 24 million.</p>";
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people believe that homework should be abolished in primary schools. Others think that it plays an important part in young children's education.</h5>" +
            "<p>Discuss both these views and give your own opinion.</p>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Shared by parameters 1 and 6: it ends the answer view in the first case and fills the whole
     * of it in the second.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>Whether young children should be set homework divides parents and teachers alike. Some argue that it should be abolished in primary schools altogether, while others see it as a valuable part of learning. In my view, homework for this age group should be kept, but only in a light and carefully planned form.</p>" +
            "<p>Those who favour abolition point out that primary pupils already spend six or seven hours a day at school. Afterwards, they need time to play, rest and develop interests such as music or sport, which all contribute to their growth. In addition, homework can widen inequality, because children whose parents work long hours may receive little support at home, while others are helped or even have the work done for them. In many households, homework becomes a source of conflict rather than learning.</p>" +
            "<p>On the other hand, supporters argue that short tasks reinforce what has been taught during the day. Reading regularly at home or practising multiplication tables, for example, strengthens skills that depend on repetition. Homework also teaches young learners to organise their time and work independently, habits which become essential at secondary school. In addition, it shows parents what their children are studying.</p>" +
            "<p>I believe both sides make valid points, but abolishing homework entirely would be a mistake. A better solution is to limit it to around twenty minutes a night, focusing on reading and simple practice rather than lengthy projects. Schools could also run homework clubs so that every child has a quiet place to work and an adult to ask for help.</p>" +
            "<p>In conclusion, although excessive homework can harm young children's well-being, small and purposeful tasks bring clear benefits, so homework should be reformed rather than removed.</p>";
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>A few weeks ago you bought a washing machine from a local shop. It has now developed a fault.</h5>" +
            "<p>Write a letter to the manager of the shop. In your letter<br>- give details of your purchase<br>- explain what the problem is<br>- say what you would like the shop to do</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Displayed only for parameter 2, in the answer view beneath the LETTER prompt.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Sir or Madam,</p>" +
            "<p>I am writing to complain about a washing machine that I purchased from your store on Hill Street on 3 March. It was a white front-loading model, the WX800, which cost £429 and was delivered and installed by your staff two days later.</p>" +
            "<p>For the first fortnight the machine worked perfectly. Since then, however, it has developed a serious fault. Halfway through each wash it stops spinning, and water leaks from underneath the door, flooding my kitchen floor. On one occasion the display also showed an error code which is not explained in the instruction manual. I have followed all the instructions carefully, so I am certain the problem has not been caused by incorrect use.</p>" +
            "<p>As the machine is still well within its two-year guarantee, I would like you to replace it with a new one of the same model as soon as possible. Alternatively, I would accept a full refund. I have enclosed a copy of my receipt.</p>" +
            "<p>I look forward to your prompt reply.</p>" +
            "<p>Yours faithfully,<br>Margaret Collins</p>";

    public TextView questionText, answerText;
    /**
     * Looked up afresh on every onCreateView; before the first call it is null, so touching it
     * earlier throws NullPointerException.
     */
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getArguments is null only when no Bundle was ever set, and then the field keeps whatever
        // was assigned directly. Otherwise the Bundle wins, and a missing key yields 0.
        if (getArguments() != null) {
            parameter = getArguments().getInt("parameter");
        }
        // The container is passed only so layout parameters resolve against it; false keeps the
        // fragment manager in charge of attaching the view.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // Example: parameter 1 shows TASK_1 above, and below it the report answer followed by the
        // whole essay task; 2 and 6 each fill one prompt and one answer.
        if (parameter == 1) {
            mainImage.setVisibility(View.GONE);
            // fromHtml turns the heading, paragraph and br tags into spans and line breaks, so the
            // constants need no separate formatting.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 6) {
            // For parameter 6 the essay prompt moves out of the answer view, where parameter 1
            // puts it, and into the question view.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_2));
            answerText.setText(Html.fromHtml(TASK_2_ANSWER));
        }
        // With a parameter outside 1, 2 and 6, for example 0 when nothing was set, this returns
        // the layout exactly as inflated, picture included.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // Kept in step with the Bundle. onCreateView overwrites the field from the Bundle anyway,
        // so the Bundle holds the value that counts.
        this.parameter = parameter;
        Bundle arguments = new Bundle();
        // Replacing the arguments with a new Bundle drops any keys put there before, and AndroidX
        // rejects this call with IllegalStateException after the fragment's state has been saved.
        arguments.putInt("parameter", parameter);
        setArguments(arguments);
    }
}
