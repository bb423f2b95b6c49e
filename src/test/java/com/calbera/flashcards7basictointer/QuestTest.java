package com.calbera.flashcards7basictointer;

import static com.calbera.flashcards7basictointer.App.assertOpened;
import static com.calbera.flashcards7basictointer.App.fling;
import static com.calbera.flashcards7basictointer.App.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestTest {

    static final int CARDS = 7;

    /** Menu, Questions and the instructions' button open set one; its Set 2 button set two. */
    private static Activity[] questSets() {
        Activity one = tap(tap(App.start(), "Questions"), "Start");
        return new Activity[] {one, tap(one, "Set 2")};
    }

    /** Card n's side "q" or "a"; card 2's views are hol1q2 and hol1a2. */
    private static View side(Activity set, int card, String side) {
        String name = card == 2 ? "hol1" + side + "2" : "hol" + card + side;
        return set.findViewById(set.getResources().getIdentifier(name, "id", set.getPackageName()));
    }

    private static void assertShows(Activity set, int card, String shown, String hidden) {
        assertEquals("card " + card, View.VISIBLE, side(set, card, shown).getVisibility());
        assertEquals("card " + card, View.GONE, side(set, card, hidden).getVisibility());
    }

    /** Card n's en and cn play buttons play the clips named by these formats of clip number. */
    private static void assertPlays(Activity set, int card, String en, String cn, int clip) {
        assertTrue(String.format(en, clip), App.plays(set, "play" + card + "en", String.format(en, clip)));
        assertTrue(String.format(cn, clip), App.plays(set, "play" + card + "cn", String.format(cn, clip)));
    }

    @Test
    public void playButtonsPlayTheSideShownInTheirOwnLanguage() {
        Activity[] sets = questSets();
        for (int s = 0; s < sets.length; s++) {
            Activity set = sets[s];
            for (int card = 1; card <= CARDS; card++) {
                View current = App.flipper(set).getCurrentView();
                int clip = s * CARDS + card;
                assertPlays(set, card, "quest%02den", "quest%02dcn", clip);
                tap(set, current, "Answer");
                assertShows(set, card, "a", "q");
                assertPlays(set, card, "ans%02den", "anst%02dcn", clip);
                tap(set, current, "Question");
                assertShows(set, card, "q", "a");
                assertPlays(set, card, "quest%02den", "quest%02dcn", clip);
                fling(set, -100);
            }
        }
    }

    @Test
    public void flingsPageAndTurnEveryCardBackToItsQuestion() {
        for (Activity set : questSets()) {
            IntroTest.assertFlingsPage(set);
            ViewFlipper cards = App.flipper(set);
            // Each card left on its answer side, then a fling to the left and, the second time
            // round, to the right.
            for (int dx : new int[] {-100, 100}) {
                for (int i = 0; i < CARDS; i++) {
                    tap(set, cards.getCurrentView(), "Answer");
                    fling(set, dx);
                    for (int card = 1; card <= CARDS; card++) {
                        assertShows(set, card, "q", "a");
                    }
                    int card = cards.getDisplayedChild() + 1;
                    String question = String.format("quest%02den", (set instanceof QuestTwoActivity ? CARDS : 0) + card);
                    assertTrue(question, App.plays(set, "play" + card + "en", question));
                }
            }
        }
    }

    @Test
    public void setButtonsOpenTheirScreensAlsoAgainAfterBack() {
        for (Activity set : questSets()) {
            // Back returns to this page, whose buttons then open their screens again.
            for (int time = 0; time < 2; time++) {
                assertOpened(QuestOneActivity.class, tap(set, "Set 1"));
                assertOpened(QuestTwoActivity.class, tap(set, "Set 2"));
                assertOpened(MainMenuActivity.class, tap(set, "Menu"));
            }
        }
    }
}
