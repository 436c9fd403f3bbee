/*
 * Shows one IELTS writing practice set, chosen by the integer taskIndex: a prompt in one text
 * view, model answers in one or two more, and an optional chart image. The caller calls
 * setParameter before the fragment is shown, which stores the index in both the field and the
 * arguments. onCreate copies it back from the arguments. onCreateView then inflates the layout,
 * looks up the views, and uses the index to pick the one branch that fills them with HTML rendered
 * through Html.fromHtml. Only 1, 2 and 5 have content; any other index leaves every view as the
 * layout file set it.
 */
package com.telvarex.ltd.ieltsapp.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aamrspaceapps.ieltspreparation.R;
import com.bumptech.glide.Glide;

/**
 * Declares no constructor, so the system can rebuild it with the implicit no-argument one; this is
 * why the index must travel in the arguments Bundle rather than a constructor parameter.
 */
public class WritingGt24Fragment extends Fragment{

    /**
     * Refers to the layout's lin3 view; only the taskIndex 5 branch changes it, by making it
     * visible.
     */
    public LinearLayout contentLayout;
    /**
     * Shows the chart. It is visible with a Glide image for index 1, GONE for index 2, and visible
     * with no image loaded for index 5.
     */
    public ImageView imageView;
    /**
     * These view fields, like the two above, are null until onCreateView runs, and after that they
     * point at the views of the most recently inflated layout.
     */
    public TextView questionText, modelAnswerText, modelAnswerTextB;

    // Which task content to show; set through setParameter
    public int taskIndex = 0;

    /**
     * Takes taskIndex back from the arguments; all other setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Fragment base class requires super.onCreate to be called, and it must run before
        // this method reads anything.
        super.onCreate(savedInstanceState);
        // Arguments are null when setParameter was never called; taskIndex then keeps its field
        // value, which is 0 unless set directly.
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing. No branch in onCreateView matches 0, so
            // the layout would be shown unfilled.
            taskIndex = getArguments().getInt("taskIndex");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself; attaching it here as well would give the view a parent before that
        // happens.
        View v = inflater.inflate(R.layout.fragmentgt24, container, false);

        // body holds the prompt, and body1 and body2 hold the model answers; the field names
        // follow that use, not the ids.
        imageView = v.findViewById(R.id.image);
        questionText = v.findViewById(R.id.body);
        modelAnswerText = v.findViewById(R.id.body1);
        modelAnswerTextB = v.findViewById(R.id.body2);

        contentLayout = v.findViewById(R.id.lin3);


        // Task 1 puts the chart prompt in questionText. The chart model answer, the whole Task#2
        // prompt and its model answer all go into modelAnswerText. modelAnswerTextB is not written,
        // so it keeps its layout text.
        if (taskIndex ==1){
            // Each branch that uses the image sets its visibility explicitly, so what the user
            // sees does not depend on the layout's default for this view.
            imageView.setVisibility(View.VISIBLE);

            // Glide decodes the drawable off the main thread and ties the request to the
            // activity's lifecycle, pausing and clearing it with the activity. getActivity() is
            // non-null here because onCreateView runs while the fragment is attached.
            Glide
                    .with(getActivity())
                    .load(R.drawable.ielts_writing_task_19)
                    .into(imageView);

            // Html.fromHtml turns the tags into styled spans: h2 and h5 become bold headings of
            // different sizes, and each p and br becomes a break. Plain whitespace collapses, so
            // all vertical spacing comes from the tags, such as the three trailing br.
            questionText.setText(Html.fromHtml("" +
                    "<h2>Task#1</h2>" +
                    "<p>->You should spend about 20 minutes on this task.</p>" +
                    "<h5>The chart below shows the percentage change in the share of international students among university graduates in different Canadian provinces between 2001 and 2006.</h5>" +
                    "<br><p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
                    "<br><p>Write at least 150 words.</p><br><br><br>"));

            // One HTML string holds the chart answer, then the Task#2 heading, prompt and its
            // answer. The four br tags after "(158 words)" are the only thing that separates the
            // two tasks on screen.
            modelAnswerText.setText(Html.fromHtml("" +
                    "<h3>Model answer</h3><br><br>" +
                    "<p>The chart shows changes in the share of international students who graduated" +
                    " from universities in different Canadian provinces over a period of 5 years.</p><br>" +
                    "<p>In 2001, this share had a relatively narrow range, from 3% in Ontario to 7.0% " +
                    "in New Brunswick. Nova Scotia had the second highest proportion at 6.5%." +
                    " Five years later, the figures for most provinces had risen, with the exception of " +
                    "Alberta. There, the figures fell by 1% to just over 4%.</p><br>" +
                    "<p>By 2006, some parts of Canada experienced a considerable increase in their share of" +
                    " international graduates. Growth in this share was especially strong in the case of New" +
                    " Brunswick, where the figures rose from 7% to 12%. The largest growth occurred" +
                    " in British Columbia, where it more than doubled to 11%.</p><br>" +
                    "<p>Over this five-year period, changes in the proportion of international graduates have been" +
                    " very uneven across the provinces of Canada. However, New Brunswick remained the province" +
                    " with the highest percentage overall.</p><br><p>(158 words)</p><br><br><br><br>" +
                    "<h2>Task#2</h2><p>->You should spend about 40 minutes on this task.</p>" +
                    "<h5>In today's competitive world, many families find it necessary for both" +
                    " parents to go out to work. While some say the children in these families benefit" +
                    " from the additional income, others feel they lack support because of their parents' absence.</h5>" +
                    "<br><p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
                    "<br><p>Write at least 250 words.</p><br><h3>Model answer</h3><br><br>" +
                    "<p>" +
                    "In the past a typical family consisted of a father who went out to work and a mother who stayed at home and " +
                    "looked after the children. Nowadays, it is the norm for both parents to work. This situation can affect " +
                    "children both positively and negatively.</p><br><p>Some people think that the children of working parents are " +
                    "in an advantageous position where their parents are able to afford mere luxuries such as new clothes, video games or mobile phones. " +
                    "Proponents of this view argue that children are able to enjoy and experience more from life due to their parents' extra wealth, for example, by going on foreign holidays.</p><br><p>On the other hand, however, there are those who claim that when both parents work," +
                    " their children do not get enough support and attention, meaning that the children might not do as well at school because there is no one at house to provide support with such things as homework or exam revision. " +
                    "The absence of a parent at home could make it easier for children to get involved in such things as drugs or undertake drinking.</p><br>" +
                    "<p>When I was growing up, both my parents worked and I was always well provided for." +
                    " On the other hand, I think that it would sometimes have been better if I could have " +
                    "seen more of my parents.</p><br>" +
                    "<p>In conclusion, I believe that we cannot change the fact that both parents have to work" +
                    " nowadays. It is not an ideal situation, but if parents make time for their children in the" +
                    " evenings and at the weekends, then the children will not suffer in any way. It must be stated" +
                    " that the extra income generated by both parents working, makes for a much higher standard of " +
                    "living which benefits the whole family.</p><br><p>(295 words)</p>" +
                    ""));

        }

        else if (taskIndex == 2){
            // GONE rather than INVISIBLE, so the image takes up no space and the text below moves
            // up into its place.
            imageView.setVisibility(View.GONE);

            // The "\n\n" pairs between elements are whitespace to Html.fromHtml and add no space;
            // the h5 and p tags produce the breaks.
            questionText.setText(Html.fromHtml("" +
            "<h2>Task#1</h2>" +
            "<p>You should spend about 20 minutes on this task.</p>\n\n" +
            "<h5>You had a good meal in a local restaurant with your family. Write a letter to the newspaper " +
            "to tell them about it, describe the meal you had, and why you think the restaurant is worth visiting.</h5>\n\n" +
            "<p>You should write at least 150 words.</p>"
            ));


            // Only the outer p tags create paragraph breaks. The "\n\n" between the letter's
            // paragraphs inside the single p collapse to single spaces, so the whole letter body
            // renders as one block of text.
            modelAnswerText.setText(Html.fromHtml("" +
            "<h5>Model answer</h5>\n\n<p>To the Editor,</p>\n\n" +
                    "<p>I am a long standing member of our local community and I am writing a recommendation " +
                    "to other citizens for one of our fine neighbourhood dining establishments; The Lone Star Café.\n\n" +
                    "There were many impressive attributes which struck me upon my entrance, such as the décor and ambience. " +
                    "I particularly enjoyed the laidback attitude of the place. But for my mind it was the service along with " +
                    "the size and quality of the portions that was most memorable.\n\n" +
                    "The service was professional yet intimate, and along with the sheer quantity of the dishes served," +
                    " motivated me to pass on my recommendation. I enjoyed a steak of mammoth proportions and a giant fresh," +
                    " crisp salad accompanied by a selection of appropriately selected seasonal vegetables. The piece de resistance," +
                    " however, was the rich Black Forest gateau served as dessert –and all for a reasonable price.\n\n" +
                    "I hope after reading this, potential customers will frequent this diner – Bon appetite.</p>\n\n<p>Yours truly</p>\n\n<p>(161 words)</p>"
            ));

        }
        else if (taskIndex == 5){
            // This branch is the only one that touches contentLayout; for indexes 1 and 2,
            // contentLayout keeps the visibility the layout file gives it.
            contentLayout.setVisibility(View.VISIBLE);
            // Made visible, but nothing is loaded into it here, so it shows only whatever the
            // layout gives it.
            imageView.setVisibility(View.VISIBLE);

            // Uses h4 headings, which Html.fromHtml draws smaller than the h2 used by branches 1
            // and 2. The "\n" inside the h4 text becomes a space.
            questionText.setText(Html.fromHtml("" +
                    "<h4>WRITING TASK 1</h4>\n\n" +
                    "<p>You should spend about 20 minutes on this task.</p>\n\n" +
                    "<h4>You have been accepted to study at an overseas university, but feel a little anxious about living\n" +
                    "and studying in an unfamiliar environment.</h4>\n\n" +
                    "<p>Write to the university’s student union.</p>\n\n"
            ));

            // Answer A goes in modelAnswerText and answer B in modelAnswerTextB; this is the only
            // branch that fills modelAnswerTextB.
            modelAnswerText.setText(Html.fromHtml("" +
                    "<h4>Model Answer A: IELTS Band 5+</h4>" + "\n" +
                    "<p>To the student Union,</p>\n\n" +
                    "<p>Hello. I’m an overseas student taking up studies at your university soon. I wanted to ask about\n" +
                    "any clubs or societies that I might be able to join next semester. I’m a little bit worried about\n" +
                    "going to a university I don’t know in a different country, so I want to make some contacts before\n" +
                    "I get there. I guess what I really want to know is whether or not there are any clubs for Chinese\n" +
                    "students. If there are, could you send me some information about their membership fees and how\n" +
                    "to join, or just give me their phone numbers so I can call them myself? I’m interested in\n" +
                    "computers and technology, online gaming and basketball so it would be great if you could send\n" +
                    "me information about any clubs for people who are interested in these things. Thanks very much\n" +
                    "for your help.</p>\n\n" +
                    "<p>Best wishes,</p>\n\n" +
                    "<p>Johnson Zhang</p>\n" +
                    "<p>(153 words)</p>"
                    ));

            // Set last. Like the other views, its text is parsed again each time the view is
            // created, for example after a configuration change, because nothing here caches the
            // Spanned result.
            modelAnswerTextB.setText(Html.fromHtml("" +
                    "<h4>Model Answer B: IELTS Band 7+</h4>\n\n" +
                    "<p>Dear Sir/ Madam,</p>\n\n" +
                    "<p>I am a newly enrolled overseas student soon to take up studies at your university. I am writing\n" +
                    "with regard to any clubs or societies likely to be open and operating at your university during\n" +
                    "the coming semester. I am rather nervous about attending an unfamiliar university in a\n" +
                    "foreign country and would, therefore, like to make some contacts before arriving. I am\n" +
                    "especially interested to know whether there are any clubs for Chinese students. If so, could\n" +
                    "you possibly send me some brochures containing information on membership and associated\n" +
                    "fess, or at least provide me with the contact details of any such clubs so that I can make my\n" +
                    "own independent enquiries? I would also be grateful for any information you could provide\n" +
                    "about clubs related to computers and technology, online gaming or basketball, as these are\n" +
                    "areas of particular interest to me. Your assistance in this matter is greatly appreciated.</p>\n\n" +
                    "<p>Your faithfully,</p>\n\n" +
                    "<p>Johnson Zang</p>\n\n" +
                    "<p>(158 words)</p>\n"
            ));
        }
        // Returned whether or not a branch matched; for an index other than 1, 2 or 5, the view is
        // exactly as inflated.
        return v;
    }

    /**
     * Must be called before the view is created, because taskIndex is read only in onCreateView; a
     * later call has no effect until the view is inflated again. The value is kept in the
     * arguments too, so a fragment the system recreates gets it back in onCreate.
     */
    public void setParameter(int index){
        // The field is also set directly, so the value is correct even before onCreate copies it
        // back from the arguments.
        this.taskIndex = index;
        // A fresh Bundle replaces any arguments set earlier instead of adding to them, so any
        // other keys in them are dropped.
        Bundle arguments = new Bundle();
        arguments.putInt("taskIndex", index);
        // androidx throws IllegalStateException here if the fragment is added and its state has
        // already been saved, so this call belongs before the fragment is committed.
        setArguments(arguments);
    }

}
