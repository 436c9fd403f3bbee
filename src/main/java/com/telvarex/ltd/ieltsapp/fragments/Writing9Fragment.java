/*
 * Builds one screen of writing practice set 9, a map comparison, an opinion essay and a letter
 * asking about club membership, with the same flow as the other numbered sets. setParameter
 * records a variant in the field and in the arguments Bundle. onCreateView then inflates
 * fragmentcommon, takes the variant from the Bundle when one exists and fills the question and
 * answer views with HTML from the constants. Reading the Bundle rather than the field is what
 * keeps the chosen variant when the system recreates the fragment, because arguments are restored
 * and fields are not.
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
 * Shows practice set 9 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task, 4 the task 1 report alone. Any other value leaves the text views as inflated.
 */
public class Writing9Fragment extends Fragment {

    /**
     * Both maps are described in full in words, the 1995 layout first and then the changes, so the
     * screen needs no picture and hides the image. The &eacute; entity is turned into an accented
     * e by fromHtml.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The two maps below show the village of Hollybrook in 1995 and today. " +
            "In 1995, a main road ran from north to south through the centre of the village. To the west of the road were a primary school, a church and a row of houses. To the east were a village shop, a post office and a large area of farmland. A river ran along the southern edge of the village, crossed by a narrow footbridge. " +
            "Today, the main road is unchanged, but a new road branches off it to the east. The farmland has been replaced by a housing estate of about 40 homes with a small playground, reached by the new road. The school has been extended, with a new building and a sports field on land to its north. The church and the row of houses remain. The village shop has been replaced by a caf&eacute; with a car park beside it, and the post office has closed and become a house. The footbridge has been replaced by a wider bridge for cars and pedestrians.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Groups the changes east of the road, west of the road and in the south, following the order
     * of the prompt. This answer also relies on fromHtml to render &eacute;.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The maps illustrate how the village of Hollybrook has changed since 1995.</p>" +
            "<p>Overall, the village has become more residential, with farmland giving way to housing and new transport links, while its basic layout along the main road has remained the same.</p>" +
            "<p>The greatest change has been to the east of the main road, where the large area of farmland has been replaced by a housing estate of around 40 homes with a small playground. A new road now links this estate to the main road. On the same side, the village shop has been converted into a caf&eacute; with a car park beside it, and the post office has closed and become a house.</p>" +
            "<p>To the west of the road, the church and the row of houses are unchanged, but the primary school has been extended, gaining a new building and a sports field on land to its north. Finally, in the south, the narrow footbridge over the river has been replaced by a wider bridge for both cars and pedestrians.</p>";
    /**
     * Shown only for value 1, where it follows TASK_1_ANSWER in the answer view rather than
     * sitting in the question view.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people believe that tourism brings more problems than benefits to the local communities that receive visitors.</h5>" +
            "<h5>Do you agree or disagree?</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Placed last in the value 1 answer text so that it follows its own prompt.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>As travel has become cheaper, many towns and villages that were once quiet now receive thousands of visitors every year. Some people claim that this does local residents more harm than good. Although tourism can certainly cause difficulties, I disagree with this view, as I believe its benefits are greater, particularly when it is well managed.</p>" +
            "<p>It is true that mass tourism creates real problems. In popular destinations, demand for holiday lets can push up housing costs so far that young people can no longer afford to live where they grew up. Crowds, traffic and litter can also spoil daily life for residents, and in some historic centres, shops selling everyday goods have given way to souvenir stalls. In addition, fragile environments such as beaches and coral reefs may suffer from heavy use.</p>" +
            "<p>However, these drawbacks are outweighed by the advantages. Most importantly, tourism creates employment, not only in hotels and restaurants but also for farmers, craftspeople, guides and builders. In remote areas where other industries have declined, visitors may be the main reason the local economy survives. Tourist spending also supports services that residents themselves use, such as restaurants, bus routes and museums, which might otherwise close. Moreover, tourism can encourage communities to preserve their heritage, since traditional festivals, crafts and buildings become a source of pride as well as income.</p>" +
            "<p>Many of the problems, furthermore, can be reduced through sensible policies. Local authorities can limit short-term rentals, charge tourist taxes to pay for infrastructure and conservation, and encourage visitors to travel outside the peak season.</p>" +
            "<p>In conclusion, while tourism can place a strain on local communities, I believe that it generally brings more benefits than problems, provided that it is properly regulated.</p>";
    /**
     * Headed Task#1 because the letter takes the place of the report for general training
     * candidates, as the tips page says.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You would like to join a sports club in the area where you live.</h5>" +
            "<p>Write a letter to the club's membership secretary. In your letter<br>- introduce yourself and explain why you want to join<br>- ask about the cost of membership and what it includes<br>- ask when the facilities are available</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Paired only with LETTER, and shown only for value 2.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Sir or Madam,</p>" +
            "<p>I am writing to enquire about joining Northfield Tennis and Squash Club, which I noticed recently while walking past your premises.</p>" +
            "<p>I am 34 and have just moved to the area for work. I played tennis regularly at university and later for a team in my previous town, but I have hardly played in the past two years. I would like to return to the sport, improve my fitness and, as I am new here, meet people with similar interests.</p>" +
            "<p>I would be grateful if you could tell me how much annual membership costs and whether it is possible to pay monthly. I would also like to know what the fee includes, for example whether court bookings, coaching sessions and use of the gym are covered, or whether they are charged separately.</p>" +
            "<p>Finally, as I work full-time, could you let me know when the courts are open in the evenings and at weekends, and how far in advance they can be booked?</p>" +
            "<p>I look forward to hearing from you.</p>" +
            "<p>Yours faithfully,<br>Rachel Morgan</p>";

    /**
     * Reassigned on every inflation. They stay null until onCreateView runs, so other code must
     * not touch them earlier.
     */
    public TextView questionText, answerText;
    /**
     * Hidden in every handled branch. It is visible only when the parameter matches no branch.
     */
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * The texts are chosen once, here. Changing parameter afterwards has no effect on the view
     * already built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments exist only after setArguments, here through setParameter. Without them the
        // field keeps its value, default 0, which selects nothing. A Bundle without the key also
        // yields 0 from getInt.
        if (getArguments() != null) {
            parameter = getArguments().getInt("parameter");
        }
        // The third argument is false because the fragment manager attaches the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // These three ids must exist in fragmentcommon, since the branches use the views without
        // checking for null.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // For example, setParameter(2) selects the letter pair, while setParameter(3) or no call
        // at all leaves the layout's original text and image on screen.
        if (parameter == 1) {
            mainImage.setVisibility(View.GONE);
            // fromHtml turns the h2, h5 and p tags into styled text instead of showing the markup.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            // Hidden here as well, because the letter prompt contains no figure.
            mainImage.setVisibility(View.GONE);
            // The letter prompt fills the question view by itself.
            questionText.setText(Html.fromHtml(LETTER));
            // The letter's model answer is shown alone, with no essay after it.
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 4) {
            // Value 4 gives the map task without the essay: the same prompt as value 1 but only
            // its own answer.
            mainImage.setVisibility(View.GONE);
            // TASK_2 and TASK_2_ANSWER are left out here, which is the only difference from value
            // 1.
            questionText.setText(Html.fromHtml(TASK_1));
            answerText.setText(Html.fromHtml(TASK_1_ANSWER));
        }
        // The returned view becomes the fragment's view and is what the fragment manager places in
        // the container.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // The field is updated at once as well, for any code that reads it before the view is
        // built.
        this.parameter = parameter;
        // A new Bundle is created on each call, so earlier arguments are discarded rather than
        // merged.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // setArguments throws IllegalStateException if the fragment is added and its state has
        // already been saved, which is why this must run before the fragment is shown.
        setArguments(arguments);
    }
}
