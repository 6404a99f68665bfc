/*
 * Drives the question-and-answer section from the subject grid through a chapter list to a
 * question list, building each screen from the intent the previous one started. It also checks
 * that a failed first load closes the loading dialog and shows a retry button that reloads once
 * the server is back.
 */
package com.mileria.a10thsolutionsnotes;

import static com.mileria.a10thsolutionsnotes.Screens.await;
import static com.mileria.a10thsolutionsnotes.Screens.row;
import static com.mileria.a10thsolutionsnotes.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.mileria.a10thsolutionsnotes.qna.QueDetailActivity;
import com.mileria.a10thsolutionsnotes.qna.SubChapActivity;
import com.mileria.a10thsolutionsnotes.qna.SubQueActivity;
import com.mileria.a10thsolutionsnotes.qna.SubjectiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QnaTest {

    @Test
    public void subjectsOpenTheirChaptersAndChaptersTheirQuestions() throws Exception {
        Screens.startServer();
        SubjectiveActivity subjects = Robolectric.setupActivity(SubjectiveActivity.class);
        // Once the adapter exists the subject request has finished, and the loading dialog is
        // expected to have closed.
        await(() -> subjects.adapter != null);
        assertFalse(subjects.loader.dialog.isShowing());
        GridView grid = subjects.gridView;
        assertEquals(2, grid.getAdapter().getCount());
        View history = grid.getAdapter().getView(1, null, grid);
        assertEquals("History", text(history, R.id.subjectiveName));
        history.performClick();

        Intent intent = shadowOf(subjects).getNextStartedActivity();
        assertEquals("History", intent.getStringExtra("subject"));
        SubChapActivity chapters = Robolectric.buildActivity(SubChapActivity.class, intent).setup().get();
        await(() -> chapters.adapter != null);
        assertEquals(2, chapters.adapter.getItemCount());
        View rivers = row(chapters.recyclerView, 0);
        assertEquals("Rivers and Landforms", text(rivers, R.id.firstQue));
        // Chapter rows carry the same firstQue and hightlight_btn ids as question rows, with the
        // button expected hidden here.
        assertEquals(View.GONE, rivers.findViewById(R.id.hightlight_btn).getVisibility());
        rivers.performClick();

        intent = shadowOf(chapters).getNextStartedActivity();
        SubQueActivity questions = Robolectric.buildActivity(SubQueActivity.class, intent).setup().get();
        await(() -> questions.adapter != null);
        // questions is static on SubQueActivity, so it holds the latest chapter's list after this
        // load.
        assertEquals(3, SubQueActivity.questions.size());
        assertEquals("Q1. What is erosion?", text(row(questions.recyclerView, 0), R.id.firstQue));
        row(questions.recyclerView, 1).performClick();

        intent = shadowOf(questions).getNextStartedActivity();
        assertEquals(QueDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void aFailedLoadOffersARetry() throws Exception {
        // With nothing listening, the first request fails; stopServer also nulls the field, so
        // startServer below creates a new server.
        Screens.stopServer();
        SubjectiveActivity subjects = Robolectric.setupActivity(SubjectiveActivity.class);
        await(() -> subjects.actionButton.getVisibility() == View.VISIBLE);
        assertFalse(subjects.loader.dialog.isShowing());

        Screens.startServer();
        subjects.actionButton.performClick();
        // The retry button should hide as soon as it is clicked, before any reply arrives.
        assertEquals(View.GONE, subjects.actionButton.getVisibility());
        await(() -> subjects.adapter != null);
        assertEquals(2, subjects.gridView.getAdapter().getCount());
    }
}
