/*
 * Maps an int to one of three HTML prompt and answer screens inside the shared fragmentcommon
 * layout. The int is carried in the arguments bundle by setParameter, which also sets the field.
 * onCreateView reads the bundle back when present, so the choice survives recreation of the
 * fragment. It then inflates the layout, finds the picture and two text views, and on a matched
 * value hides the picture and renders the constants with Html.fromHtml. The report prompt and its
 * answer are shared by two branches.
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
 * Shows practice set 7 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task, 4 the task 1 report alone. Any other value leaves the text views as inflated.
 */
public class Writing7Fragment extends Fragment {

    /**
     * Total row: 420 + 680 + 350 + 150 = 1,600 and 310 + 540 + 380 + 270 = 1,500 thousand. The
     * model answer's 1.6 and 1.5 million rest on these sums, so changing any group means changing
     * the total and the answer as well.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The table below shows the number of cinema tickets sold (in thousands) to four age groups in one British city in 2012 and 2022. " +
            "Under 18: 420 in 2012 and 310 in 2022. " +
            "18-34: 680 in 2012 and 540 in 2022. " +
            "35-54: 350 in 2012 and 380 in 2022. " +
            "55 and over: 150 in 2012 and 270 in 2022. " +
            "Total: 1,600 in 2012 and 1,500 in 2022.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Derived figures here come from TASK_1. The drops are 680 - 540 = 140 and 420 - 310 = 110
     * thousand, and the oldest group's rise of 270 - 150 = 120 on a base of 150 is the 80 per cent
     * stated.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The table compares the number of cinema tickets bought by four age groups in a British city in 2012 and 2022.</p>" +
            "<p>Overall, total sales fell slightly over the decade, from 1.6 million to 1.5 million. While the two younger groups bought fewer tickets, sales to the two older groups rose, although 18- to 34-year-olds remained the largest audience in both years.</p>" +
            "<p>In 2012, young adults aged 18 to 34 accounted for 680,000 tickets, well ahead of under-18s with 420,000. By 2022, however, these figures had dropped to 540,000 and 310,000 respectively, falls of 140,000 and 110,000.</p>" +
            "<p>The older age groups showed the opposite trend. Sales to people aged 35 to 54 increased modestly, from 350,000 to 380,000, so this group overtook under-18s to become the second-largest audience. The most striking change was among those aged 55 and over, whose purchases rose from 150,000 to 270,000, an increase of 80 per cent, although they still bought fewer tickets than any other group.</p>";
    /**
     * Rendered only in branch 1, after the report's answer in the same text view.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people believe that university education should be free for all students, with the cost paid by the government.</h5>" +
            "<h5>Do you agree or disagree?</h5>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>In many countries, students leave university with debts that take decades to repay, and this has led to calls for higher education to be funded entirely by the state. I agree that university should be free for all students, although this must be combined with careful control of places and standards.</p>" +
            "<p>The strongest argument for free tuition is fairness. When degrees are expensive, talented young people from low-income families are often deterred from applying, not because they lack ability but because they fear debt. Free education would mean that access depended on merit rather than on parents' wealth, helping to break the link between background and opportunity. Moreover, society as a whole benefits from a well-educated population. Doctors, engineers and teachers serve everyone, and graduates generally earn more and therefore pay more tax over their lifetimes, so public funding is, in a sense, an investment that pays for itself.</p>" +
            "<p>Admittedly, there are valid objections. Free tuition is costly, and critics argue that taxpayers who never went to university should not subsidise those who will later earn high salaries. There is also a risk that, if places cost nothing, some students will enrol without real commitment, wasting public money. These concerns, however, can be addressed without charging fees. A progressive tax system would ensure that high-earning graduates contribute more in any case, and universities could keep demanding entry requirements and expect students to make satisfactory progress in order to keep their places.</p>" +
            "<p>In conclusion, I believe that university education should be free, since it widens opportunity and benefits the whole of society. Provided that funding is fair and standards remain high, the cost is a price worth paying.</p>";
    /**
     * Carries the same Task#1 heading as the report prompt; only the branch decides which is
     * shown. Its requested points are separated by br tags so each starts a new line.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You need to take a week off work next month for a family reason.</h5>" +
            "<p>Write a letter to your manager. In your letter<br>- explain why you need the time off<br>- say which dates you would like to take off<br>- suggest how your work could be covered while you are away</p>" +
            "<p>Write at least 150 words.</p>";
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Helen,</p>" +
            "<p>I am writing to ask whether I could take a week of leave next month for an important family occasion.</p>" +
            "<p>My sister is getting married in Canada on Saturday 15 June, and as our father passed away a few years ago, she has asked me to walk her down the aisle. It means a great deal to both of us, and relatives will be travelling from several countries, so it is a rare chance for the whole family to be together.</p>" +
            "<p>I would like to be away from Monday 10 June to Friday 14 June and return to the office on Monday 17 June. I realise this is a busy period, so I would use five days of my annual leave.</p>" +
            "<p>To make sure nothing is delayed, I will finish the quarterly sales report before I leave. Sam has offered to deal with my client emails, and I will brief him on any ongoing matters. I will also be reachable by phone in an emergency.</p>" +
            "<p>Thank you for considering my request.</p>" +
            "<p>Kind regards,<br>Tom Mercer</p>";

    /**
     * Replaced on each onCreateView call and null until the first call.
     */
    public TextView questionText, answerText;
    /**
     * Hidden by each matched branch and otherwise left as the layout defines it.
     */
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Runs on every view creation, so parameter must already hold its final value when this is
     * called.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The bundle overrides the field, so setting the public field directly has no effect once
        // arguments exist, and without arguments is lost when the fragment is recreated.
        if (getArguments() != null) {
            // A missing key yields 0, which no branch handles.
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false since the fragment manager attaches the view; container only
        // provides the root's layout parameters.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        mainImage = view.findViewById(R.id.imgmain);
        // body holds the prompt and body1 the answer. Each matched branch uses both and the
        // picture, so the layout must supply all three ids.
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // Only equality with 1, 2 or 4 selects content; 3 or any other value falls through and
        // returns the bare layout.
        if (parameter == 1) {
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml turns the markup into styled text, with headers as bold, resized
            // spans.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            mainImage.setVisibility(View.GONE);
            // Sets both text views, so the letter screen never shows report text.
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        } else if (parameter == 4) {
            mainImage.setVisibility(View.GONE);
            // Same prompt as branch 1 without the university essay.
            questionText.setText(Html.fromHtml(TASK_1));
            answerText.setText(Html.fromHtml(TASK_1_ANSWER));
        }
        // Returned whether or not a branch ran.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // Keeps the field in step with the bundle for code that reads it before onCreateView.
        this.parameter = parameter;
        // A fresh bundle replaces earlier arguments, discarding any other keys.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", parameter);
        // setArguments throws IllegalStateException in AndroidX once the fragment is added and its
        // state saved.
        setArguments(arguments);
    }
}
