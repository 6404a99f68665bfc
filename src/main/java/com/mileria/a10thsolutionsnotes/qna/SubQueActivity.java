/*
 * Lists the questions of one chapter, named by the "chapID" and "chapName" extras. Those two
 * values and the questions list are static, so QueDetailActivity can read questions and chapName
 * directly. Each onCreate replaces them with the new chapter's values and a fresh empty list.
 * loadQuestions shows the loader and queues a ParamRequest with the chapter id on the ApiClient
 * queue, with SubQueResponseListener handling both success and error. The action button goes to
 * ActionClickListener in mode 10.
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
import com.mileria.a10thsolutionsnotes.models.SubQueModel;

import java.util.ArrayList;
import java.util.Objects;

import loading.LoaderHelper;

public class SubQueActivity extends AppCompatActivity {
    /**
     * QueDetailActivity takes this same reference, so it sees whatever the list holds when it
     * opens.
     */
    public static ArrayList<SubQueModel> questions;
    /**
     * Overwritten by each onCreate, so they always describe the chapter opened last.
     */
    public static String chapID, chapName;
    public Button actionButton;
    public RecyclerView recyclerView;
    public QuestionListAdapter adapter;
    public LoaderHelper loader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_que);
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
        chapID = extras.getString("chapID");
        chapName = extras.getString("chapName");

        Toolbar bar = findViewById(R.id.queToolbar);
        bar.setTitle(chapName);
        setSupportActionBar(bar);
        // setSupportActionBar just ran, so the action bar is present for requireNonNull.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.revSubQue);
        actionButton = findViewById(R.id.queAction);

        // A new list each time, so questions from a previous chapter do not carry over into this
        // one.
        questions = new ArrayList<>();
        // Created before loadQuestions, which shows it straight away.
        loader = new LoaderHelper(this);
        loadQuestions(chapID);

        actionButton.setOnClickListener(new ActionClickListener(10, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadQuestions(String chapId) {
        loader.show();
        // One listener instance handles a successful reply and a second handles an error; both
        // receive this activity.
        ParamRequest queRequest = new ParamRequest(ApiClient.questionsUrl, new SubQueResponseListener(this),
                new SubQueResponseListener(this), chapId, 4);
        // Only queues the request; the reply arrives later, after this method has returned.
        ApiClient.getInstance(this).addToRequestQueue(queRequest);
    }

}
