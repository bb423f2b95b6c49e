/*
 * Presents the second deck of six sentence cards, where tapping an en or cn image plays its
 * recorded clip, with a banner ad and navigation buttons around it. onCreate sets the layout,
 * starts the ads SDK, loads the flip animations, attaches the twelve image views to onClick, and
 * then loads one clip per view into mySounds. Flings that reach onTouchEvent go through the
 * gesture detector to onFling, which moves the flipper forward or back. mySounds is created in
 * onCreate and released in onDestroy.
 */
package com.calbera.flashcards7basictointer;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class IntroTwoActivity extends AppCompatActivity implements View.OnClickListener {

    AdView mAdView;
    ViewFlipper viewFlipper;
    /**
     * SwipeLeft installs the forward pair and SwipeRight the backward pair before each flip,
     * because the flipper keeps the animations that were set last.
     */
    Animation animFlipInForeward, animFlipOutForeward, animFlipInBackward, animFlipOutBackward;
    /**
     * Stays null until a navigation method creates it.
     */
    MediaPlayer player;

    ImageView heisasecretaryen, sheisadentisten, sheisadoctoren, iamacompprogen, iamabusmanen, iamabuswomanen;
    ImageView heisasecretarycn, sheisadentistcn, sheisadoctorcn, iamacompprogcn, iamabusmancn, iamabuswomancn;

    SoundPool mySounds;
    /**
     * Sound ids returned by mySounds.load, one for each same-named ImageView; onClick selects
     * among them by the tapped view's id.
     */
    int pheisasecretaryen, psheisadentisten, psheisadoctoren,
            piamacompprogen, piamabusmanen, piamabuswomanen;
    int pheisasecretarycn, psheisadentistcn, psheisadoctorcn,
            piamacompprogcn, piamabusmancn, piamabuswomancn;

    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener(){

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling starting at x=120 and ending at x=400 fails this test and passes the next
            // one, since 400 - 120 = 280 > 50, so SwipeRight runs; vertical movement is ignored.
            if(e1.getX() - e2.getX() >50){
                SwipeLeft();
            }
            else if (e2.getX() - e1.getX() > 50){
                SwipeRight();
            }
            // Reports the fling as handled whether or not a swipe happened.
            return true;
        }
    };
    /**
     * Declared below the listener because field initializers run in order; the listener must
     * already exist when the detector is constructed.
     */
    GestureDetector gestureDetector = new GestureDetector(simpleOnGestureListener);


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, because the ids below are looked up in this layout.
        setContentView(R.layout.activity_intro_two);

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Display banner
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Set up view flipper
        viewFlipper = findViewById(R.id.viewFlipper);
        // Loaded once and shared by every swipe.
        animFlipInForeward = AnimationUtils.loadAnimation(this, R.anim.flipin);
        animFlipOutForeward = AnimationUtils.loadAnimation(this, R.anim.flipout);
        animFlipInBackward = AnimationUtils.loadAnimation(this, R.anim.flipin_reverse);
        animFlipOutBackward = AnimationUtils.loadAnimation(this, R.anim.flipout_reverse);

        // This layout reuses the view ids zeroen to fivecn, so the same onClick cases apply here
        // with this screen's own clips.
        heisasecretaryen = findViewById(R.id.zeroen);
        sheisadentisten = findViewById(R.id.oneen);
        sheisadoctoren = findViewById(R.id.twoen);
        iamacompprogen = findViewById(R.id.threeen);
        iamabusmanen = findViewById(R.id.fouren);
        iamabuswomanen = findViewById(R.id.fiveen);

        heisasecretarycn = findViewById(R.id.zerocn);
        sheisadentistcn = findViewById(R.id.onecn);
        sheisadoctorcn = findViewById(R.id.twocn);
        iamacompprogcn = findViewById(R.id.threecn);
        iamabusmancn = findViewById(R.id.fourcn);
        iamabuswomancn = findViewById(R.id.fivecn);

        // All twelve images share this activity as their click listener.
        heisasecretaryen.setOnClickListener(this);
        sheisadentisten.setOnClickListener(this);
        sheisadoctoren.setOnClickListener(this);
        iamacompprogen.setOnClickListener(this);
        iamabusmanen.setOnClickListener(this);
        iamabuswomanen.setOnClickListener(this);

        heisasecretarycn.setOnClickListener(this);
        sheisadentistcn.setOnClickListener(this);
        sheisadoctorcn.setOnClickListener(this);
        iamacompprogcn.setOnClickListener(this);
        iamabusmancn.setOnClickListener(this);
        iamabuswomancn.setOnClickListener(this);

        initializeSoundPool();
    }
    private void initializeSoundPool(){
        // Set up sound pool
        mySounds = new SoundPool.Builder().setMaxStreams(9999).setAudioAttributes(
                new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build()
        ).build();

        // Each load starts background decoding and returns its id at once. The en/cn pairs share a
        // clip number, from 07 for the zero cards to 12 for the five cards.
        pheisasecretaryen = mySounds.load(this, R.raw.intro07en,1 );
        pheisasecretarycn = mySounds.load(this, R.raw.intro07cn,1 );
        psheisadentisten = mySounds.load(this, R.raw.intro08en,1 );
        psheisadentistcn = mySounds.load(this, R.raw.intro08cn,1 );
        psheisadoctoren = mySounds.load(this, R.raw.intro09en,1 );
        psheisadoctorcn = mySounds.load(this, R.raw.intro09cn,1 );
        piamacompprogen = mySounds.load(this, R.raw.intro10en,1 );
        piamacompprogcn = mySounds.load(this, R.raw.intro10cn,1 );
        piamabusmanen = mySounds.load(this, R.raw.intro11en,1 );
        piamabusmancn = mySounds.load(this, R.raw.intro11cn,1 );
        piamabuswomanen = mySounds.load(this, R.raw.intro12en,1 );
        piamabuswomancn = mySounds.load(this, R.raw.intro12cn,1 );
    }

    /**
     * Every case plays once (loop 0) at full volume on both channels, priority 1 and normal rate;
     * view ids not listed here play nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zeroen:
                mySounds.play(pheisasecretaryen , 1, 1, 1,0,1);
                break;
            case R.id.oneen:
                mySounds.play(psheisadentisten , 1, 1, 1,0,1);
                break;
            case R.id.twoen:
                mySounds.play(psheisadoctoren , 1, 1, 1,0,1);
                break;
            case R.id.threeen:
                mySounds.play(piamacompprogen , 1, 1, 1,0,1);
                break;
            case R.id.fouren:
                mySounds.play(piamabusmanen , 1, 1, 1,0,1);
                break;
            case R.id.fiveen:
                mySounds.play(piamabuswomanen , 1, 1, 1,0,1);
                break;

            case R.id.zerocn:
                mySounds.play(pheisasecretarycn , 1, 1, 1,0,1);
                break;
            case R.id.onecn:
                mySounds.play(psheisadentistcn , 1, 1, 1,0,1);
                break;
            case R.id.twocn:
                mySounds.play(psheisadoctorcn , 1, 1, 1,0,1);
                break;
            case R.id.threecn:
                mySounds.play(piamacompprogcn , 1, 1, 1,0,1);
                break;
            case R.id.fourcn:
                mySounds.play(piamabusmancn , 1, 1, 1,0,1);
                break;
            case R.id.fivecn:
                mySounds.play(piamabuswomancn , 1, 1, 1,0,1);
                break;
        }
    }


    /**
     * Usable as a click handler because it takes a View. It creates player from R.raw.space when
     * null, releases it, and starts IntroOneActivity, leaving this activity on the back stack.
     */
    public void nset1(View view){
        Intent intent = new Intent(this, IntroOneActivity.class);
        if(player == null) {
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();
        startActivity(intent);
    }
    /**
     * Same steps as nset1, but the destination is IntroThreeActivity.
     */
    public void nset2(View view){
        Intent intent = new Intent(this, IntroThreeActivity.class);
        if(player == null) {
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();
        startActivity(intent);
    }

    /**
     * Same steps, starting a new MainMenuActivity on top of this screen.
     */
    public void mainmenu(View view){
        Intent intent = new Intent(this, MainMenuActivity.class);
        if(player == null) {
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();
        startActivity(intent);
    }


    /**
     * Shows the previous card, wrapping from the first card to the last.
     */
    private void SwipeRight(){
        viewFlipper.setInAnimation(animFlipInBackward);
        viewFlipper.setOutAnimation(animFlipOutBackward);
        viewFlipper.showPrevious();
    }
    /**
     * Shows the next card, wrapping from the last card back to the first.
     */
    private void SwipeLeft(){
        viewFlipper.setInAnimation(animFlipInForeward);
        viewFlipper.setOutAnimation(animFlipOutForeward);
        viewFlipper.showNext();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the pool and its sound ids can no longer be used.
        mySounds.release();
    }
}
