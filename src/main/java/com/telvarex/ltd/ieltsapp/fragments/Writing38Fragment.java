/*
 * Fills a view inflated from the shared fragmentcommon layout with one of two fixed practice
 * writing sets, selected by an integer. setParameter puts the integer into the public field and
 * into a fresh arguments bundle. onCreateView takes it from the arguments, binds the image and the
 * two text views, hides the image for a known value and sets converted HTML text. Values other
 * than 1 and 2 leave the view as inflated, and the integer matters only when a view is created.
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
 * Shows practice set 38 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task. Any other value leaves the text views as inflated.
 */
public class Writing38Fragment extends Fragment {

    /**
     * All three series are given year by year in words, five points each, so the image view can be
     * hidden; the answer quotes these numbers directly.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The line graph below shows sales of printed books, e-books and audiobooks, in millions of copies, in one country between 2010 and 2022. " +
            "Printed books: 60 million in 2010, 54 million in 2013, 49 million in 2016, 50 million in 2019 and 52 million in 2022. " +
            "E-books: 4 million in 2010, 15 million in 2013, 22 million in 2016, 21 million in 2019 and 19 million in 2022. " +
            "Audiobooks: 1 million in 2010, 2 million in 2013, 5 million in 2016, 11 million in 2019 and 18 million in 2022.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Derived figures come from TASK_1. Printed books end 60 - 52 = 8 million below their start,
     * e-books peak at 22 in 2016, and audiobooks finish 19 - 18 = 1 million behind e-books.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The line graph compares the number of printed books, e-books and audiobooks sold in one country between 2010 and 2022.</p>" +
            "<p>Overall, printed books remained by far the best-selling format throughout, despite an early decline. E-books grew rapidly at first before falling back slightly, while audiobooks rose steadily and had almost caught up with e-books by the end of the period.</p>" +
            "<p>In 2010, 60 million printed books were sold. This figure dropped to 49 million by 2016, but then recovered gradually, reaching 52 million in 2022, which was still 8 million below its starting level.</p>" +
            "<p>E-book sales, in contrast, climbed from only 4 million in 2010 to a peak of 22 million six years later. After that, they edged down to 21 million in 2019 and 19 million in 2022. Audiobooks began as the least popular format, with just 1 million copies sold in 2010 and 2 million in 2013. However, sales then accelerated, reaching 5 million in 2016, 11 million in 2019 and 18 million in 2022, only 1 million fewer than e-books.</p>";
    /**
     * A discuss-both-views prompt whose instruction lines are p elements. It is appended after
     * TASK_1_ANSWER in the answer view rather than shown in the question view.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people think that famous sportspeople and entertainers earn far too much money, while others believe that their high incomes are justified.</h5>" +
            "<p>Discuss both these views and give your own opinion.</p>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>The salaries of leading footballers, film stars and pop singers are often reported in the news, and the figures can be astonishing. Some argue that such earnings are excessive, whereas others feel they are a fair reward. In my view, although the sums are hard to justify morally, they are largely the result of a free market.</p>" +
            "<p>Those who criticise these incomes usually compare them with the pay of people whose work is essential. A nurse or a firefighter may save lives every week, yet earn in a year what a top athlete receives in a few days. To many people, this reflects a society with distorted values, and it may give young people the impression that fame matters more than useful work. Critics also point out that the money is concentrated among very few individuals, while most performers struggle to make a living.</p>" +
            "<p>On the other hand, supporters argue that celebrities are simply paid according to what they generate. A famous player fills stadiums, sells shirts and attracts television deals worth billions, so clubs are willing to pay for that talent. Careers in sport are also short and uncertain: an injury at twenty-five can end an athlete's income entirely. Moreover, reaching the top usually requires years of sacrifice that few people are prepared to make.</p>" +
            "<p>On balance, I believe these earnings are not so much unfair as a reflection of how the public chooses to spend its money. If we pay for tickets, subscriptions and merchandise, we can hardly blame the stars for accepting the rewards. A better response would be to tax very high incomes fairly and to value essential workers more highly.</p>";
    /**
     * Used only when parameter is 2, together with LETTER_ANSWER.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>When you checked your bank statement, you noticed a charge on your account that you did not make.</h5>" +
            "<p>Write a letter to your bank. In your letter<br>- give details of your account and the charge<br>- explain why you think the charge is wrong<br>- say what you want the bank to do</p>" +
            "<p>Write at least 150 words.</p>";
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Sir or Madam,</p>" +
            "<p>I am writing about an incorrect charge on my current account, number 40817326, which I hold at your Bridge Street branch.</p>" +
            "<p>When I checked my online statement yesterday, I noticed a payment of 249.99 pounds dated 3 March to a company called Nordline Electronics. I have never heard of this company, and I certainly did not buy anything from it.</p>" +
            "<p>I am confident that the charge is either an error or a fraud. On the date in question I was on a business trip in Scotland, and my debit card never left my wallet. In addition, I always receive a text message to confirm online purchases, but no such message arrived for this transaction. I am worried that my card details may have been stolen.</p>" +
            "<p>I would be grateful if you could investigate the matter urgently and refund the full amount to my account. I would also like you to cancel my current card and send me a replacement as soon as possible.</p>" +
            "<p>I look forward to your prompt reply.</p>" +
            "<p>Yours faithfully,<br>Helen Carter</p>";

    /**
     * Assigned in onCreateView and null before it, so any code that reads them earlier gets null.
     */
    public TextView questionText, answerText;
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Each call inflates a new view and re-binds the fields; nothing from an earlier view is
     * reused.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // getArguments is non-null once setParameter has run, even before any view exists.
        if (getArguments() != null) {
            // getInt returns 0 for a missing key, and 0 falls through both branches below.
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false because the fragment manager attaches the returned view; the
        // container is passed only to resolve layout parameters.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        // Example: with parameter 1, the question view gets the line graph prompt. The answer view
        // gets the answer to that report, the celebrity-pay prompt and its essay, in that order.
        if (parameter == 1) {
            // GONE removes the image from the layout as well as from sight.
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml renders h2 and h5 as enlarged bold headings and p as separate
            // paragraphs.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            // The letter prompt has no picture, hence the same hiding here.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        }
        // Also reached for unknown values, with the layout's own content left untouched.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // The field matches the arguments afterwards, though onCreateView reads the arguments
        // first.
        this.parameter = parameter;
        Bundle arguments = new Bundle();
        // The key must match the one onCreateView reads, or getInt yields 0.
        arguments.putInt("parameter", parameter);
        // The framework returns these arguments to a recreated instance, so the chosen set
        // survives. An androidx Fragment throws here if its state has already been saved.
        setArguments(arguments);
    }
}
