/*
 * Drives the three intro sets from the launcher as a user would. It checks that each image plays
 * its numbered clip, that flings page the cards with wrap-around, and that the set and menu
 * buttons open their screens. The image and fling checks are static, so YourselfTest and QuestTest
 * reuse them on other pages.
 */
package com.calbera.flashcards7basictointer;

import static com.calbera.flashcards7basictointer.App.assertOpened;
import static com.calbera.flashcards7basictointer.App.fling;
import static com.calbera.flashcards7basictointer.App.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ViewFlipper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    static final String[] CARDS = {"zero", "one", "two", "three", "four", "five"};

    /** Menu, Others, then the other two sets from the first one's buttons. */
    private static Activity[] introSets() {
        // Launcher, then Others, reaches set one; both other sets are opened from set one's own
        // buttons.
        Activity one = tap(App.start(), "Others");
        return new Activity[] {one, tap(one, "Set 2"), tap(one, "Set 3")};
    }

    /** Each card's en and cn image plays its own clip, named prefixNNen and prefixNNcn from first on. */
    static void assertImagesPlay(Activity page, String prefix, int first) {
        for (int card = 0; card < CARDS.length; card++) {
            // %02d pads to two digits, so prefix intro and number 7 give intro07.
            String clip = String.format("%s%02d", prefix, first + card);
            assertTrue(clip, App.plays(page, CARDS[card] + "en", clip + "en"));
            assertTrue(clip, App.plays(page, CARDS[card] + "cn", clip + "cn"));
        }
    }

    @Test
    public void eachImagePlaysItsOwnClip() {
        Activity[] sets = introSets();
        for (int set = 0; set < sets.length; set++) {
            // Clip numbers run on across sets: set index 2 starts at 2 * 6 + 1 = 13, so its cards
            // play intro13 to intro18.
            assertImagesPlay(sets[set], "intro", set * CARDS.length + 1);
        }
    }

    /** Left shows the next card and right the previous one, wrapping; 50 px or less does nothing. */
    static void assertFlingsPage(Activity page) {
        ViewFlipper cards = App.flipper(page);
        // A drag of exactly 50 px either way sits on the threshold, which needs more than 50, so
        // the first card stays shown.
        fling(page, -50);
        assertEquals(0, cards.getDisplayedChild());
        fling(page, 50);
        assertEquals(0, cards.getDisplayedChild());
        fling(page, -51);
        assertEquals(1, cards.getDisplayedChild());
        // From card 1, two right flings go back to 0 and then wrap to the last child; one left
        // fling then wraps forward to 0.
        fling(page, 51);
        fling(page, 51);
        assertEquals(cards.getChildCount() - 1, cards.getDisplayedChild());
        fling(page, -51);
        assertEquals(0, cards.getDisplayedChild());
    }

    @Test
    public void flingsPageTheCards() {
        for (Activity set : introSets()) {
            assertFlingsPage(set);
        }
    }

    @Test
    public void setButtonsOpenTheirScreensAlsoAgainAfterBack() {
        Activity[] sets = introSets();
        List<Class<? extends Activity>> screens =
                List.of(IntroOneActivity.class, IntroTwoActivity.class, IntroThreeActivity.class);
        for (int set = 0; set < sets.length; set++) {
            // Back returns to this page, whose buttons then open their screens again.
            for (int time = 0; time < 2; time++) {
                for (int target = 0; target < sets.length; target++) {
                    // A page's button for its own set is not tapped.
                    if (target != set) {
                        assertOpened(screens.get(target), tap(sets[set], "Set " + (target + 1)));
                    }
                }
                assertOpened(MainMenuActivity.class, tap(sets[set], "Menu"));
            }
        }
    }
}
