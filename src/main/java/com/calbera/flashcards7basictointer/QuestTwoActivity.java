/*
 * Loads the second question set's clips into the question pages' sound pool by overriding
 * QuestOneActivity's pool setup; everything else this screen does is inherited. Each card gets
 * four clips: a quest clip and an answer clip, each in an en and a cn version.
 */
package com.calbera.flashcards7basictointer;

import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Second set of seven question cards, clips quest08..quest14. Cards, buttons and flings are set
 * one's.
 */
public class QuestTwoActivity extends QuestOneActivity {

    @Override
    void initializeSoundPool(){
        // Media usage with the music content type, the same attributes the intro pages give their
        // pools.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();
        // The override has to build the pool itself, because it takes the place of the parent's
        // setup and does not call it.
        mySounds = new SoundPool.Builder()
                .setMaxStreams(9999)
                .setAudioAttributes(audioAttributes)
                .build();
        // Slot n loads clip number n + 7, so quest1en takes quest08en and quest7en takes
        // quest14en. The cn answer clips use the anst prefix and the en ones use ans.
        quest1en = mySounds.load(this,R.raw.quest08en,1);
        quest1cn = mySounds.load(this,R.raw.quest08cn,1);
        ans1en = mySounds.load(this,R.raw.ans08en,1);
        ans1cn = mySounds.load(this,R.raw.anst08cn,1);

        quest2en = mySounds.load(this,R.raw.quest09en,1);
        quest2cn = mySounds.load(this,R.raw.quest09cn,1);
        ans2en = mySounds.load(this,R.raw.ans09en,1);
        ans2cn = mySounds.load(this,R.raw.anst09cn,1);

        quest3en = mySounds.load(this,R.raw.quest10en,1);
        quest3cn = mySounds.load(this,R.raw.quest10cn,1);
        ans3en = mySounds.load(this,R.raw.ans10en,1);
        ans3cn = mySounds.load(this,R.raw.anst10cn,1);

        quest4en = mySounds.load(this,R.raw.quest11en,1);
        quest4cn = mySounds.load(this,R.raw.quest11cn,1);
        ans4en = mySounds.load(this,R.raw.ans11en,1);
        ans4cn = mySounds.load(this,R.raw.anst11cn,1);

        quest5en = mySounds.load(this,R.raw.quest12en,1);
        quest5cn = mySounds.load(this,R.raw.quest12cn,1);
        ans5en = mySounds.load(this,R.raw.ans12en,1);
        ans5cn = mySounds.load(this,R.raw.anst12cn,1);

        quest6en = mySounds.load(this,R.raw.quest13en,1);
        quest6cn = mySounds.load(this,R.raw.quest13cn,1);
        ans6en = mySounds.load(this,R.raw.ans13en,1);
        ans6cn = mySounds.load(this,R.raw.anst13cn,1);

        quest7en = mySounds.load(this,R.raw.quest14en,1);
        quest7cn = mySounds.load(this,R.raw.quest14cn,1);
        ans7en = mySounds.load(this,R.raw.ans14en,1);
        ans7cn = mySounds.load(this,R.raw.anst14cn,1);
    }
}
