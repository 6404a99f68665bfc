/*
 * Seeds bookmarks straight into the shared preferences the bookmarks screen reads. It then checks
 * that a row opens the detail screen at its position, that a row's hightlight_btn removes it, and
 * that pausing persists the shorter list for a freshly opened screen; with no bookmarks, only the
 * empty view shows.
 */
package com.mileria.a10thsolutionsnotes;

import static com.mileria.a10thsolutionsnotes.Screens.row;
import static com.mileria.a10thsolutionsnotes.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.mileria.a10thsolutionsnotes.models.SubQueModel;
import com.mileria.a10thsolutionsnotes.qna.BookDetailActivity;
import com.mileria.a10thsolutionsnotes.qna.SubBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {

    @Test
    public void bookmarksOpenAndTheirButtonRemovesThem() throws Exception {
        // commit writes synchronously, so the activity set up next already finds both JSON-encoded
        // models.
        RuntimeEnvironment.getApplication().getSharedPreferences("BOOKMARKED", Context.MODE_PRIVATE).edit()
                .putString("QUESTIONS", new Gson().toJson(List.of(new SubQueModel("4", "One?", "<p>First</p>", "3"),
                        new SubQueModel("7", "Two?", "<p>Second</p>", "4")))).commit();
        // Held as a controller rather than through setupActivity so this same instance can be
        // paused later.
        ActivityController<SubBookActivity> controller = Robolectric.buildActivity(SubBookActivity.class).setup();
        SubBookActivity bookmarks = controller.get();
        assertEquals(View.GONE, bookmarks.emptyView.getVisibility());
        View second = row(bookmarks.recyclerView, 1);
        // Labels are numbered from the row position, so this question reads Q2 here and Q1 once
        // the first bookmark is gone.
        assertEquals("Q2. Two?", text(second, R.id.firstQue));
        second.performClick();

        Intent intent = shadowOf(bookmarks).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("pos", -1));
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        // The detail screen is expected to open on the pos extra and label its tabs as position
        // plus one OF total.
        assertEquals(1, detail.pager.getCurrentItem());
        assertEquals("2 OF 2", detail.tabLayout.getTabAt(1).getText().toString());
        detail.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(detail.isFinishing());

        row(bookmarks.recyclerView, 0).findViewById(R.id.hightlight_btn).performClick();
        assertEquals(1, bookmarks.recyclerView.getAdapter().getItemCount());
        // Pausing is expected to write the shortened list, which the screen opened next reads
        // back.
        controller.pause();
        SubBookActivity reopened = Robolectric.setupActivity(SubBookActivity.class);
        assertEquals("Q1. Two?", text(row(reopened.recyclerView, 0), R.id.firstQue));
    }

    @Test
    public void noBookmarksShowTheEmptyView() {
        SubBookActivity bookmarks = Robolectric.setupActivity(SubBookActivity.class);
        assertEquals(View.VISIBLE, bookmarks.emptyView.getVisibility());
        assertEquals(View.GONE, bookmarks.recyclerView.getVisibility());
    }
}
