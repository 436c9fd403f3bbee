/*
 * Keeps one practice set as HTML string constants and renders a selection of them when the
 * fragment's view is built. The selector is an int that setParameter writes to both a field and
 * the arguments Bundle. onCreateView prefers the Bundle value, inflates fragmentcommon, finds its
 * image and two text views, and fills them by branch through Html.fromHtml. The inflated views
 * stay in public fields afterwards.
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
 * Shows practice set 10 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task, 6 the task 2 essay alone. Any other value leaves the text views as inflated.
 */
public class Writing10Fragment extends Fragment {

    /**
     * Chart prompt with all eight bar values written out; TASK_1_ANSWER quotes each of them, so a
     * change here needs the same change there.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The bar chart below shows the average number of hours per week that people in four age groups in one country spent watching television and using the internet in 2022.</h5>" +
            "<h5>Television: aged 16-24, 8 hours; aged 25-44, 12 hours; aged 45-64, 17 hours; aged 65 and over, 26 hours.</h5>" +
            "<h5>Internet: aged 16-24, 29 hours; aged 25-44, 21 hours; aged 45-64, 13 hours; aged 65 and over, 6 hours.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Its derived claims hold against TASK_1's figures: 29 hours online is over three times 8, 26
     * hours of television is over three times 8, and the combined totals are 37, 33, 30 and 32
     * hours, hence the 30 to 37 range.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The bar chart compares how many hours a week people in four age groups in one country spent watching television and using the internet in 2022.</p>" +
            "<p>Overall, the two activities followed opposite patterns: television viewing rose steadily with age, whereas internet use declined. The youngest group was the heaviest internet user, while the oldest group watched the most television.</p>" +
            "<p>People aged 16 to 24 spent 29 hours a week online, more than three times the 8 hours they devoted to television. Among 25- to 44-year-olds, the gap narrowed to 21 hours online against 12 watching television.</p>" +
            "<p>The pattern was reversed in the two older groups. Those aged 45 to 64 watched television for 17 hours a week and used the internet for 13. The contrast was sharpest among the over-65s, who spent 26 hours watching television, over three times the youngest group's figure, but only 6 hours online, the lowest figure on the chart. Combined, the two activities took up a broadly similar 30 to 37 hours a week in every group.</p>";
    /**
     * Discussion essay prompt, shown after TASK_1_ANSWER for value 1 and on its own for value 6.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<p>Write about the following topic:</p>" +
            "<h5>Some people believe that everyone should have to stop working when they reach a fixed age, while others think that people should be free to decide for themselves when to retire.</h5>" +
            "<h5>Discuss both these views and give your own opinion.</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Model essay paired with TASK_2 in both branches that show it.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>In many countries, the age at which people leave work is set by law or by employers, but this is increasingly questioned. While some argue that a fixed retirement age benefits society, others believe the decision should rest with the individual. In my view, flexibility is fairer, provided that certain safeguards remain.</p>" +
            "<p>Supporters of a compulsory retirement age point to several advantages. Firstly, it creates openings for younger workers, who might otherwise wait years for promotion while senior staff stay in post. Secondly, some jobs, such as flying aircraft or performing surgery, demand physical and mental sharpness that can decline with age, and a fixed limit protects the public without singling out individuals. Finally, a clear date allows both employers and employees to plan ahead, for instance by training successors.</p>" +
            "<p>Opponents, however, argue that age is a poor measure of ability. Many people in their late sixties are healthier and more capable than previous generations were at fifty, and forcing them out wastes valuable experience. Moreover, as life expectancy rises, long retirements place a heavy burden on pension systems, so allowing people to keep working and paying taxes may benefit the economy. There is also a personal dimension: for many, work provides purpose and social contact, and losing it abruptly can harm their well-being.</p>" +
            "<p>On balance, I believe people should generally be free to choose when they retire. For roles where safety is at stake, however, regular assessments of fitness, rather than an arbitrary birthday, would be a more reliable way of protecting the public.</p>" +
            "<p>In conclusion, although a fixed retirement age offers simplicity and opportunities for the young, I am convinced that a flexible approach, with fair checks in demanding professions, serves society better.</p>";
    /**
     * Letter prompt shown only for value 2; it reuses the Task#1 heading and the 150-word limit of
     * TASK_1.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You need to organise a one-day meeting for a small group of colleagues from your company, and you would like to hold it at a hotel in your town.</h5>" +
            "<p>Write a letter to the manager of the hotel. In your letter<br>- explain what the meeting is for and how many people will attend<br>- say what equipment and services you will need<br>- ask about the cost and how to pay</p>" +
            "<p>Write at least 150 words.</p>" +
            "<p>You do NOT need to write any addresses. Begin your letter as follows:</p>" +
            "<p>Dear Sir or Madam,</p>";
    /**
     * Model letter covering LETTER's three points in order: purpose and numbers, equipment and
     * services, then cost and payment.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Sir or Madam,</p>" +
            "<p>I am writing to enquire about booking a meeting room at your hotel on Thursday 14 March, from 9 a.m. until 4 p.m.</p>" +
            "<p>My company, a small firm of architects, is holding its annual planning meeting, at which our twelve staff will review the past year's projects and agree priorities for the coming one. We therefore require a quiet room that can seat twelve people around a single table.</p>" +
            "<p>As regards equipment, we would need a projector and screen, a flip chart and reliable wireless internet access. We would also like tea and coffee on arrival and in the afternoon, as well as a light buffet lunch. Two of our colleagues are vegetarian, so suitable options would be appreciated.</p>" +
            "<p>Could you please let me know the total cost of the room and catering, and whether a deposit is required to secure the booking? I would also like to know if payment can be made by bank transfer after the event.</p>" +
            "<p>I look forward to hearing from you.</p>" +
            "<p>Yours faithfully,<br>Daniel Hartley</p>";

    /**
     * Assigned in onCreateView and null before it runs.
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
        // Arguments exist only after setParameter or another setArguments call; getInt then
        // returns 0 for a Bundle without the key, which matches no branch.
        if (getArguments() != null) {
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // findViewById returns null if fragmentcommon lacks one of these ids, and the branches
        // below would then throw on first use.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // Each branch hides the image before setting text; for 0 or any value other than 1, 2 and
        // 6 the image stays visible and both text views keep their layout contents.
        if (parameter == 1) {
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml converts the tags into a styled Spanned, so headings and line breaks
            // come from the markup, not from the layout.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            // For value 2 the answer view holds the model letter alone, with nothing appended as
            // in the value 1 branch.
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 6) {
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(TASK_2));
            answerText.setText(Html.fromHtml(TASK_2_ANSWER));
        }
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        this.parameter = parameter;
        // The Bundle copy matters because a fragment recreated by the system gets its arguments
        // back while its fields reset to 0.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // setArguments throws IllegalStateException once the fragment is added and its state
        // saved, so this must run while the fragment is still new.
        setArguments(arguments);
    }
}
