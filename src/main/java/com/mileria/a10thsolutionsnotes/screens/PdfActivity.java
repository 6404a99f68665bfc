/*
 * Shows a PDF from a URL as a vertical stack of page images. onCreate sets the title from pdfName,
 * shows the loader, initialises PDFBox's resources and hands the pdfUrl extra to a background
 * thread. There, showPages downloads the file and renders every page to a bitmap. It then moves to
 * the UI thread to hide the loader and add one ImageView per bitmap.
 */
package com.mileria.a10thsolutionsnotes.screens;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mileria.a10thsolutionsnotes.R;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import loading.LoaderHelper;

/**
 * Downloads a chapter's PDF (extras pdfUrl and pdfName) and shows its pages, one image each.
 */
public class PdfActivity extends AppCompatActivity {
    public LinearLayout pages;
    public LoaderHelper loader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(getIntent().getStringExtra("pdfName"));
        pages = findViewById(R.id.pages);
        loader = new LoaderHelper(this);
        loader.show();
        // PDFBox needs its resource loader initialised before any document is loaded, so this runs
        // before the thread starts.
        PDFBoxResourceLoader.init(getApplicationContext());
        String url = getIntent().getStringExtra("pdfUrl");
        new Thread(() -> showPages(url)).start();
    }

    /** Runs off the main thread; the pages are added on it once all are rendered. */
    public final void showPages(String url) {
        List<Bitmap> bitmaps = new ArrayList<>();
        // Both the stream and the document are closed when the block ends, including after a
        // failure.
        try (InputStream in = new URL(url).openStream(); PDDocument document = PDDocument.load(in)) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++)
                bitmaps.add(renderer.renderImage(i));
        } catch (IOException e) {
            Log.e("PdfActivity", "Could not show " + url, e);
        }
        runOnUiThread(() -> {
            loader.hide();
            for (Bitmap bitmap : bitmaps) {
                ImageView page = new ImageView(this);
                // Keeps each page's aspect ratio when the image view is scaled.
                page.setAdjustViewBounds(true);
                page.setImageBitmap(bitmap);
                pages.addView(page);
            }
        });
    }
}
