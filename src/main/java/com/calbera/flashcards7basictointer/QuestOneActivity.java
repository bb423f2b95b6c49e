/*
 * Shows a deck of seven flashcards in a ViewFlipper, where each card has a question text and an
 * answer text and two image buttons that play a pre-loaded sound clip, one for the "en" and one
 * for the "cn" variant. onCreate loads the banner ad, the flip animations, the views and the click
 * listeners, then fills the SoundPool. The answerN and questionN methods swap a card's visible
 * side and set the shared flag. onClick reads that flag to pick the question clip or the answer
 * clip. Flings move between cards and reset every card to its question side, and onDestroy
 * releases the pool.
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
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class QuestOneActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Holds the seven cards; SwipeLeft and SwipeRight are the only code here that changes which
     * card is shown.
     */
    ViewFlipper viewFlipper;
    /**
     * The forward pair is set before showNext and the backward pair before showPrevious, so the
     * flip direction matches the swipe direction.
     */
    Animation animFlipInForeward;
    Animation animFlipOutForeward;
    Animation animFlipInBackward;
    Animation animFlipOutBackward;

    /**
     * Created in initializeSoundPool and released in onDestroy; every int field below is a sound
     * ID returned by its load call.
     */
    SoundPool mySounds;
    /**
     * Question clip IDs; questNen and questNcn belong to card N.
     */
    int quest1en;
    int quest2en;
    int quest3en;
    int quest4en;
    int quest5en;
    int quest6en;
    int quest7en;
    int quest1cn;
    int quest2cn;
    int quest3cn;
    int quest4cn;
    int quest5cn;
    int quest6cn;
    int quest7cn;
    /**
     * Answer clip IDs, paired with cards in the same way as the question IDs.
     */
    int ans1en;
    int ans2en;
    int ans3en;
    int ans4en;
    int ans5en;
    int ans6en;
    int ans7en;
    int ans1cn;
    int ans2cn;
    int ans3cn;
    int ans4cn;
    int ans5cn;
    int ans6cn;
    int ans7cn;
    /**
     * One question view and one answer view per card; the toggle methods and swipes keep exactly
     * one of each pair visible.
     */
    TextView hol1q,hol1a,hol2q,hol2a,hol3q,hol3a,hol4q,hol4a,
    hol5q,hol5a,hol6q,hol6a,hol7q,hol7a;
    /**
     * 1 means the question side is up and 0 the answer side. This is one value for all seven
     * cards, so it reflects whichever card was toggled or swiped last, not the card whose button
     * is tapped.
     */
    int flag=1;
    MediaPlayer player;
    /**
     * The fourteen play buttons, all routed to this activity's onClick.
     */
    ImageView play1en,play1cn,play2en,play2cn,play3en,play3cn,play4en,play4cn,
    play5en,play5cn,play6en,play6cn,play7en,play7cn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quest_one);

        // The completion callback is empty and the ad request below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //set animation flip
        viewFlipper = findViewById(R.id.viewFlipper);
        animFlipInForeward = AnimationUtils.loadAnimation(this,R.anim.flipin);
        animFlipOutForeward = AnimationUtils.loadAnimation(this,R.anim.flipout);
        animFlipInBackward = AnimationUtils.loadAnimation(this,R.anim.flipin_reverse);
        animFlipOutBackward = AnimationUtils.loadAnimation(this,R.anim.flipout_reverse);

        //find for Q and A hide or not
        hol1q = findViewById(R.id.hol1q);
        hol1a = findViewById(R.id.hol1a);
        // Card two's views use the ids hol1q2 and hol1a2 rather than following the numbering used
        // by the other cards.
        hol2q = findViewById(R.id.hol1q2);
        hol2a = findViewById(R.id.hol1a2);
        hol3q = findViewById(R.id.hol3q);
        hol3a = findViewById(R.id.hol3a);
        hol4q = findViewById(R.id.hol4q);
        hol4a = findViewById(R.id.hol4a);
        hol5q = findViewById(R.id.hol5q);
        hol5a = findViewById(R.id.hol5a);
        hol6q = findViewById(R.id.hol6q);
        hol6a = findViewById(R.id.hol6a);
        hol7q = findViewById(R.id.hol7q);
        hol7a = findViewById(R.id.hol7a);

        //find for images
        play1en = findViewById(R.id.play1en);
        play1cn = findViewById(R.id.play1cn);
        play2en = findViewById(R.id.play2en);
        play2cn = findViewById(R.id.play2cn);
        play3en = findViewById(R.id.play3en);
        play3cn = findViewById(R.id.play3cn);
        play4en = findViewById(R.id.play4en);
        play4cn = findViewById(R.id.play4cn);
        play5en = findViewById(R.id.play5en);
        play5cn = findViewById(R.id.play5cn);
        play6en = findViewById(R.id.play6en);
        play6cn = findViewById(R.id.play6cn);
        play7en = findViewById(R.id.play7en);
        play7cn = findViewById(R.id.play7cn);

        //onclicklisteners for Images
        play1en.setOnClickListener(this);
        play1cn.setOnClickListener(this);
        play2en.setOnClickListener(this);
        play2cn.setOnClickListener(this);
        play3en.setOnClickListener(this);
        play3cn.setOnClickListener(this);
        play4en.setOnClickListener(this);
        play4cn.setOnClickListener(this);
        play5en.setOnClickListener(this);
        play5cn.setOnClickListener(this);
        play6en.setOnClickListener(this);
        play6cn.setOnClickListener(this);
        play7en.setOnClickListener(this);
        play7cn.setOnClickListener(this);

        // The listeners above are wired before the pool exists; onClick assumes mySounds has been
        // built by the time a tap is handled.
        initializeSoundPool();

    }
    //initialize sound pool
    void initializeSoundPool(){
        // Media usage makes the clips follow the device's media volume.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();
        // Each call to play takes one stream from this pool, and the limit given here caps how
        // many can sound at once.
        mySounds = new SoundPool.Builder()
                .setMaxStreams(9999)
                .setAudioAttributes(audioAttributes)
                .build();
        // load returns an ID at once but decodes in the background, so a tap right after the
        // screen opens may find its clip not yet ready. Each field is paired with its resource by
        // hand: the answer files for the cn variant are named anst0Ncn, while the others follow
        // quest0N and ans0N.
        quest1en = mySounds.load(this,R.raw.quest01en,1);
        quest1cn = mySounds.load(this,R.raw.quest01cn,1);
        ans1en = mySounds.load(this,R.raw.ans01en,1);
        ans1cn = mySounds.load(this,R.raw.anst01cn,1);

        quest2en = mySounds.load(this,R.raw.quest02en,1);
        quest2cn = mySounds.load(this,R.raw.quest02cn,1);
        ans2en = mySounds.load(this,R.raw.ans02en,1);
        ans2cn = mySounds.load(this,R.raw.anst02cn,1);

        quest3en = mySounds.load(this,R.raw.quest03en,1);
        quest3cn = mySounds.load(this,R.raw.quest03cn,1);
        ans3en = mySounds.load(this,R.raw.ans03en,1);
        ans3cn = mySounds.load(this,R.raw.anst03cn,1);

        quest4en = mySounds.load(this,R.raw.quest04en,1);
        quest4cn = mySounds.load(this,R.raw.quest04cn,1);
        ans4en = mySounds.load(this,R.raw.ans04en,1);
        ans4cn = mySounds.load(this,R.raw.anst04cn,1);

        quest5en = mySounds.load(this,R.raw.quest05en,1);
        quest5cn = mySounds.load(this,R.raw.quest05cn,1);
        ans5en = mySounds.load(this,R.raw.ans05en,1);
        ans5cn = mySounds.load(this,R.raw.anst05cn,1);

        quest6en = mySounds.load(this,R.raw.quest06en,1);
        quest6cn = mySounds.load(this,R.raw.quest06cn,1);
        ans6en = mySounds.load(this,R.raw.ans06en,1);
        ans6cn = mySounds.load(this,R.raw.anst06cn,1);

        quest7en = mySounds.load(this,R.raw.quest07en,1);
        quest7cn = mySounds.load(this,R.raw.quest07cn,1);
        ans7en = mySounds.load(this,R.raw.ans07en,1);
        ans7cn = mySounds.load(this,R.raw.anst07cn,1);


    }

    @Override
    public void onClick(View v) {
        // Each case ends in a break on both branches, so no case falls through into the next
        // card's case. A view ID with no matching case plays nothing.
        switch(v.getId()) {
            case R.id.play1en:
                if(flag == 1){
                    // The play arguments are left volume 1, right volume 1, priority 1, loop 0
                    // (play once, no repeat) and rate 1 (normal speed). With flag 1 this plays
                    // card one's question clip.
                    mySounds.play(quest1en,1,1,1,0,1);break;
                }else {
                    // Reached when flag is 0, after the last toggle or swipe showed an answer
                    // side.
                    mySounds.play(ans1en, 1, 1, 1, 0, 1);break;
            }

        // The same flag test as for play1en, using card one's cn clips.
        case R.id.play1cn:
            if(flag == 1){
                mySounds.play(quest1cn,1,1,1,0,1);break;
            }else {
                mySounds.play(ans1cn, 1, 1, 1, 0, 1);break;
            }

        // From here on each case follows the same pattern: questNen or questNcn when flag is 1,
        // otherwise ansNen or ansNcn.
        case R.id.play2en:
            if(flag == 1){
                mySounds.play(quest2en,1,1,1,0,1);break;
            }else {
                mySounds.play(ans2en, 1, 1, 1, 0, 1);break;
            }

        case R.id.play2cn:
            if(flag == 1){
                mySounds.play(quest2cn,1,1,1,0,1);break;
            }else {
                mySounds.play(ans2cn, 1, 1, 1, 0, 1);break;
            }

        case R.id.play3en:
            if(flag == 1){
                mySounds.play(quest3en,1,1,1,0,1);break;
            }else {
                mySounds.play(ans3en, 1, 1, 1, 0, 1);break;
            }

        case R.id.play3cn:
            if(flag == 1){
                mySounds.play(quest3cn,1,1,1,0,1);break;
            }else {
                mySounds.play(ans3cn, 1, 1, 1, 0, 1);break;
            }

        case R.id.play4en:
            if(flag == 1){
                mySounds.play(quest4en,1,1,1,0,1);break;
            }else {
                mySounds.play(ans4en, 1, 1, 1, 0, 1);break;
            }

        case R.id.play4cn:
            if(flag == 1){
                mySounds.play(quest4cn,1,1,1,0,1);break;
            }else {
                mySounds.play(ans4cn, 1, 1, 1, 0, 1);break;
            }

        case R.id.play5en:
            if(flag == 1){
                mySounds.play(quest5en,1,1,1,0,1);break;
            }else {
                mySounds.play(ans5en, 1, 1, 1, 0, 1);break;
            }

        case R.id.play5cn:
            if(flag == 1){
                mySounds.play(quest5cn,1,1,1,0,1);break;
            }else {
                mySounds.play(ans5cn, 1, 1, 1, 0, 1);break;
            }

        case R.id.play6en:
            if(flag == 1){
                mySounds.play(quest6en,1,1,1,0,1);break;
            }else {
                mySounds.play(ans6en, 1, 1, 1, 0, 1);break;
            }

        case R.id.play6cn:
            if(flag == 1){
                mySounds.play(quest6cn,1,1,1,0,1);break;
            }else {
                mySounds.play(ans6cn, 1, 1, 1, 0, 1);break;
            }

        case R.id.play7en:
            if(flag == 1){
                mySounds.play(quest7en,1,1,1,0,1);break;
            }else {
                mySounds.play(ans7en, 1, 1, 1, 0, 1);break;
            }

        // This is the last case; its break ends the switch in both branches.
        case R.id.play7cn:
            if(flag == 1){
                mySounds.play(quest7cn,1,1,1,0,1);break;
            }else {
                mySounds.play(ans7cn, 1, 1, 1, 0, 1);break;
            }
        }
    }

    /**
     * Starts a fresh copy of this same activity without finishing the current one, so the flipper
     * and cards return to their starting state in the new copy.
     */
    public void nset1(View v){
        Intent relaunch = new Intent(this,QuestOneActivity.class);
        // The player is only created and released here, never started. After a release the field
        // still holds the old reference, so later taps take the release branch again.
        if(player == null){
            player = MediaPlayer.create(this,R.raw.space);
            player.release();
            startActivity(relaunch);
        }else {
            player.release();
            startActivity(relaunch);
        }

    }




    /**
     * Follows the same player pattern as nset1, then opens QuestTwoActivity. The player field is
     * shared with nset1 and mainmenu, so whichever of the three runs first creates it.
     */
    public void nset2(View v){
        Intent nset2 = new Intent(this, QuestTwoActivity.class);
        if(player == null){
            player = MediaPlayer.create(this,R.raw.space);
            player.release();
            startActivity(nset2);
        }else {
            player.release();
            startActivity(nset2);
        }

    }

    /**
     * Opens MainMenuActivity after the same create-and-release handling of player as in nset1 and
     * nset2.
     */
    public void mainmenu(View v){
        Intent mainmenu = new Intent(this,MainMenuActivity.class);
        if(player == null){
            player = MediaPlayer.create(this,R.raw.space);
            player.release();
            startActivity(mainmenu);
        }else {
            player.release();
            startActivity(mainmenu);
        }

    }
    //show the answer or the question side of a card
    public void answer1(View v){
        hol1q.setVisibility(View.GONE);
        hol1a.setVisibility(View.VISIBLE);
        flag=0;
    }

    /**
     * Restores card one to its question side and sets flag to 1 so the buttons play the question
     * clips again.
     */
    public void question1(View v){
        hol1q.setVisibility(View.VISIBLE);
        hol1a.setVisibility(View.GONE);
        flag=1;
    }

    /**
     * answer2 to answer7 and question2 to question7 repeat this pattern for their own card. Each
     * one writes the single shared flag.
     */
    public void answer2(View v){
        hol2q.setVisibility(View.GONE);
        hol2a.setVisibility(View.VISIBLE);
        flag=0;
    }

    public void question2(View v){
        hol2q.setVisibility(View.VISIBLE);
        hol2a.setVisibility(View.GONE);
        flag=1;
    }

    public void answer3(View v){
        hol3q.setVisibility(View.GONE);
        hol3a.setVisibility(View.VISIBLE);
        flag=0;
    }

    public void question3(View v){
        hol3q.setVisibility(View.VISIBLE);
        hol3a.setVisibility(View.GONE);
        flag=1;
    }

    public void answer4(View v){
        hol4q.setVisibility(View.GONE);
        hol4a.setVisibility(View.VISIBLE);
        flag=0;
    }

    public void question4(View v){
        hol4q.setVisibility(View.VISIBLE);
        hol4a.setVisibility(View.GONE);
        flag=1;
    }

    public void answer5(View v){
        hol5q.setVisibility(View.GONE);
        hol5a.setVisibility(View.VISIBLE);
        flag=0;
    }

    public void question5(View v){
        hol5q.setVisibility(View.VISIBLE);
        hol5a.setVisibility(View.GONE);
        flag=1;
    }

    public void answer6(View v){
        hol6q.setVisibility(View.GONE);
        hol6a.setVisibility(View.VISIBLE);
        flag=0;
    }

    public void question6(View v){
        hol6q.setVisibility(View.VISIBLE);
        hol6a.setVisibility(View.GONE);
        flag=1;
    }

    public void answer7(View v){
        hol7q.setVisibility(View.GONE);
        hol7a.setVisibility(View.VISIBLE);
        flag=0;
    }

    public void question7(View v){
        hol7q.setVisibility(View.VISIBLE);
        hol7a.setVisibility(View.GONE);
        flag=1;
    }



    /**
     * Declared before gestureDetector on purpose: field initializers run in textual order, so
     * moving this below that field would pass null to the GestureDetector constructor.
     */
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new
            GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // A horizontal distance in pixels; fling velocity is ignored. For example,
                    // going from x=300 to x=200 is a 100-pixel move to the left, which is over 50,
                    // so SwipeLeft runs. A 30-pixel move does nothing, but the method still
                    // returns true and so consumes the fling.
                    float sensitvity = 50;
                    if((e1.getX() - e2.getX()) > sensitvity){
                        SwipeLeft();
                    }else if((e2.getX() - e1.getX()) > sensitvity){
                        SwipeRight();
                    }
                    return true;
                }
            };



    /**
     * Moves back one card. On the first card, showPrevious wraps around to the last one.
     */
    private void SwipeRight(){
        viewFlipper.setInAnimation(animFlipInBackward);
        viewFlipper.setOutAnimation(animFlipOutBackward);
        viewFlipper.showPrevious();
        // As in SwipeLeft, all seven pairs are reset, not only the card being left, so any card
        // reached later shows its question and flag agrees with that.
        flag=1;
        hol1q.setVisibility(View.VISIBLE);
        hol1a.setVisibility(View.GONE);
        hol2q.setVisibility(View.VISIBLE);
        hol2a.setVisibility(View.GONE);
        hol3q.setVisibility(View.VISIBLE);
        hol3a.setVisibility(View.GONE);
        hol4q.setVisibility(View.VISIBLE);
        hol4a.setVisibility(View.GONE);
        hol5q.setVisibility(View.VISIBLE);
        hol5a.setVisibility(View.GONE);
        hol6q.setVisibility(View.VISIBLE);
        hol6a.setVisibility(View.GONE);
        hol7q.setVisibility(View.VISIBLE);
        hol7a.setVisibility(View.GONE);

    }

    /**
     * Moves forward one card. On the last card, showNext wraps around to the first one.
     */
    private void SwipeLeft(){
        viewFlipper.setInAnimation(animFlipInForeward);
        viewFlipper.setOutAnimation(animFlipOutForeward);
        viewFlipper.showNext();
        // Flipping always starts the new card on its question side, so the flag goes back to 1 and
        // every card is shown question up.
        flag=1;
        hol1q.setVisibility(View.VISIBLE);
        hol1a.setVisibility(View.GONE);
        hol2q.setVisibility(View.VISIBLE);
        hol2a.setVisibility(View.GONE);
        hol3q.setVisibility(View.VISIBLE);
        hol3a.setVisibility(View.GONE);
        hol4q.setVisibility(View.VISIBLE);
        hol4a.setVisibility(View.GONE);
        hol5q.setVisibility(View.VISIBLE);
        hol5a.setVisibility(View.GONE);
        hol6q.setVisibility(View.VISIBLE);
        hol6a.setVisibility(View.GONE);
        hol7q.setVisibility(View.VISIBLE);
        hol7a.setVisibility(View.GONE);
    }

    /**
     * Built when the activity instance is constructed, using the listener declared above.
     */
    GestureDetector gestureDetector = new GestureDetector(simpleOnGestureListener);

    @Override
    public boolean onTouchEvent(MotionEvent me){
        return gestureDetector.onTouchEvent(me);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mySounds.release();
    }
}
