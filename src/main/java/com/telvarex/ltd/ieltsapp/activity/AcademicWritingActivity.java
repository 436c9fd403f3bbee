/*
 * Turns the "value" extra into a run of numbered sample titles and shows them in a RecyclerView
 * through PlacelistAdapter. A tap builds an intent for WritingShowActivity that carries the tapped
 * name and the same category, and hands it to AdsController.showInterstitial.
 */
package com.telvarex.ltd.ieltsapp.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aamrspaceapps.ieltspreparation.R;
import com.telvarex.ltd.ieltsapp.adapter.PlacelistAdapter;
import com.telvarex.ltd.ieltsapp.adscontroller.AdsController;

import java.util.ArrayList;

/**
 * Lists the writing samples of one category, the "value" extra: 1 and 2 samples 1 to 40, 4
 * samples 1 to 9, 5 samples 20 to 29, 6 samples 10 to 19, the ranges WritingShowActivity handles.
 * A tapped row opens that sample.
 */
public class AcademicWritingActivity extends AppCompatActivity {

    /**
     * Kept as a field so the row listener can pass it on; it is 0 when the starting intent has no
     * "value" extra.
     */
    public int category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        category = getIntent().getIntExtra("value", 0);

        ArrayList<String> samples = new ArrayList<>();
        int first = 1;
        int last = 40;
        if (category == 4) {
            last = 9;
        } else if (category == 5) {
            first = 20;
            last = 29;
        } else if (category == 6) {
            first = 10;
            last = 19;
        } else if (category != 1 && category != 2) {
            // Any other category, 0 and 3 included, leaves last below first, so the loop adds
            // nothing and the list is empty.
            last = 0;
        }
        // Both ends are inclusive: category 5 gives first 20 and last 29, so ten titles, sample 20
        // through sample 29.
        for (int i = first; i <= last; i++) {
            samples.add("Band 8 writing sample " + i);
        }

        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PlacelistAdapter(samples, this, new PlacelistAdapter.onSelectedPlaceListener() {
            @Override
            public void onClick(String name) {
                Intent intent = new Intent(AcademicWritingActivity.this, WritingShowActivity.class);
                intent.putExtra("part", name);
                intent.putExtra("value", category);
                AdsController.showInterstitial(intent, AcademicWritingActivity.this);
            }
        }));
    }
}
