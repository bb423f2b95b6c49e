/*
 * Shows six flip cards under a banner ad, each with an en and a cn image that plays its own short
 * clip when tapped. onCreate loads the layout, requests the banner, loads four flip animations,
 * makes this activity the click listener of all twelve images and then fills the SoundPool.
 * onClick turns a tapped image's id into the sample id kept for it. Horizontal flings that reach
 * the activity pass through the GestureDetector to SwipeLeft or SwipeRight, which page the
 * ViewFlipper, and onDestroy releases the pool.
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

/**
 * First of the three intro sets: six cards, clips intro01..intro06.
 */
public class IntroOneActivity extends AppCompatActivity implements View.OnClickListener {

    AdView mAdView;
    ViewFlipper viewFlipper;
    /**
     * The forward pair serves SwipeLeft and the backward pair SwipeRight; each pair is set on the
     * flipper just before it pages, so the flip turns the way the finger went.
     */
    Animation animFlipInForeward, animFlipOutForeward, animFlipInBackward, animFlipOutBackward;
    MediaPlayer player;

    ImageView zeroen, oneen, twoen, threeen, fouren, fiveen;
    ImageView zerocn, onecn, twocn, threecn, fourcn, fivecn;

    /**
     * Sample ids returned by load, paired with the images by name, so pzeroen belongs to zeroen
     * and pzerocn to zerocn. They hold 0 until initializeSoundPool runs at the end of onCreate.
     */
    SoundPool mySounds;
    int pzeroen, poneen, ptwoen, pthreeen, pfouren, pfiveen;
    int pzerocn, ponecn, ptwocn, pthreecn, pfourcn, pfivecn;

    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener(){

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Worked example: a fling from x 160 to 109 gives 160 - 109 = 51 > 50 and shows the
            // next card; from 160 to 211 the second test gives 51 and shows the previous one. A
            // move of exactly 50 px fails both tests and leaves the card as it is.
            if(e1.getX() - e2.getX() >50){
                SwipeLeft();
            }
            else if (e2.getX() - e1.getX() > 50){
                SwipeRight();
            }
            return true;
        }
    };
    /**
     * Built with the field initialisers, before onCreate; onTouchEvent hands it every touch the
     * activity itself receives.
     */
    GestureDetector gestureDetector = new GestureDetector(simpleOnGestureListener);


    /**
     * setContentView must come first, as every findViewById below reads this layout. The sound
     * pool is filled last, after the listeners are set; that order works because click events are
     * only delivered after onCreate returns.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_one);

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
        animFlipInForeward = AnimationUtils.loadAnimation(this, R.anim.flipin);
        animFlipOutForeward = AnimationUtils.loadAnimation(this, R.anim.flipout);
        animFlipInBackward = AnimationUtils.loadAnimation(this, R.anim.flipin_reverse);
        animFlipOutBackward = AnimationUtils.loadAnimation(this, R.anim.flipout_reverse);

        zeroen = findViewById(R.id.zeroen);
        oneen = findViewById(R.id.oneen);
        twoen = findViewById(R.id.twoen);
        threeen = findViewById(R.id.threeen);
        fouren = findViewById(R.id.fouren);
        fiveen = findViewById(R.id.fiveen);

        zerocn = findViewById(R.id.zerocn);
        onecn = findViewById(R.id.onecn);
        twocn = findViewById(R.id.twocn);
        threecn = findViewById(R.id.threecn);
        fourcn = findViewById(R.id.fourcn);
        fivecn = findViewById(R.id.fivecn);

        // All twelve images share one listener, this activity, whose onClick dispatches on the
        // view id.
        zeroen.setOnClickListener(this);
        oneen.setOnClickListener(this);
        twoen.setOnClickListener(this);
        threeen.setOnClickListener(this);
        fouren.setOnClickListener(this);
        fiveen.setOnClickListener(this);

        zerocn.setOnClickListener(this);
        onecn.setOnClickListener(this);
        twocn.setOnClickListener(this);
        threecn.setOnClickListener(this);
        fourcn.setOnClickListener(this);
        fivecn.setOnClickListener(this);

        initializeSoundPool();
    }
    private void initializeSoundPool(){
        // Set up sound pool
        mySounds = new SoundPool.Builder().setMaxStreams(9999).setAudioAttributes(
                new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build()
        ).build();

        // Card n, counted from zero, gets clip n + 1: pzeroen loads intro01en and pfiveen loads
        // intro06en. The last argument is the load priority, 1 for every clip.
        pzeroen = mySounds.load(this, R.raw.intro01en,1 );
        pzerocn = mySounds.load(this, R.raw.intro01cn,1 );
        poneen = mySounds.load(this, R.raw.intro02en,1 );
        ponecn = mySounds.load(this, R.raw.intro02cn,1 );
        ptwoen = mySounds.load(this, R.raw.intro03en,1 );
        ptwocn = mySounds.load(this, R.raw.intro03cn,1 );
        pthreeen = mySounds.load(this, R.raw.intro04en,1 );
        pthreecn = mySounds.load(this, R.raw.intro04cn,1 );
        pfouren = mySounds.load(this, R.raw.intro05en,1 );
        pfourcn = mySounds.load(this, R.raw.intro05cn,1 );
        pfiveen = mySounds.load(this, R.raw.intro06en,1 );
        pfivecn = mySounds.load(this, R.raw.intro06cn,1 );
    }

    public void onClick(View v) {
        // An id outside the twelve matches no case and plays nothing.
        switch (v.getId()) {
            case R.id.zeroen:
                // Arguments: sample id, left and right volume 1, priority 1, loop 0 so the clip
                // plays once, and rate 1 for normal speed.
                mySounds.play(pzeroen , 1, 1, 1,0,1);
                break;
            case R.id.oneen:
                mySounds.play(poneen , 1, 1, 1,0,1);
                break;
            case R.id.twoen:
                mySounds.play(ptwoen , 1, 1, 1,0,1);
                break;
            case R.id.threeen:
                mySounds.play(pthreeen , 1, 1, 1,0,1);
                break;
            case R.id.fouren:
                mySounds.play(pfouren , 1, 1, 1,0,1);
                break;
            case R.id.fiveen:
                mySounds.play(pfiveen , 1, 1, 1,0,1);
                break;

            case R.id.zerocn:
                mySounds.play(pzerocn , 1, 1, 1,0,1);
                break;
            case R.id.onecn:
                mySounds.play(ponecn , 1, 1, 1,0,1);
                break;
            case R.id.twocn:
                mySounds.play(ptwocn , 1, 1, 1,0,1);
                break;
            case R.id.threecn:
                mySounds.play(pthreecn , 1, 1, 1,0,1);
                break;
            case R.id.fourcn:
                mySounds.play(pfourcn , 1, 1, 1,0,1);
                break;
            case R.id.fivecn:
                mySounds.play(pfivecn , 1, 1, 1,0,1);
                break;
        }
    }


    public void nset1(View view){
        Intent intent = new Intent(this, IntroTwoActivity.class);
        if(player == null) {
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();
        startActivity(intent);
    }
    public void nset2(View view){
        Intent intent = new Intent(this, IntroThreeActivity.class);
        if(player == null) {
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();
        startActivity(intent);
    }

    public void mainmenu(View view){
        Intent intent = new Intent(this, MainMenuActivity.class);
        if(player == null) {
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();
        startActivity(intent);
    }


    /**
     * Goes back one card with the reverse animations; on the first card the ViewFlipper wraps to
     * the last.
     */
    private void SwipeRight(){
        viewFlipper.setInAnimation(animFlipInBackward);
        viewFlipper.setOutAnimation(animFlipOutBackward);
        viewFlipper.showPrevious();
    }
    /**
     * Goes forward one card; after the last card the flipper wraps to the first.
     */
    private void SwipeLeft(){
        viewFlipper.setInAnimation(animFlipInForeward);
        viewFlipper.setOutAnimation(animFlipOutForeward);
        viewFlipper.showNext();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no view consumed reach this method, so a fling that starts on one of
        // the clickable images goes to that image and does not page.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy; the sample ids are void from here on, so nothing may
        // play after this call.
        mySounds.release();
    }
}
