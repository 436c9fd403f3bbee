/*
 * Sets up the main menu: after the layout is set and AdsController.interstitalcode is given this
 * activity, six menu views are each bound to an intent built once here.
 */
package com.telvarex.ltd.ieltsapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.aamrspaceapps.ieltspreparation.R;
import com.telvarex.ltd.ieltsapp.adscontroller.AdsController;

/**
 * Main menu, opened by the splash screen. It starts the ad SDKs, and every entry navigates through
 * AdsController's interstitial.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        AdsController.interstitalcode(this);

        open(R.id.academicWriting, new Intent(this, AcademicWritingActivity.class).putExtra("value", 1));
        open(R.id.generalWriting, new Intent(this, AcademicWritingActivity.class).putExtra("value", 2));
        // Writing tips skip the sample list and open WritingShowActivity directly with category 3,
        // a value AcademicWritingActivity would list nothing for.
        open(R.id.writingTips, new Intent(this, WritingShowActivity.class).putExtra("value", 3));
        open(R.id.writingAnalysis, new Intent(this, WritingAnalysis.class));
        open(R.id.speaking, new Intent(this, SpeakingActivity.class));
        open(R.id.vocabulary, new Intent(this, VocabularyActivity.class));
    }

    private void open(int viewId, final Intent intent) {
        // The same Intent object is reused on every tap of this view; an id missing from
        // activity_home makes findViewById return null, and this call then throws during onCreate.
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsController.showInterstitial(intent, HomeActivity.this);
            }
        });
    }
}
