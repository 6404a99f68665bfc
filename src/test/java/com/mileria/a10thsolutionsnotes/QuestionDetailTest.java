/*
 * Tests the question detail screen, which takes only its position from the intent and its chapter
 * name and questions from SubQueActivity's static fields. The bookmark icon, compared by drawable
 * constant state, tracks whether the page shown is bookmarked. Pausing writes the bookmarks as
 * JSON to shared preferences.
 */
package com.mileria.a10thsolutionsnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.mileria.a10thsolutionsnotes.models.SubQueModel;
import com.mileria.a10thsolutionsnotes.qna.QueDetailActivity;
import com.mileria.a10thsolutionsnotes.qna.SubQueActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionDetailTest {

    @Before
    public void openChapter() {
        // Reset before every test because these static fields outlive any single activity.
        SubQueActivity.chapName = "Rivers";
        SubQueActivity.questions = new ArrayList<>(List.of(new SubQueModel("4", "One?", "<p>First</p>", "3"),
                new SubQueModel("5", "Two?", "<p>Second</p>", "3"), new SubQueModel("6", "Three?", "<p>Third</p>", "3")));
    }

    private static ActivityController<QueDetailActivity> open() {
        return Robolectric.buildActivity(QueDetailActivity.class, new Intent().putExtra("position", 1)).setup();
    }

    /**
     * Drawables loaded separately are distinct objects, so the check compares constant states,
     * which match when both come from the filled bookmark resource.
     */
    private static boolean filled(QueDetailActivity detail) {
        return detail.bookmarkButton.getDrawable().getConstantState()
                == detail.getDrawable(R.drawable.ic_baseline_bookmark_24).getConstantState();
    }

    private static String saved(QueDetailActivity detail) {
        return detail.getSharedPreferences("BOOKMARKED", Context.MODE_PRIVATE).getString("QUESTIONS", "");
    }

    @Test
    public void bookmarkTogglesTheQuestionShownAndPauseSavesIt() {
        ActivityController<QueDetailActivity> controller = open();
        QueDetailActivity detail = controller.get();
        assertEquals(1, detail.pager.getCurrentItem());
        assertEquals("Rivers", detail.titleView.getText().toString());
        assertEquals("2 OF 3", detail.tabLayout.getTabAt(1).getText().toString());
        assertEquals(false, filled(detail));

        detail.bookmarkButton.performClick();
        assertTrue(filled(detail));
        controller.pause();
        // Only the question on screen when the button was tapped, the one at position 1, is saved.
        SubQueModel[] saved = new Gson().fromJson(saved(detail), SubQueModel[].class);
        assertEquals(1, saved.length);
        assertEquals("Two?", saved[0].getQuestion());

        controller.resume();
        // Changing page re-evaluates the icon: position 2 was never bookmarked, while position 1
        // still is.
        detail.pager.setCurrentItem(2);
        assertEquals(false, filled(detail));
        detail.pager.setCurrentItem(1);
        assertTrue(filled(detail));
        detail.bookmarkButton.performClick();
        assertEquals(false, filled(detail));
        controller.pause();
        // Removing the only bookmark leaves an empty JSON array stored, not a missing key.
        assertEquals("[]", saved(detail));
    }

    @Test
    public void shareSendsTheQuestionAndAnswer() {
        QueDetailActivity detail = open().get();
        detail.shareButton.performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT; its text should begin with the
        // question and contain the answer's text.
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Two?") && text.contains("Second"));
    }

    @Test
    public void closeGoesThroughTheHeldAdAndBackFinishesWithoutOne() {
        QueDetailActivity detail = open().get();
        // A held ad exists because InterstitialAd.load here succeeds synchronously; since its show
        // dismisses at once, close is expected to leave the field null and the screen finishing.
        assertNotNull(detail.mInterstitialAd);
        detail.closeButton.performClick();
        assertNull(detail.mInterstitialAd);
        assertTrue(detail.isFinishing());

        QueDetailActivity another = open().get();
        // With the field cleared, back is expected to finish without any ad.
        another.mInterstitialAd = null;
        another.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(another.isFinishing());
    }
}
