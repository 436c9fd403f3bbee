/*
 * Renders one fixed writing exercise for an index handed over through the arguments Bundle.
 * setParameter writes the index to the field and to a new Bundle, and onCreate copies it back from
 * that Bundle. onCreateView runs afterwards, inflates fragmentgt27, and fills its image, three
 * text views and lin3 for index 1, 2 or 5. Every text is HTML converted by Html.fromHtml, so
 * markup tags, not the embedded newline characters, set the visible line and paragraph breaks.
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
 * Shows one fixed writing exercise, chosen by index, as HTML rendered into the views of the
 * fragmentgt27 layout. Branches 1 and 2 match WritingGt26Fragment; branch 5 has its own letter
 * task.
 */
public class WritingGt27Fragment extends Fragment {
    /**
     * Found in onCreateView under body, body1 and body2, so they stay null until a view has been
     * created. Only index 5 writes to txtBody2.
     */
    public TextView txtBody, txtBody1, txtBody2;
    /**
     * Receives the Glide-loaded chart for index 1. It is set to GONE for index 2 and to VISIBLE,
     * with nothing loaded, for index 5.
     */
    public ImageView imageView;
    /**
     * Selects the content. Only 1, 2 and 5 have a branch; any other value, including the default
     * 0, leaves the inflated layout as it is. setParameter keeps it in the arguments too,
     * so a fragment the framework recreates gets it back in onCreate.
     */
    public int index=0;
    /**
     * Refers to lin3. Its visibility changes only for index 5, where it becomes VISIBLE.
     */
    public LinearLayout linearLayout;

    /**
     * Called before onCreateView, so the index read here decides the content. Bundle.getInt yields
     * 0 when the key is missing, and 0 selects no branch. Without any arguments the field keeps
     * its earlier value.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is mandatory for Fragment lifecycle methods; omitting it throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt("index");
        }
    }

    /**
     * Fills the views according to index. A view that a branch does not touch keeps the state the
     * layout gives it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here, because the fragment manager inserts the returned view
        // into container. Giving container only supplies the parent for resolving layout params.
        View view = inflater.inflate(R.layout.fragmentgt27, container, false);

        // All five lookups search the view just inflated, so the fields are refreshed on every
        // view creation.
        imageView = view.findViewById(R.id.image);
        txtBody = view.findViewById(R.id.body);
        txtBody1 = view.findViewById(R.id.body1);
        txtBody2 = view.findViewById(R.id.body2);
        linearLayout = view.findViewById(R.id.lin3);

        // Branch 1 presents a chart task followed by an essay task, and it is the only branch that
        // fetches an image.
        if(index==1){
            imageView.setVisibility(View.VISIBLE);
            // The Glide request follows the activity's lifecycle and fills imageView
            // asynchronously once the drawable is decoded.
            Glide.with(getActivity()).load(R.drawable.ielts_writing_task_19).into(imageView);

            // Each <br> becomes a line break and each heading a larger bold span, so the closing
            // <br> tags leave space under the prompt.
            txtBody.setText(Html.fromHtml("<h2>Task#1</h2>" +
                    "<p>->You should spend about 20 minutes on this task.</p>" +
                    "<h5>The chart below shows the percentage change in the share of international students among university graduates in different Canadian provinces between 2001 and 2006.</h5><br>" +
                    "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p><br>" +
                    "<p>Write at least 150 words.</p><br><br><br>"));

            // The first model answer, the second task and its model answer share one string, so
            // they appear in sequence inside txtBody1.
            txtBody1.setText(Html.fromHtml("<h3>Model answer</h3><br><br>" +
                    "<p>The chart shows changes in the share of international students who graduated from universities in different Canadian provinces over a period of 5 years.</p><br>" +
                    "<p>In 2001, this share had a relatively narrow range, from 3% in Ontario to 7.0% in New Brunswick. Nova Scotia had the second highest proportion at 6.5%. Five years later, the figures for most provinces had risen, with the exception of Alberta. There, the figures fell by 1% to just over 4%.</p><br>" +
                    "<p>By 2006, some parts of Canada experienced a considerable increase in their share of international graduates. Growth in this share was especially strong in the case of New Brunswick, where the figures rose from 7% to 12%. The largest growth occurred in British Columbia, where it more than doubled to 11%.</p><br>" +
                    "<p>Over this five-year period, changes in the proportion of international graduates have been very uneven across the provinces of Canada. However, New Brunswick remained the province with the highest percentage overall.</p><br>" +
                    "<p>(158 words)</p><br><br><br><br>" +
                    "<h2>Task#2</h2>" +
                    "<p>->You should spend about 40 minutes on this task.</p>" +
                    "<h5>In today's competitive world, many families find it necessary for both parents to go out to work. While some say the children in these families benefit from the additional income, others feel they lack support because of their parents' absence.</h5><br>" +
                    "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p><br>" +
                    "<p>Write at least 250 words.</p><br>" +
                    "<h3>Model answer</h3><br><br>" +
                    "<p>In the past a typical family consisted of a father who went out to work and a mother who stayed at home and looked after the children. Nowadays, it is the norm for both parents to work. This situation can affect children both positively and negatively.</p><br>" +
                    "<p>Some people think that the children of working parents are in an advantageous position where their parents are able to afford mere luxuries such as new clothes, video games or mobile phones. Proponents of this view argue that children are able to enjoy and experience more from life due to their parents' extra wealth, for example, by going on foreign holidays.</p><br>" +
                    "<p>On the other hand, however, there are those who claim that when both parents work, their children do not get enough support and attention, meaning that the children might not do as well at school because there is no one at house to provide support with such things as homework or exam revision. The absence of a parent at home could make it easier for children to get involved in such things as drugs or undertake drinking.</p><br>" +
                    "<p>When I was growing up, both my parents worked and I was always well provided for. On the other hand, I think that it would sometimes have been better if I could have seen more of my parents.</p><br>" +
                    "<p>In conclusion, I believe that we cannot change the fact that both parents have to work nowadays. It is not an ideal situation, but if parents make time for their children in the evenings and at the weekends, then the children will not suffer in any way. It must be stated that the extra income generated by both parents working, makes for a much higher standard of living which benefits the whole family.</p><br>" +
                    "<p>(295 words)</p>"));

        }else if (index == 2){
            // GONE removes the image from the layout entirely, so the texts close up the space. No
            // image is requested for this task.
            imageView.setVisibility(View.GONE);
            // The \n characters count only as whitespace to the HTML parser. Spacing between the
            // blocks comes from the <p> and <h5> elements.
            txtBody.setText(Html.fromHtml("<h2>Task#1</h2>" +
                    "<p>You should spend about 20 minutes on this task.</p>\n\n" +
                    "<h5>You had a good meal in a local restaurant with your family. Write a letter to the newspaper to tell them about it, describe the meal you had, and why you think the restaurant is worth visiting.</h5>\n\n" +
                    "<p>You should write at least 150 words.</p>"));

            // The whole letter body is one <p>, so its embedded \n\n sequences become spaces and
            // the body shows as a single paragraph.
            txtBody1.setText(Html.fromHtml("<h5>Model answer</h5>\n\n" +
                    "<p>To the Editor,</p>\n\n"+
                    "<p>I am a long standing member of our local community and I am writing a recommendation to other citizens for one of our fine neighbourhood dining establishments; The Lone Star Café.\n\n" +
                    "There were many impressive attributes which struck me upon my entrance, such as the décor and ambience. I particularly enjoyed the laidback attitude of the place. But for my mind it was the service along with the size and quality of the portions that was most memorable.\n\n" +
                    "The service was professional yet intimate, and along with the sheer quantity of the dishes served, motivated me to pass on my recommendation. I enjoyed a steak of mammoth proportions and a giant fresh, crisp salad accompanied by a selection of appropriately selected seasonal vegetables. The piece de resistance, however, was the rich Black Forest gateau served as dessert –and all for a reasonable price.\n\n" +
                    "I hope after reading this, potential customers will frequent this diner – Bon appetite.</p>\n\n" +
                    "<p>Yours truly</p>\n\n"+
                    "<p>(161 words)</p>"));

        }else if (index==5){
            // For index 5, lin3 becomes visible and txtBody2 is filled, so two graded answers to
            // the housemate letter are shown.
            linearLayout.setVisibility(View.VISIBLE);
            // Visibility is switched on without loading an image, so the view displays only what
            // the layout itself provides.
            imageView.setVisibility(View.VISIBLE);
            // The line breaks inside the scenario paragraph collapse to spaces, so the scenario
            // reads as one wrapped paragraph.
            txtBody.setText(Html.fromHtml("<h4>WRITING TASK 1</h4>\n\n" +
                    "<p>You should spend 20 minutes on this task</p>\n\n"+
                    "<p>You recently finished studying at a university in another country where you shared a\n" +
                    "house with a fellow student. Something urgent came up while your housemate was\n" +
                    "away on a short trip and you had to leave without saying goodbye.</p>\n\n"+
                    "<p>Write to your housemate.</p>\n"));

            // The \n\n between the band label and "(too formal)" sits inside the h4, where it
            // renders as a space, so both parts share one heading line. The answer itself fills
            // txtBody1.
            txtBody1.setText(Html.fromHtml("<h4>Model Answer A: IELTS Band 5+\n\n(too formal)</h4>\n\n\n" +
                    "<p>Dear Ms Carruthers,</p>\n\n"+
                    "<p>I am writing with regard to my unexplained early departure, for which I must apologise.\n" +
                            "Unforeseen and pressing matters arose at home – my grandmother fell ill and was hospitalised.\n" +
                            "She has since fully discovered though. I trust you had a pleasant holiday and would like to hear\n" +
                            "more about it if you have time to write. I believe you have my e-mail address, so perhaps in\n" +
                            "addition you could forward some photographs. I placed some money on the refrigerator as a\n" +
                            "contribution towards last month’s telephone and electricity bills. Please do not hesitate to\n" +
                            "contact me should this prove insufficient. If you are not otherwise occupied perhaps you could\n" +
                            "visit me during the winter break. You could make use of our vacant guest room. I would most\n" +
                            "enjoy showing you the sights of Beijing. Lastly, please allow me to express my gratitude to you\n" +
                            "for being such a wonderful housemate – your tolerance of my untidiness and frequent bad\n" +
                            "moods was greatly appreciated. It is my sincere hope that we can maintain contact in the\n" +
                            "future. Please keep my invitation for the winter holidays in mind.</p>\n\n"+
                    "<p>Yours sincerely,</p>\n\n"+
                    "<p>Rachel Liang</p>\n\n"+
                    "<p>(192 words)</p>"));

            // Answer B, the informal wording of the same letter, goes into txtBody2, which no
            // other branch writes.
            txtBody2.setText(Html.fromHtml("<h4>Model Answer B: IELTS Band 7+</h4>\n\n"+
                    "<p>Dear Joanne,</p>\n\n"+
                    "<p>Sorry I had to leave in such a hurry without saying goodbye. Something urgent came up at\n" +
                            "home – my grandmother got sick and had to be taken to hospital. Everything’s fine now though.\n" +
                            "Anyway, I hope you had a nice holiday. Please write and tell me about it if you’ve got the time.\n" +
                            "You have my e-mail address, so maybe you could send some photos too. I also hope you found\n" +
                            "the money for the phone and electricity bills that I left on the fridge – let me know if it’s not\n" +
                            "enough. Actually, I was thinking that if you’re not doing anything else, maybe you could come\n" +
                            "and visit me during the winter break. You could stay in the guest room here – I’d really love to\n" +
                            "show you the sights of Beijing. Anyway, I just wanted to say how much I’ve enjoyed being your\n" +
                            "housemate. I know I can be a bit messy at times, not to mention cranky, so thanks for putting\n" +
                            "up with me. Well, I’d better be going now. Keep in touch and don’t forget my invitation for the\n" +
                            "winter holidays.</p>\n\n"+
                    "<p>Regards,</p>\n\n"+
                    "<p>Rachel</p>\n\n"+
                    "<p>(191 words)</p>"));
        }

        // The view is returned whatever the index. For an index without a branch, the layout
        // appears as inflated.
        return view;
    }

    /**
     * Must be called before the view is created, because index is read only in onCreateView. A
     * later call takes effect only the next time the view is created.
     */
    public void setParameter(int index) {
        // Assigning the field directly lets a view created before onCreate reads the arguments
        // still see the right index.
        this.index = index;
        // A fresh Bundle replaces earlier arguments, so recreation restores only the latest index
        // passed in.
        Bundle arguments = new Bundle();
        arguments.putInt("index", index);
        // androidx throws IllegalStateException from setArguments after the fragment's state is
        // saved, so this call must come before the fragment is added.
        setArguments(arguments);
    }
}
