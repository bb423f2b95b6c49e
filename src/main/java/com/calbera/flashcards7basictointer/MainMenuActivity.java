/*
 * Shows the main menu with a banner ad and three handlers that each open a screen. onCreate sets
 * the layout, starts the ads SDK and loads the banner. Then yourself, others and questions start
 * YourselfOneActivity, IntroOneActivity and QuestInstActivity respectively, leaving the menu on
 * the back stack.
 */
package com.calbera.flashcards7basictointer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainMenuActivity extends AppCompatActivity {

    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Display banner
        mAdView = findViewById(R.id.adView);
        // A default request with no extra settings.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Each handler takes a View so it can serve as a click handler, and none of them calls finish,
     * so pressing back from the opened screen returns to this menu.
     */
    public void yourself(View view){
        Intent intent = new Intent(this, YourselfOneActivity.class);
        startActivity(intent);
    }
    public void others(View view){
        Intent intent = new Intent(this, IntroOneActivity.class);
        startActivity(intent);
    }
    public void questions(View view){
        Intent intent = new Intent(this, QuestInstActivity.class);
        startActivity(intent);
    }
}
