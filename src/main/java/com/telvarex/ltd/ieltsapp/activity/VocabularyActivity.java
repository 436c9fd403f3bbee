/*
 * Downloads word entries over Volley from a URL kept in preferences and shows them in a
 * RecyclerView through WritingVocAdapter. Each element of the response's "data" array becomes one
 * Vocabulary carrying its voc, def and example values. Parsing and network failures both raise the
 * same alert with finishAlert, whose callback closes the screen.
 */
package com.telvarex.ltd.ieltsapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aamrspaceapps.ieltspreparation.R;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.telvarex.ltd.ieltsapp.adapter.WritingVocAdapter;
import com.telvarex.ltd.ieltsapp.dao.imp.AppDataDao;
import com.telvarex.ltd.ieltsapp.model.Vocabulary;
import com.telvarex.ltd.ieltsapp.utils.MyApplication;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;
import com.telvarex.ltd.ieltsapp.utils.PublicMethods;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Lists the vocabulary named at the stored "voc_url": each word with its definition and example.
 */
public class VocabularyActivity extends AppCompatActivity {

    /**
     * Passed to PublicMethods.NewAlert from both failure paths; its callback calls finish().
     */
    public PublicMethods.alertinterface finishAlert = new PublicMethods.alertinterface() {
        @Override
        public void callback() {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // Final so the response listener can set its adapter once the list is parsed.
        final RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        String url = PreferenceConnector.readString(this, "voc_url", "");
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    ArrayList<Vocabulary> words = new ArrayList<>();
                    // Throws JSONException if "data" is absent or not an array; no adapter is set
                    // then, and the catch raises the alert.
                    JSONArray array = response.getJSONArray(AppDataDao.DATA_KEY);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        Vocabulary vocabulary = new Vocabulary();
                        // optString returns "" for a missing key, so an incomplete entry still
                        // shows as a row.
                        vocabulary.setVoc(item.optString("voc"));
                        vocabulary.setDef(item.optString("def"));
                        vocabulary.setExample(item.optString("example"));
                        words.add(vocabulary);
                    }
                    // Rows are display only: the adapter's listener is never called.
                    recyclerView.setAdapter(new WritingVocAdapter(words, VocabularyActivity.this, null));
                } catch (JSONException e) {
                    PublicMethods.NewAlert(VocabularyActivity.this, "Something went wrong!.Please try again later", finishAlert);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request never reaches onResponse, so no adapter is set for this screen.
                PublicMethods.NewAlert(VocabularyActivity.this, "Something went wrong!.Please try again later", finishAlert);
            }
        });
        // Nothing is listed until this queued request answers; before then the list view has only
        // its layout manager.
        MyApplication.getInstance().addToRequestQueue(request, "string_req");
    }
}
