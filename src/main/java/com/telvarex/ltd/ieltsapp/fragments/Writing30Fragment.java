/*
 * Shows one writing practice set for the value 1 or 2 as HTML-formatted text, with a chart image
 * shown for value 1. setParameter stores the value in the field and in the arguments, and onCreate
 * restores it from the arguments. onCreateView reads it after inflating the layout and requesting
 * the chart. Value 1 fills the prompt view with the chart task and puts the chart answer plus the
 * essay task and its answer into the answer view. Value 2 hides the image and shows a job
 * application letter task, and other values leave both text views as inflated.
 */
package com.telvarex.ltd.ieltsapp.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.aamrspaceapps.ieltspreparation.R;
import com.bumptech.glide.Glide;

public class Writing30Fragment extends Fragment {
    /**
     * Read only in onCreateView, so it must be set before the view is created. It is kept in the
     * arguments too, so a recreated fragment gets it back.
     */
    public int parameter = 0;
    /**
     * taskText takes the first prompt, and modelAnswerText takes everything else, including the
     * second task's prompt for value 1.
     */
    public TextView taskText, modelAnswerText;
    public ImageView picture;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Without arguments the field keeps its current value. With a Bundle that lacks the key,
        // getInt yields 0 and no branch below matches.
        if (getArguments() != null) {
            parameter = getArguments().getInt("parameter");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The layout is shared with Writing31Fragment; only the chart and the strings differ.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);

        picture = view.findViewById(R.id.imgmain);

        // The chart is requested before the branch, so it is loaded for every value, including 2
        // where the image is hidden right after. Glide completes the load asynchronously.
        Glide.with(getActivity()).load(R.drawable.task_30
        ).into(picture);

        taskText = view.findViewById(R.id.body);
        modelAnswerText = view.findViewById(R.id.body1);


        // Only this branch sets the image to VISIBLE. For values other than 1 and 2 it keeps the
        // visibility the layout declares.
        if (parameter == 1) {

            picture.setVisibility(View.VISIBLE);

            // Html.fromHtml treats the \n characters as whitespace, so the p and h tags alone
            // create the line breaks.
            taskText.setText(Html.fromHtml("<h2>Task#task_1</h2>  " +

                    "<p>You should spend about 20 minutes on this task.</p>\n\n" +

                    "<p><h5>The chart below gives information about the most common sports played in New Zealand in 2002.</h5></p>\n\n" +

                    "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>\n\n" +

                    "<p>Write at least 150 words.</p>")

            );

            // This string holds both the first answer and the whole second task, so the essay
            // prompt appears under the first answer in the same view.
            modelAnswerText.setText(Html.fromHtml("<h3>Model answer</h3>\n\n" +
                    "<p>The bar graph provides information about the most Common sports played in New Zealand in 2002. It gives figures for both boys and girls and clearly shows that their participation in sports is fairly equal. However, their sporting preferences tend to be different.</p>\n\n" +

                    "<p>According to the graph, the most popular sport among girls is netball, with participation rates reaching 25 per cent. A similar percentage of boys prefer soccer, which is clearly their favourite sport. Ten per cent of boys also enjoy playing cricket but hardly any girls take part in this game. While swimming is popular among both boys and girls, fewer boys participate in this sport - about 13 per cent compared to approximately 22 per cent of girls.</p>\n\n" +

                    "<p>Other sports such as tennis, basketball and martial arts have lower levels of popularity, and a significant percentage of boys and girls say they enjoy sports not referred to on the chart.</p>\n\n" +

                    "<p>(153 words)</p>\n" +


                    "<h2>Task#task_2</h2>" +

                    "<p> You should spend about 40 minutes on this task.</p>\n\n" +

                    "<p><h5>Motorways help people travel quickly and cover long distances but they also cause problems. What are the problems of motorways and what solutions are there?</h5></p>\n\n" +

                    "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>\n\n" +

                    "<p>Write at least 250 words.</p>" +

                    "<p><h3>Model answer</h3></p>\n\n" +

                    "<p>Many countries in the world rely on motorways for speedy and efficient transportation, as they are a very convenient way of travelling long distances. However, motorways also have negative aspects such as dangerous traffic, damage to the environment and pollution. In this essay, I will look at some of the problems of motorways and how they can be overcome.</p>\n\n" +

                    "<p>One major problem of motorways is that they can be dangerous. In many countries, the speed limit on motorways is very high. This means that any accidents are more likely to be serious and involve many vehicles. Sometimes in bad weather, several vehicles crash into each other and many people are killed or injured. This problem could be solved in a number of ways. People could have special lessons on how to drive safely on motorways. In addition, special signs could be displayed when driving conditions are bad to make people drive more slowly and safely. Alternatively, the general speed limit could be reduced slightly.</p>\n\n" +

                    "<p>Secondly, motorways can spoil the environment. Motorways often go through beautiful areas and may damage plants and wildlife. This problem could be avoided by building motorways through less beautiful areas or putting some sections in tunnels. In addition, the large amount of traffic on motorways produces both air pollution and noise pollution. However, governments could help to reduce air pollution by making environmentally-friendly cars cheaper. Noise pollution could be reduced by changing motorway surfaces or by putting up sound-proof fences.</p>\n\n" +

                    "<p>Despite the problems of motorways, they are necessary and useful. With careful preparation and planning, the problems they cause could be reduced. People today are also more aware of environmental issues and as a result cars and road transport in general are becoming more environmentally friendly.</p>\n\n" +

                    "<p>(290 words)</p>"));

        }

        else if (parameter == 2) {

            // Hides the chart that was already requested above; GONE also frees its space in the
            // layout.
            picture.setVisibility(View.GONE);


            // The advert text sits between the task and the two limits, and each part gets its own
            // line from its tag, since the \n characters do not break lines.
            taskText.setText(Html.fromHtml("<h2>Task#1</h2>" +
                    "<h5>You want to apply for the following job. Write a letter to Mr. Moore describing your previous experience and explaining why you would be suitable for the job. </h5>\n\n"

                    + "<p>Waiter/waitress required for evening work. Some experience necessary.</p>\n\n"+ "<p>You should write at least 150 words.</p>\n"
              + "<p>You should spend about 20 minutes on this task.</p>\n"

            ));


            // The model letter for the advert goes entirely into modelAnswerText, because this
            // fragment has no second answer view.
            modelAnswerText.setText(Html.fromHtml("<h5>Dear Mr. Moore,</h5> \n\n"+

                    "<p>Re: Waitress position </p>\n\n"+

                    "<p>I am writing to express my interest in your recently advertised position for a waitress. Enclosed with this letter is my resume, which further details of my previous experience and qualifications. \n\n"+

                    "Not only do my qualifications and work experience make me a perfect candidate for the job, my personality is well suited to working as a waitress. I am a very friendly person who can quickly establish rapport with people of all ages. In my last waitress job, I had over a dozen repeat customers each day. And, the fast-paced environment of waiting on tables suits me well, because I thrive on working under pressure. In fact, my former boss was surprised at both my incredible stamina and efficiency in dealing with customers’ orders. \n\n"+

                    "I would like to meet with you at your earliest convenience, to discuss the possibility of working at your restaurant. I can be reached at 463-9234 during the days and 924-6868 after 6 pm. \n\n"+

                    "Thank you for your consideration of my application. I look forward to meeting you in the near future. </p>\n\n"+

                    "<p>Yours sincerely, </p>\n\n"+

                    "<p>Martha Scott</p>"));


        }


        // For any value other than 1 or 2, the returned view still gets the chart, but no text is
        // set.
        return view;
    }

    /**
     * The field serves an immediate view build, and the arguments let the value survive
     * recreation. setArguments is rejected once the state is saved, so call this before adding the
     * fragment.
     */
    public void setParameter(int p) {

        parameter = p;
        // A new Bundle replaces any earlier arguments, leaving "parameter" as its only key.
        Bundle arguments = new Bundle();
        arguments.putInt("parameter", p);
        setArguments(arguments);

    }

}
