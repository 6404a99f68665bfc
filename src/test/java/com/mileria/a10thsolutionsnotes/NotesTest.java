/*
 * Walks the notes section from the subject grid through books and chapters to the PDF viewer,
 * building each screen from the intent its predecessor recorded. The chapter adapter keeps an
 * interstitial ad loaded in advance, and the two tests cover a chapter tap with that ad present
 * and with it cleared.
 */
package com.mileria.a10thsolutionsnotes;

import static com.mileria.a10thsolutionsnotes.Screens.await;
import static com.mileria.a10thsolutionsnotes.Screens.row;
import static com.mileria.a10thsolutionsnotes.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mileria.a10thsolutionsnotes.screens.BooksActivity;
import com.mileria.a10thsolutionsnotes.screens.ChaptersActivity;
import com.mileria.a10thsolutionsnotes.screens.PdfActivity;
import com.mileria.a10thsolutionsnotes.screens.SubjectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Screens keeps one server per JVM, so after the first test this does nothing unless a test
     * stopped it.
     */
    @Before
    public void startServer() throws Exception {
        Screens.startServer();
    }

    /**
     * Every book opened this way is expected to list exactly two chapters fetched from the server;
     * await fails the test otherwise.
     */
    private static ChaptersActivity chaptersOf(String bookId) throws Exception {
        Intent intent = new Intent().putExtra("bookID", bookId).putExtra("bookName", "Shapes and Space");
        ChaptersActivity chapters = Robolectric.buildActivity(ChaptersActivity.class, intent).setup().get();
        await(() -> chapters.chapters.size() == 2);
        return chapters;
    }

    @Test
    public void subjectsOpenTheirBooksBooksTheirChaptersAndChaptersTheirPdf() throws Exception {
        SubjectActivity subjects = Robolectric.setupActivity(SubjectActivity.class);
        await(() -> subjects.gridView.getAdapter() != null);
        assertEquals(2, subjects.gridView.getAdapter().getCount());
        // The cell comes straight from the adapter and is never attached, so this click starts the
        // books screen only if the cell carries its own listener; the GridView's item-click path
        // is not exercised.
        subjects.gridView.getAdapter().getView(0, null, subjects.gridView).performClick();

        Intent intent = shadowOf(subjects).getNextStartedActivity();
        assertEquals("Mathematics", intent.getStringExtra("subject"));
        BooksActivity books = Robolectric.buildActivity(BooksActivity.class, intent).setup().get();
        await(() -> books.gridView.getAdapter() != null);
        GridView grid = books.gridView;
        assertEquals(2, grid.getAdapter().getCount());
        View shapes = grid.getAdapter().getView(1, null, grid);
        assertEquals("Shapes and Space", text(shapes, R.id.itemBook));
        shapes.performClick();

        intent = shadowOf(books).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("bookID"));
        ChaptersActivity chapters = chaptersOf("2");
        View circles = row(chapters.recyclerView, 1);
        assertEquals("Circles", text(circles, R.id.notesChap));
        // InterstitialAd.load here answers synchronously, so the adapter already holds an ad when
        // setup returns.
        InterstitialAd held = chapters.adapter.interstitialAd;
        assertNotNull(held);
        circles.performClick();
        // The stand-in's ad is dismissed at once; the adapter loads the next one and opens the PDF.
        assertNotSame(held, chapters.adapter.interstitialAd);

        intent = shadowOf(chapters).getNextStartedActivity();
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        assertEquals("Circles", ((Toolbar) pdf.findViewById(R.id.toolbar)).getTitle());
        // Three page views are expected once the file is downloaded and rendered, and by then the
        // loading dialog must have closed.
        await(() -> pdf.pages.getChildCount() == 3);
        assertTrue(!pdf.loader.dialog.isShowing());
    }

    @Test
    public void withoutAHeldAdAChapterOpensItsPdfAtOnce() throws Exception {
        ChaptersActivity chapters = chaptersOf("3");
        // Clearing the field forces the no-ad path, and the null afterwards shows that this path
        // loads no replacement.
        chapters.adapter.interstitialAd = null;
        row(chapters.recyclerView, 0).performClick();
        assertNull(chapters.adapter.interstitialAd);
        Intent intent = shadowOf(chapters).getNextStartedActivity();
        assertEquals("Maps and Compasses", intent.getStringExtra("pdfName"));
        // Only the suffix is compared because the server rewrites files/ values into absolute
        // addresses on its own host and port.
        assertTrue(intent.getStringExtra("pdfUrl").endsWith("/files/notes_two.pdf"));
    }
}
