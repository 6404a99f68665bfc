/*
 * Clicks each of the launcher's four buttons in turn and checks which section screen it starts,
 * pairing the two arrays by index; only the recorded intents' target classes are compared, so no
 * server is needed.
 */
package com.mileria.a10thsolutionsnotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.mileria.a10thsolutionsnotes.qna.SubBookActivity;
import com.mileria.a10thsolutionsnotes.qna.SubjectiveActivity;
import com.mileria.a10thsolutionsnotes.screens.AppsActivity;
import com.mileria.a10thsolutionsnotes.screens.MainActivity;
import com.mileria.a10thsolutionsnotes.screens.SubjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void eachButtonOpensItsSection() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int[] buttons = {R.id.notesButton, R.id.qnaButton, R.id.bookmarksButton, R.id.appsButton};
        Class<?>[] sections = {SubjectActivity.class, SubjectiveActivity.class, SubBookActivity.class, AppsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the oldest recorded intent, so each check sees the
            // one from the click just made.
            assertEquals(sections[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
