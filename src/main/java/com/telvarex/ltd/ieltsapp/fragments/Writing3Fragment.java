/*
 * setParameter stores a number both in the public field and in a fresh arguments Bundle, and
 * onCreateView, run later by the framework, takes the Bundle's copy when one exists, inflates the
 * shared layout and fills a question view and an answer view with HTML from the constants below.
 * TASK_1 and TASK_1_ANSWER serve two screens, joined with the task 2 strings for one number and on
 * their own for another, so editing them changes both.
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
 * Shows practice set 3 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words (museum visitors line graph, foreign languages at primary
 * school essay, letter of apology to a neighbour). 1 gives the task 1 report and the task 2 essay,
 * 2 the letter task, 4 the task 1 report alone. Any other value leaves the text views as inflated.
 */
public class Writing3Fragment extends Fragment {

    /**
     * Four readings per museum are written out in the h5 block. The Science Museum is the only one
     * falling at every step, 3.5, 3.3, 3.0, then 1.2.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The line graph below shows the number of visitors per year, in millions, to three museums in one capital city between 2010 and 2020. " +
            "History Museum: 5.2 million in 2010, 5.8 million in 2014, 6.3 million in 2017 and 2.1 million in 2020. " +
            "Museum of Modern Art: 2.4 million in 2010, 3.6 million in 2014, 4.9 million in 2017 and 1.8 million in 2020. " +
            "Science Museum: 3.5 million in 2010, 3.3 million in 2014, 3.0 million in 2017 and 1.2 million in 2020.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Derived from TASK_1's readings, so the two must change together: 6.3 divided by 3 gives the
     * 2.1 called a third of the peak, 2.4 doubled is 4.8, just under the 4.9 called more than
     * doubled, and 1.2 is the lowest of all twelve readings.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The line graph illustrates annual visitor numbers at three museums in one capital city from 2010 to 2020.</p>" +
            "<p>Overall, the History Museum was consistently the most visited, and the Museum of Modern Art grew the fastest, whereas the Science Museum gradually lost visitors. All three, however, saw attendance collapse by 2020.</p>" +
            "<p>In 2010, the History Museum attracted 5.2 million visitors, compared with 3.5 million for the Science Museum and 2.4 million for the Museum of Modern Art. By 2017, the History Museum had climbed steadily to 6.3 million. The Museum of Modern Art's growth was far more dramatic: having overtaken the Science Museum by 2014, it had more than doubled its attendance to 4.9 million. The Science Museum, by contrast, declined slightly to 3.0 million.</p>" +
            "<p>Between 2017 and 2020, numbers plummeted everywhere. The History Museum fell to 2.1 million, only a third of its peak, while the Museum of Modern Art dropped to 1.8 million and the Science Museum to just 1.2 million, the lowest figure shown.</p>";
    /**
     * Both the topic and the instruction use h5, so both render as headings. It appears only for
     * value 1, inside the answer view.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people think that all children should begin learning a foreign language at primary school. Others believe it is better for children to wait until they start secondary school.</h5>" +
            "<h5>Discuss both these views and give your own opinion.</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Follows the discuss-both-views order the prompt asks for: the case for waiting, the case for
     * starting early, then the writer's opinion.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>Whether children should begin a foreign language at primary school or wait until they are older is a question that divides parents and educators. While there are sensible arguments on both sides, I believe that an early start is generally beneficial.</p>" +
            "<p>Those who favour waiting argue that young children should first master their mother tongue. Learning to read and write in one language is demanding enough for a six-year-old, they claim, and adding a second may cause confusion or take time away from core subjects such as mathematics. There is also a practical concern: many primary teachers are not confident speakers of a foreign language, and poor teaching may leave pupils with faulty pronunciation or a lasting dislike of the subject.</p>" +
            "<p>On the other hand, supporters of early learning point out that young children absorb sounds and patterns with remarkable ease. They are usually less self-conscious than teenagers, so they are happy to sing, repeat and experiment without fear of making mistakes. An early start also means that learners accumulate far more hours of practice by the time they leave school, which is often the decisive factor in reaching fluency. Furthermore, meeting another language and culture at a young age can foster curiosity and tolerance.</p>" +
            "<p>In my view, the benefits of beginning at primary school outweigh the drawbacks, provided the teaching is done well. Lessons for young pupils should be short, playful and focused on listening and speaking rather than grammar, and schools need properly trained staff.</p>" +
            "<p>In conclusion, although concerns about overload and teacher quality are valid, they are arguments for better teaching rather than for delay. I therefore believe that every child should be introduced to a foreign language at primary school.</p>";
    /**
     * Shown only for value 2; the br tags put the three required points on separate lines.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>Last weekend your family held a celebration at your home, and it was very noisy until late at night. You know that your neighbour was disturbed by the noise.</h5>" +
            "<p>Write a letter to your neighbour. In your letter<br>- explain what the celebration was for<br>- apologise and say why it became so noisy<br>- suggest how you could make up for the disturbance</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Its paragraphs cover the prompt's points in order: the apology, what the celebration was and
     * why it got loud, then an offer to make amends.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Margaret,</p>" +
            "<p>I'm so sorry about all the noise on Saturday night. I know it must have kept you awake, and I feel terrible about it.</p>" +
            "<p>As you might have guessed, we were celebrating my dad's seventieth birthday. Relatives came from all over the country, including cousins we hadn't seen for years, so the evening turned into a much bigger event than we'd planned. Once my brother got his guitar out and everyone joined in the singing, nobody noticed how late it was getting, and the last guests didn't leave until nearly two o'clock. I really should have warned you in advance and asked everyone to keep the volume down after eleven.</p>" +
            "<p>To make up for it, I'd love to have you round for dinner one evening next week, if you're free. There's also plenty of birthday cake left, so I'll bring a slice over tomorrow. And if we ever have another party, I promise to let you know beforehand and make sure it finishes at a reasonable time.</p>" +
            "<p>Best wishes,<br>Sophie</p>";

    /**
     * Point at the views of the latest inflation; null until onCreateView has run once.
     */
    public TextView questionText, answerText;
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Builds the view each time the framework asks: settle the number, inflate, find the three
     * views, fill them for 1, 2 or 4, and return the view unattached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With no arguments, the field keeps any value set on it directly, 0 if none was.
        if (getArguments() != null) {
            // A Bundle without the key gives 0, which no branch handles.
            parameter = getArguments().getInt("parameter");
        }
        // Not attached here because the fragment machinery adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // Found before the branch, so the fields are filled even when the number matches nothing.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        if (parameter == 1) {
            // GONE frees the picture's space, unlike INVISIBLE, which would leave a blank area.
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml turns the tags into styled text; plain setText would show them
            // literally.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            // Letter screen: one string per view, nothing joined.
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 4) {
            // Report only: the same question as value 1, but without the task 2 prompt and essay
            // after the model report.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_1));
            // TASK_1_ANSWER alone, so no task 2 heading appears on this screen.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER));
        }
        // Returned for every number, so the host always has a view even when nothing was filled.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // Updated first so code reading the field sees the new value before any view exists.
        this.parameter = parameter;
        // A new Bundle, so any previous arguments are replaced rather than merged.
        Bundle arguments = new Bundle();
        // Same key as onCreateView reads; a different spelling would make it read 0.
        arguments.putInt("parameter", parameter);
        // Arguments are restored when the framework recreates the fragment, whereas the field
        // would reset to 0, so the chosen screen survives recreation.
        setArguments(arguments);
    }
}
