/*
 * Renders one of two fixed practice writing sets as styled text inside a view built from the
 * shared fragmentcommon layout, picked by an integer. setParameter stores the integer in the
 * public field and in the fragment's arguments. onCreateView reads it back from the arguments,
 * inflates the layout and fills the question and answer views from the HTML constants. Keeping the
 * value in the arguments lets it outlive the framework recreating the fragment, because the field
 * on a fresh instance starts at 0.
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
 * Shows practice set 35 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task. Any other value leaves the text views as inflated.
 */
public class Writing35Fragment extends Fragment {

    /**
     * The prompt lists every slice of the pie chart in words, which is what allows the image view
     * to be hidden. The six shares add up to 38 + 17 + 14 + 12 + 11 + 8 = 100.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The pie chart below shows the main reasons given by 2,000 people in one country for moving from the countryside to live in a city.</h5>" +
            "<h5>Work: 38%. Education: 17%. Family (to be near relatives or a partner): 14%. Services (such as hospitals and shops): 12%. Lifestyle: 11%. Other reasons: 8%.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Its figures are derived from TASK_1 and must change with it: work plus education is 38 + 17
     * = 55, the other four make 45, and 38 is more than twice 17 (34).
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The pie chart illustrates the main reasons why 2,000 people in one country moved from rural areas to a city.</p>" +
            "<p>Overall, employment was clearly the most important motive, cited by well over a third of respondents, while each of the other reasons was given by a much smaller share of people.</p>" +
            "<p>Work accounted for 38% of responses, more than twice the proportion for any other reason. Education was the second most common reason at 17%, and taken together, work and education explained more than half (55%) of all the moves. Practical and economic considerations were therefore the main driving force.</p>" +
            "<p>The remaining four categories were fairly evenly distributed. Family reasons, such as wishing to be near relatives or a partner, represented 14%, only slightly more than better access to services like hospitals and shops, at 12%. A preference for an urban lifestyle was mentioned by 11% of people, while the final 8% gave other reasons, which formed the smallest segment of the chart. Together, these four categories made up the remaining 45%.</p>";
    /**
     * Never shown on its own: it is appended after TASK_1_ANSWER in the answer view, and its h2
     * heading is what divides it from the report above.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people think that governments should invest in building railways rather than roads.</h5>" +
            "<h5>To what extent do you agree or disagree?</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>Transport budgets are limited, and governments must constantly decide whether to widen motorways or build new rail lines. Some people argue that railways should take priority. I agree with this view in most situations, although roads will remain essential in certain areas.</p>" +
            "<p>The strongest argument for railways is their efficiency. A single train can carry several hundred passengers, the equivalent of hundreds of cars, while occupying a fraction of the land that a motorway requires. Electric trains also produce far lower emissions per passenger than private vehicles, so investment in rail helps countries meet their climate targets. Furthermore, experience in many places shows that new roads tend to generate extra traffic rather than relieve congestion, as drivers quickly fill the new space.</p>" +
            "<p>Railways also bring wider economic and social benefits. Fast lines can link regional cities to the capital, allowing people to live in cheaper areas and commute, which spreads prosperity beyond a single dominant city. Trains are also much safer than cars, and they give independence to those who cannot drive, such as teenagers, many elderly people and some people with disabilities.</p>" +
            "<p>Nevertheless, it would be unrealistic to abandon road building altogether. In thinly populated rural regions, a railway would never attract enough passengers to justify its cost, and buses, delivery vans and emergency vehicles all depend on a well-maintained road network. Moreover, the last stage of most journeys, whether of people or goods, still takes place by road.</p>" +
            "<p>In conclusion, I largely agree that railways deserve the greater share of transport investment, as they are cleaner, more efficient and more inclusive. However, governments should continue to maintain existing roads and build new ones where no practical alternative exists.</p>";
    /**
     * Html.fromHtml turns the br tags into line breaks, which puts each of the three bullet points
     * on its own line within one paragraph.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You are a member of a gym, but you now want to cancel your membership.</h5>" +
            "<p>Write a letter to the manager of the gym. In your letter<br>- give details of your membership<br>- explain why you want to cancel it<br>- say what you would like the gym to do about your payments</p>" +
            "<p>Write at least 150 words.</p>";
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Sir or Madam,</p>" +
            "<p>I am writing to cancel my membership of the Castle Street branch of your gym. My membership number is 40782, and I have held a standard monthly membership since January 2022, paid by direct debit on the first of each month.</p>" +
            "<p>Unfortunately, my employer is transferring me to its Manchester office from the beginning of next month, and as your company has no branches in that area, I will no longer be able to use the facilities. I would like to add that I have been very satisfied with the gym, particularly with the evening classes and the helpfulness of the staff.</p>" +
            "<p>I understand that my contract requires one month's notice, so I accept that one final payment will be taken on 1 June. I would be grateful if you could confirm in writing that no further payments will be collected after that date and that my membership will end on 30 June.</p>" +
            "<p>Thank you for your assistance.</p>" +
            "<p>Yours faithfully,<br>Helen Marsh</p>";

    /**
     * Null until onCreateView runs, then bound to the views of the most recently inflated layout.
     */
    public TextView questionText, answerText;
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Bundle.getInt gives 0 for a missing key, so arguments without a "parameter" entry reset
        // the field to 0 and neither branch below runs. With no arguments at all, the field keeps
        // its value, normally 0.
        if (getArguments() != null) {
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // Example: after setParameter(1), the question view shows the pie chart prompt. The answer
        // view shows the report answer, then the task 2 prompt and essay.
        if (parameter == 1) {
            // GONE, not INVISIBLE, so the empty image takes no space in the layout.
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml turns the tags into styled spans; setting the raw string would show
            // them as literal text.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        }
        // For any value other than 1 or 2 the view is still returned, with image visibility and
        // text left as the layout defines them.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        this.parameter = parameter;
        // A fresh Bundle replaces any earlier arguments instead of adding to them.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // The framework hands these arguments back to a recreated instance, which is how the
        // choice survives. An androidx Fragment throws on setArguments once its state has been
        // saved, so calling this right after construction keeps clear of that.
        setArguments(arguments);
    }
}
