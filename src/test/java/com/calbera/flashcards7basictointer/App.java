package com.calbera.flashcards7basictointer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;

/** The host's side: starts the app as a launcher does, taps, flings and opens what it starts. */
final class App {

    /** MediaPlayer.create finds every raw clip, as on a device, then the launcher intent opens. */
    static Activity start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the button with this word under root; returns the screen it opened, or null. */
    static Activity tap(Activity activity, View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(word));
        assertEquals(word, 1, found.size());
        found.get(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : open(next);
    }

    static Activity tap(Activity activity, String word) {
        return tap(activity, activity.getWindow().getDecorView(), word);
    }

    /** Asserts that the screen is the given one and shows its banner. */
    static void assertOpened(Class<? extends Activity> screen, Activity activity) {
        assertEquals(screen, activity.getClass());
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
    }

    static ViewFlipper flipper(Activity activity) {
        return activity.findViewById(R.id.viewFlipper);
    }

    /** A horizontal fling from x to x + dx, handed to the activity as the touches no view took. */
    static void fling(Activity activity, float dx) {
        long t = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 200, 0));
        activity.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 160 + dx / 2, 200, 0));
        activity.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 160 + dx, 200, 0));
    }

    /** Taps the view named so and tells whether that played the raw clip named so. */
    static boolean plays(Activity activity, String view, String clip) {
        String app = activity.getPackageName();
        try {
            // The page's own class is the one right under AppCompatActivity; QuestTwo extends QuestOne.
            Class<?> page = activity.getClass();
            while (page.getSuperclass() != AppCompatActivity.class) {
                page = page.getSuperclass();
            }
            SoundPool sounds = (SoundPool) page.getDeclaredField("mySounds").get(activity);
            shadowOf(sounds).clearPlayed();
            activity.findViewById(activity.getResources().getIdentifier(view, "id", app)).performClick();
            return shadowOf(sounds).wasResourcePlayed(activity.getResources().getIdentifier(clip, "raw", app));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
