/*
 * Checks that the apps screen lists what the content server returns and that tapping an entry
 * starts a view intent for its link; the server has to be up before the activity is created.
 */
package com.mileria.a10thsolutionsnotes;

import static com.mileria.a10thsolutionsnotes.Screens.await;
import static com.mileria.a10thsolutionsnotes.Screens.row;
import static com.mileria.a10thsolutionsnotes.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mileria.a10thsolutionsnotes.screens.AppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppsTest {

    @Test
    public void appsAreListedAndOpenTheirLink() throws Exception {
        Screens.startServer();
        AppsActivity apps = Robolectric.setupActivity(AppsActivity.class);
        // The list is filled from a server reply, so await runs the main looper until the adapter
        // exists.
        await(() -> apps.recyclerView.getAdapter() != null);
        assertEquals(2, apps.recyclerView.getAdapter().getItemCount());
        View second = row(apps.recyclerView, 1);
        assertEquals("Word Builder", text(second, R.id.appTitle));
        second.performClick();

        // Robolectric records the intent instead of launching anything.
        Intent intent = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/apps/words", intent.getDataString());
    }
}
