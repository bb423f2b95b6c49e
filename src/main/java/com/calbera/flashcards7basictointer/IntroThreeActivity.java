/*
 * Shows a deck of six sentence cards, each with an en and a cn image that plays its own recorded
 * clip when tapped, plus a banner ad and buttons that lead to other screens. onCreate inflates the
 * layout, starts the ads SDK, loads the flip animations, routes all twelve image views to this
 * activity's onClick, and then fills mySounds with one loaded clip per view. onClick maps the
 * tapped view id to the matching sound id. Horizontal flings travel from onTouchEvent through the
 * gesture detector to onFling, which steps the flipper forward or back. mySounds is built in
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

public class IntroThreeActivity extends AppCompatActivity implements View.OnClickListener {

    ViewFlipper viewFlipper;
    AdView mAdView;
    /**
     * The forward pair is used by SwipeLeft with showNext and the backward pair by SwipeRight with
     * showPrevious; each swipe sets both animations again because the flipper keeps whichever ones
     * were set last.
     */
    Animation animFlipInForeward, animFlipOutForeward, animFlipInBackward, animFlipOutBackward;
    /**
     * Only the navigation methods use this field, and it stays null until one of them runs.
     */
    MediaPlayer player;

    ImageView iamnotamechen, wearewritersen, theyareengineersen, youareastudenten, itisatelephoneen, itisahorseen;
    ImageView iamnotamechcn, wearewriterscn, theyareengineerscn, youareastudentcn, itisatelephonecn, itisahorsecn;

    SoundPool mySounds;
    /**
     * Each id comes from mySounds.load and pairs with the ImageView of the same name without the
     * leading p; onClick chooses among them by view id.
     */
    int piamnotamechen,pwearewritersen, ptheyareengineersen,
        pyouareastudenten, pitisatelephoneen, pitisahorseen;
    int piamnotamechcn,pwearewriterscn, ptheyareengineerscn,
        pyouareastudentcn, pitisatelephonecn, pitisahorsecn;


    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener(){

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only the horizontal start and end positions are compared. Starting at x=300 and
            // lifting at x=200 gives 100 > 50, so SwipeLeft runs; a move of 50 pixels or less in
            // either direction changes nothing.
            if(e1.getX() - e2.getX() >50){
                SwipeLeft();
            }
            else if (e2.getX() - e1.getX() > 50){
                SwipeRight();
            }
            // Returns true even when neither branch fires, so every fling counts as handled.
            return true;
        }
    };
    /**
     * This field must come after simpleOnGestureListener because field initializers run in textual
     * order; if it were placed above, the detector would receive a null listener.
     */
    GestureDetector gestureDetector = new GestureDetector(simpleOnGestureListener);

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up ids inside it.
        setContentView(R.layout.activity_intro_three);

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
        // The animations are loaded once here and reused on every swipe.
        animFlipInForeward = AnimationUtils.loadAnimation(this, R.anim.flipin);
        animFlipOutForeward = AnimationUtils.loadAnimation(this, R.anim.flipout);
        animFlipInBackward = AnimationUtils.loadAnimation(this, R.anim.flipin_reverse);
        animFlipOutBackward = AnimationUtils.loadAnimation(this, R.anim.flipout_reverse);

        // Each index from zero to five pairs an en view with a cn view, and initializeSoundPool
        // gives the pair clips with the same number.
        iamnotamechen = findViewById(R.id.zeroen);
        wearewritersen = findViewById(R.id.oneen);
        theyareengineersen = findViewById(R.id.twoen);
        youareastudenten = findViewById(R.id.threeen);
        itisatelephoneen = findViewById(R.id.fouren);
        itisahorseen = findViewById(R.id.fiveen);

        iamnotamechcn = findViewById(R.id.zerocn);
        wearewriterscn = findViewById(R.id.onecn);
        theyareengineerscn = findViewById(R.id.twocn);
        youareastudentcn = findViewById(R.id.threecn);
        itisatelephonecn = findViewById(R.id.fourcn);
        itisahorsecn = findViewById(R.id.fivecn);

        // Taps on all twelve views go to onClick in this activity.
        iamnotamechen.setOnClickListener(this);
        wearewritersen.setOnClickListener(this);
        theyareengineersen.setOnClickListener(this);
        youareastudenten.setOnClickListener(this);
        itisatelephoneen.setOnClickListener(this);
        itisahorseen.setOnClickListener(this);

        iamnotamechcn.setOnClickListener(this);
        wearewriterscn.setOnClickListener(this);
        theyareengineerscn.setOnClickListener(this);
        youareastudentcn.setOnClickListener(this);
        itisatelephonecn.setOnClickListener(this);
        itisahorsecn.setOnClickListener(this);

        initializeSoundPool();
    }

    private void initializeSoundPool(){
        // Set up sound pool
        mySounds = new SoundPool.Builder().setMaxStreams(9999).setAudioAttributes(
                new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build()
        ).build();

        // load returns an id at once while decoding continues in the background. The pairs run
        // from clip 13 for the zero cards to clip 18 for the five cards.
        piamnotamechen = mySounds.load(this, R.raw.intro13en,1 );
        piamnotamechcn = mySounds.load(this, R.raw.intro13cn,1 );
        pwearewritersen = mySounds.load(this, R.raw.intro14en,1 );
        pwearewriterscn = mySounds.load(this, R.raw.intro14cn,1 );
        ptheyareengineersen = mySounds.load(this, R.raw.intro15en,1 );
        ptheyareengineerscn = mySounds.load(this, R.raw.intro15cn,1 );
        pyouareastudenten = mySounds.load(this, R.raw.intro16en,1 );
        pyouareastudentcn = mySounds.load(this, R.raw.intro16cn,1 );
        pitisatelephoneen = mySounds.load(this, R.raw.intro17en,1 );
        pitisatelephonecn = mySounds.load(this, R.raw.intro17cn,1 );
        pitisahorseen = mySounds.load(this, R.raw.intro18en,1 );
        pitisahorsecn = mySounds.load(this, R.raw.intro18cn,1 );
    }

    /**
     * Every case calls play with left and right volume 1, priority 1, loop 0 so the clip plays
     * once, and rate 1 for normal speed. A view id with no case plays nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zeroen:
                mySounds.play(piamnotamechen , 1, 1, 1,0,1);
                break;
            case R.id.oneen:
                mySounds.play(pwearewritersen , 1, 1, 1,0,1);
                break;
            case R.id.twoen:
                mySounds.play(ptheyareengineersen , 1, 1, 1,0,1);
                break;
            case R.id.threeen:
                mySounds.play(pyouareastudenten , 1, 1, 1,0,1);
                break;
            case R.id.fouren:
                mySounds.play(pitisatelephoneen , 1, 1, 1,0,1);
                break;
            case R.id.fiveen:
                mySounds.play(pitisahorseen , 1, 1, 1,0,1);
                break;

            case R.id.zerocn:
                mySounds.play(piamnotamechcn , 1, 1, 1,0,1);
                break;
            case R.id.onecn:
                mySounds.play(pwearewriterscn , 1, 1, 1,0,1);
                break;
            case R.id.twocn:
                mySounds.play(ptheyareengineerscn , 1, 1, 1,0,1);
                break;
            case R.id.threecn:
                mySounds.play(pyouareastudentcn , 1, 1, 1,0,1);
                break;
            case R.id.fourcn:
                mySounds.play(pitisatelephonecn , 1, 1, 1,0,1);
                break;
            case R.id.fivecn:
                mySounds.play(pitisahorsecn , 1, 1, 1,0,1);
                break;
        }
    }


    /**
     * Takes a View so it can serve as a click handler. If player is null, it is first created from
     * R.raw.space; it is then released, and IntroOneActivity opens without finishing this one.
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
     * Follows the same steps as nset1 but opens IntroTwoActivity.
     */
    public void nset2(View view){
        Intent intent = new Intent(this, IntroTwoActivity.class);
        if(player == null) {
            player = MediaPlayer.create(this, R.raw.space);
        }
        player.release();
        startActivity(intent);
    }

    /**
     * Follows the same steps but returns to MainMenuActivity by starting a new instance, which
     * sits on top of this one.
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
     * ViewFlipper wraps around, so going back from the first card shows the last one.
     */
    private void SwipeRight(){
        viewFlipper.setInAnimation(animFlipInBackward);
        viewFlipper.setOutAnimation(animFlipOutBackward);
        viewFlipper.showPrevious();
    }
    /**
     * Going forward from the last card wraps to the first.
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
        // Frees the pool's native resources, after which the stored sound ids can no longer be
        // played.
        mySounds.release();
    }
}
