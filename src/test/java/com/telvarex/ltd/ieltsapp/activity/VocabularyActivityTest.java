/*
 * Serves two vocabulary entries from a local server, points voc_url at it and opens
 * VocabularyActivity. It then checks that the list holds both entries and that the second row
 * shows word, definition and example, each behind its label. The request completes on Volley's
 * threads, so the test pumps the main looper until the adapter is set.
 */
package com.telvarex.ltd.ieltsapp.activity;

import static com.telvarex.ltd.ieltsapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aamrspaceapps.ieltspreparation.R;
import com.sun.net.httpserver.HttpServer;
import com.telvarex.ltd.ieltsapp.TestSupport;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VocabularyActivityTest {

    @Test
    public void listsEachServedWordWithDefinitionAndExample() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HttpServer server = TestSupport.serve("{\"data\":[{\"voc\":\"mitigate\",\"def\":\"to make less severe\",\"example\":\"Trees mitigate flooding.\"},"
                + "{\"voc\":\"ubiquitous\",\"def\":\"found everywhere\",\"example\":\"Phones are ubiquitous.\"}]}");
        try {
            PreferenceConnector.writeString(context, "voc_url", TestSupport.address(server));
            VocabularyActivity activity = Robolectric.setupActivity(VocabularyActivity.class);
            RecyclerView list = activity.findViewById(R.id.recycler);
            waitFor(() -> list.getAdapter() != null);
            assertEquals(2, list.getAdapter().getItemCount());

            list.measure(0, 0);
            // A 2000 px tall layout creates both rows, so getChildAt(1) exists. Its three fields
            // come from the second JSON item, each with a label in front.
            list.layout(0, 0, 480, 2000);
            TextView voc = list.getChildAt(1).findViewById(R.id.voc);
            TextView def = list.getChildAt(1).findViewById(R.id.def);
            TextView example = list.getChildAt(1).findViewById(R.id.example);
            assertEquals("Vocabulary: ubiquitous", voc.getText().toString());
            assertEquals("Definition: found everywhere", def.getText().toString());
            assertEquals("Example: Phones are ubiquitous.", example.getText().toString());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
