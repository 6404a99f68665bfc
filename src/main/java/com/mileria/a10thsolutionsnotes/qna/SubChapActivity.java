/*
 * Shows the chapters of one subject. The subject id, title and icon arrive as the "id", "subject"
 * and "icon" extras, and the icon is kept in the static chapIcon. onCreate sets up the banner ad
 * and the toolbar, creates an empty chapters list and the loader, then calls loadChapters.
 * loadChapters shows the loader and queues a ParamRequest carrying the subject id on the ApiClient
 * queue, so the reply is handled by SubChapResponseListener after onCreate returns. The action
 * button goes to ActionClickListener in mode 9.
 */
package com.mileria.a10thsolutionsnotes.qna;

import api.ApiClient;

import listeners.ActionClickListener;

import requests.ParamRequest;

import app.notes.ui.QuestionListAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.models.QueChapModel;

import java.util.ArrayList;
import java.util.Objects;

import loading.LoaderHelper;

public class SubChapActivity extends AppCompatActivity {

    /**
     * Static, so it holds the icon of the subject opened most recently; each onCreate overwrites
     * it.
     */
    public static String chapIcon;
    public Button actionButton;
    public ArrayList<QueChapModel> chapters;
    public String subjectId, subject;
    public RecyclerView recyclerView;
    public QuestionListAdapter adapter;
    public LoaderHelper loader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_chap);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.scrollView), (v, insets) -> {
            Insets sb = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(0, sb.top, 0, sb.bottom);
            return insets;
        });

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Bundle extras = getIntent().getExtras();
        // Bundle.getString returns null for a missing key, so an absent "id" is sent as a null
        // subject id.
        subjectId = extras.getString("id");
        subject = extras.getString("subject");
        chapIcon = extras.getString("icon");

        Toolbar bar = findViewById(R.id.chapToolbar);
        bar.setTitle(subject);
        setSupportActionBar(bar);
        // The toolbar was just installed as the action bar, so requireNonNull passes here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.revSubChap);
        actionButton = findViewById(R.id.chapAction);

        // The loader is created before loadChapters, because that method calls loader.show()
        // immediately.
        chapters = new ArrayList<>();
        loader = new LoaderHelper(this);
        loadChapters(subjectId);

        actionButton.setOnClickListener(new ActionClickListener(9, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadChapters(String subjectId) {
        loader.show();
        // Two separate SubChapResponseListener instances are passed, one for a successful reply
        // and one for an error.
        ParamRequest chaptersRequest = new ParamRequest(ApiClient.chaptersUrl, new SubChapResponseListener(this),
                new SubChapResponseListener(this), subjectId, 3);
        // The request runs off the main thread; this method returns as soon as the request is
        // queued.
        ApiClient.getInstance(this).addToRequestQueue(chaptersRequest);
    }
}
