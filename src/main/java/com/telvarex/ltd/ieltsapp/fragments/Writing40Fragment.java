/*
 * A caller picks a screen with setParameter, which writes the number into the public field and
 * into a new arguments Bundle; onCreateView, called later by the framework, reads the Bundle copy
 * if there is one, inflates the shared layout and fills the question and answer views with HTML
 * from the constants. The answer view for the report screen is assembled by concatenating three
 * constants, so the task 2 prompt reaches the user only through that view.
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
 * Shows practice set 40 in the shared fragmentcommon layout, with the picture hidden because each
 * prompt gives its figures in words. 1 gives the task 1 report and the task 2 essay, 2 the letter
 * task. Any other value leaves the text views as inflated.
 */
public class Writing40Fragment extends Fragment {

    /**
     * The two plans are described in words, earlier layout then present one, in one h5 block. The
     * numeric changes are the car park, 80 to 120 spaces, and a 150-berth marina; the lighthouse
     * is the one feature stated as unchanged.
     */
    private static final String TASK_1 = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>The two plans below show the harbour area of a small coastal town in 2000 and at present. " +
            "In 2000: a fish market stood on the western quay, with three warehouses to its south. A car park for 80 vehicles lay beside the water on the eastern quay. The whole harbour was used for mooring fishing boats, and pedestrians crossing from one quay to the other had to walk round by the road at the head of the harbour. A lighthouse stood at the end of the harbour wall. " +
            "At present: the fish market has been converted into a maritime museum, and the warehouses have been replaced by blocks of flats. Fishing boats are moored only in the southern half of the harbour, and the northern half has become a marina with 150 berths for yachts. A new footbridge links the western and eastern quays. The car park has been moved to a site behind the flats and now has space for 120 vehicles, and its old site on the eastern quay is a promenade with cafes. The lighthouse is unchanged.</h5>" +
            "<p>Summarise the information by selecting and reporting the main features, and make comparisons where relevant.</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Restates TASK_1's changes, so the two must be edited together; it groups them by place,
     * western quay first, then the harbour itself, and the car park's move from 80 to 120 is the
     * rise of 40 it calls enlarged.
     */
    private static final String TASK_1_ANSWER = "<h3>Model answer</h3>" +
            "<p>The plans illustrate how the harbour area of a small coastal town has changed since 2000.</p>" +
            "<p>Overall, the harbour has been transformed from a working fishing port into a residential and leisure area, with new housing, tourist facilities and easier access for pedestrians. Only the lighthouse has remained unchanged.</p>" +
            "<p>On the western side, the fish market has been converted into a maritime museum, and the three warehouses to the south of it have been demolished to make way for blocks of flats. The car park, which previously held 80 vehicles on the eastern quay, has been relocated behind these flats and enlarged to accommodate 120. Its former site is now a promenade lined with cafes.</p>" +
            "<p>In the harbour itself, fishing boats, which once occupied the whole area, are now moored only in the southern half, while the northern half has become a marina with 150 berths for yachts. Furthermore, a footbridge has been built between the two quays, so pedestrians no longer have to walk round by the road.</p>";
    /**
     * Reaches the screen only inside the answer view for value 1, after the model report.
     */
    private static final String TASK_2 = "<h2>Task#2</h2><p>You should spend about 40 minutes on this task.</p>" +
            "<h5>Some people say that globalisation is a serious threat to local cultures and traditions.</h5>" +
            "<p>To what extent do you agree or disagree?</p>" +
            "<p>Give reasons for your answer and include any relevant examples from your own knowledge or experience.</p>" +
            "<p>Write at least 250 words.</p>";
    /**
     * Takes a partly-agree line: threats first, then the counter-case, then a conclusion tying
     * survival to policy.
     */
    private static final String TASK_2_ANSWER = "<h3>Model answer</h3>" +
            "<p>As trade, travel and the internet draw the world closer together, the same brands, films and fashions can now be found in almost every country. Many people fear that this is wiping out local ways of life. I partly agree: globalisation does put real pressure on local cultures, but it can also help to preserve and share them.</p>" +
            "<p>There is no doubt that some traditions are under threat. When international fast-food chains open on every high street, small family restaurants serving regional dishes often struggle to compete. Similarly, young people who grow up watching the same streaming services and listening to the same global stars may lose interest in local music, festivals and even their own language. Many minority languages are already spoken mainly by the elderly, and the dominance of English online is one reason for this.</p>" +
            "<p>However, this is not the whole picture. Global communication has given local cultures an audience they never had before. Craftspeople in remote villages can now sell handmade goods to buyers on other continents, and traditional musicians can reach millions of listeners online. Tourism, another product of globalisation, often gives communities a financial reason to keep old customs alive. Besides, cultures have always borrowed from one another, and most have absorbed foreign influences without losing their identity.</p>" +
            "<p>Whether a culture survives therefore depends largely on the choices of its people and governments. Countries that teach their own history and languages in schools and support local arts can enjoy the benefits of global connections without losing what makes them distinctive.</p>" +
            "<p>In conclusion, globalisation does pose a threat to local traditions, but not an inevitable one. With sensible policies, it can strengthen cultural identity as much as weaken it.</p>";
    /**
     * Value 2 only; the br tags set the three points a complaint must cover on separate lines.
     */
    private static final String LETTER = "<h2>Task#1</h2><p>You should spend about 20 minutes on this task.</p>" +
            "<h5>You recently went on a package holiday that you booked through a travel agent, and you were not satisfied with it.</h5>" +
            "<p>Write a letter to the travel agent. In your letter<br>- give details of the holiday you booked<br>- explain what went wrong<br>- say what you would like the travel agent to do</p>" +
            "<p>Write at least 150 words.</p>";
    /**
     * Its paragraphs follow the prompt's three points in order: booking details, what went wrong,
     * then the remedy asked for.
     */
    private static final String LETTER_ANSWER = "<h3>Model answer</h3>" +
            "<p>Dear Mr Lowe,</p>" +
            "<p>I am writing to complain about the package holiday to Crete that I booked through your agency in March. My husband and I travelled on 2 August for ten nights, and the package included return flights, airport transfers and a sea-view room at the Hotel Kalimera with breakfast and dinner.</p>" +
            "<p>Sadly, very little matched the brochure. Our outbound flight was delayed by six hours, and no transfer was waiting when we finally landed, so we had to pay 70 euros for a taxi. At the hotel, we were given a room overlooking the car park rather than the sea, and the swimming pool was closed for repairs throughout our stay. When we complained to your local representative, she simply told us that the hotel was full.</p>" +
            "<p>I feel that we did not receive the holiday we paid for. I would therefore like you to reimburse the taxi fare and refund the difference in price between a sea-view room and a standard one.</p>" +
            "<p>I look forward to hearing from you.</p>" +
            "<p>Yours sincerely,<br>Margaret Ellis</p>";

    /**
     * Filled from each new inflation; null until onCreateView first runs.
     */
    public TextView questionText, answerText;
    public ImageView mainImage;
    /**
     * Read only in onCreateView, so it must be set before the view is built.
     */
    public int parameter = 0;

    /**
     * Settles the number, inflates, looks up the three views, fills them for 1 or 2, and returns
     * the view for the host to attach.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With no arguments set, the field's own value is used, 0 unless something assigned it.
        if (getArguments() != null) {
            // A missing key gives 0, a value no branch handles, so the layout stays untouched.
            parameter = getArguments().getInt("parameter");
        }
        // attachToRoot is false: the host attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragmentcommon, container, false);
        // Looked up ahead of the branch so the fields hold views whatever the number.
        mainImage = view.findViewById(R.id.imgmain);
        questionText = view.findViewById(R.id.body);
        answerText = view.findViewById(R.id.body1);
        if (parameter == 1) {
            // GONE so the image takes no room; both filling branches do this.
            mainImage.setVisibility(View.GONE);
            // Html.fromHtml renders the heading, paragraph and break tags as styled text.
            questionText.setText(Html.fromHtml(TASK_1));
            // As in the other sets, the answer view holds the task 1 answer and the whole of task 2.
            answerText.setText(Html.fromHtml(TASK_1_ANSWER + TASK_2 + TASK_2_ANSWER));
        } else if (parameter == 2) {
            // Letter screen: prompt and model letter, one string each.
            mainImage.setVisibility(View.GONE);
            questionText.setText(Html.fromHtml(LETTER));
            answerText.setText(Html.fromHtml(LETTER_ANSWER));
        }
        // Returned even if nothing was filled, so the host always has a view.
        return view;
    }

    /**
     * Call this before the fragment's view is created.
     */
    public void setParameter(int parameter) {
        // Written first so the field holds the new value at once.
        this.parameter = parameter;
        // A fresh Bundle, so this replaces earlier arguments; repeated calls leave only the last
        // number.
        Bundle arguments = new Bundle();
        // The key must equal the one onCreateView reads, or the read yields 0.
        arguments.putInt("parameter", parameter);
        // The framework restores arguments when it recreates the fragment, while fields restart at
        // 0, so this keeps the chosen screen.
        setArguments(arguments);
    }
}
