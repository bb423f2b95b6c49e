/*
 * Checks that the launcher intent opens the main menu with its banner, and that the menu's buttons
 * and the instructions' Start button open the expected screens.
 */
package com.calbera.flashcards7basictointer;

import static com.calbera.flashcards7basictointer.App.assertOpened;
import static com.calbera.flashcards7basictointer.App.tap;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentOpensTheMenu() {
        Activity menu = App.start();
        assertOpened(MainMenuActivity.class, menu);
        System.out.println("Started " + menu.getLocalClassName());
    }

    @Test
    public void menuAndInstructionsButtonsOpenTheirScreens() {
        Activity menu = App.start();
        assertOpened(YourselfOneActivity.class, tap(menu, "Yourself"));
        assertOpened(IntroOneActivity.class, tap(menu, "Others"));
        // The instructions screen is kept so that its Start button can be tapped next.
        Activity instructions = tap(menu, "Questions");
        assertOpened(QuestInstActivity.class, instructions);
        assertOpened(QuestOneActivity.class, tap(instructions, "Start"));
    }
}
