/*
 * Entry screen of the Q&A section, listing subjects in a GridView. onCreate loads the banner ad,
 * sets a "Q&A" toolbar with an up arrow, creates an empty subjects list and the loader, then calls
 * loadSubjects. loadSubjects shows the loader and queues a plain Volley GET StringRequest for
 * ApiClient.subjectsUrl. Unlike the chapter and question screens, it sends no parameter. The
 * action button goes to ActionClickListener in mode 11.
 */
package com.mileria.a10thsolutionsnotes.qna;

import api.ApiClient;

import listeners.ActionClickListener;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.notes.ui.ItemListAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.models.SubjectiveModel;

import java.util.ArrayList;
import java.util.Objects;

import loading.LoaderHelper;

public class SubjectiveActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public GridView gridView;
    public Button actionButton;
    public ArrayList<SubjectiveModel> subjects;
    public ItemListAdapter adapter;
    public LoaderHelper loader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjective);
        // Pads only the top and bottom by the system bar and cutout insets, and passes the insets
        // on unconsumed.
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
        Toolbar bar = findViewById(R.id.subjectiveToolbar);
        bar.setTitle("Q&A");
        setSupportActionBar(bar);
        // The toolbar was just set as the action bar, so requireNonNull does not throw here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        gridView = findViewById(R.id.list);
        actionButton = findViewById(R.id.subjectiveAction);

        // The list and loader exist before loadSubjects runs; the loader must exist because
        // loadSubjects shows it immediately.
        subjects = new ArrayList<>();
        loader = new LoaderHelper(this);
        loadSubjects();

        actionButton.setOnClickListener(new ActionClickListener(11, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; super still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadSubjects() {
        loader.show();
        // A StringRequest delivers the response body as one String, and Volley calls the listeners
        // on the main thread. One SubjectiveResponseListener takes the success and a second takes
        // the error.
        StringRequest subjectsRequest = new StringRequest(Request.Method.GET, ApiClient.subjectsUrl,
                new SubjectiveResponseListener(this), new SubjectiveResponseListener(this));
        ApiClient.getInstance(this).addToRequestQueue(subjectsRequest);
    }
}
