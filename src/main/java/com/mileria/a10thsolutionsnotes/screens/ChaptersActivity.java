/*
 * Shows one book's chapters. onCreate reads bookID and bookName, builds a ChapterAdapter over the
 * chapters list and attaches it before anything loads; loadChapters then POSTs the book id.
 * ListResponseListener kind 6 appends the parsed chapters to that same list and notifies the
 * adapter, so the adapter must keep holding this very list object. On error, actionButton appears
 * and retries through ActionClickListener kind 6.
 */
package com.mileria.a10thsolutionsnotes.screens;

import api.ApiClient;

import app.notes.ui.ChapterAdapter;

import listeners.ActionClickListener;
import listeners.ListResponseListener;

import requests.ParamRequest;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.models.ChaptersModel;

import java.util.ArrayList;

import loading.LoaderHelper;

/**
 * One book's chapters (extras bookID and bookName); a tap opens the chapter's PDF, after the
 * interstitial when one is held.
 */
public class ChaptersActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public Button actionButton;
    public ArrayList<ChaptersModel> chapters;
    public ChapterAdapter adapter;
    public String bookId;
    public LoaderHelper loader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_chap);
        bookId = getIntent().getStringExtra("bookID");
        ((Toolbar) findViewById(R.id.chapToolbar)).setTitle(getIntent().getStringExtra("bookName"));
        recyclerView = findViewById(R.id.revSubChap);
        actionButton = findViewById(R.id.chapAction);
        chapters = new ArrayList<>();
        adapter = new ChapterAdapter();
        // The adapter is given a reference to this list, not a copy, and that is how the
        // response's addAll reaches the screen.
        adapter.chapters = chapters;
        adapter.activity = this;
        adapter.loadAd();
        recyclerView.setAdapter(adapter);
        loader = new LoaderHelper(this);
        loadChapters();
        actionButton.setOnClickListener(new ActionClickListener(6, this));
    }

    public final void loadChapters() {
        loader.show();
        ListResponseListener listener = new ListResponseListener(6, this, loader, actionButton);
        ApiClient.getInstance(this).addToRequestQueue(
                new ParamRequest(ApiClient.notesChaptersUrl, listener, listener, bookId, 5));
    }
}
