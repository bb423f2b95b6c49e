/*
 * Runs the Yourself page through the shared intro checks: clips yourself01 to yourself06, fling
 * paging, and the Menu button.
 */
package com.calbera.flashcards7basictointer;

import static com.calbera.flashcards7basictointer.App.assertOpened;
import static com.calbera.flashcards7basictointer.App.tap;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YourselfTest {

    @Test
    public void pagePlaysEachCardsClipsPagesAndReturnsToTheMenu() {
        Activity page = tap(App.start(), "Yourself");
        assertOpened(YourselfOneActivity.class, page);
        // Numbering starts at 1, as there is only one Yourself set.
        IntroTest.assertImagesPlay(page, "yourself", 1);
        IntroTest.assertFlingsPage(page);
        assertOpened(MainMenuActivity.class, tap(page, "Menu"));
    }
}
