/*
 * Shows one subject's books in a grid. onCreate reads the id and subject extras, then loadBooks
 * POSTs the subject id to the books address. A ListResponseListener of kind 5 fills books and sets
 * an ItemListAdapter on the grid. On error it reveals actionButton, which hides itself and calls
 * loadBooks again through ActionClickListener kind 5.
 */
package com.mileria.a10thsolutionsnotes.screens;

import api.ApiClient;

import listeners.ActionClickListener;
import listeners.ListResponseListener;

import requests.ParamRequest;

import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.models.BooksModel;

import java.util.ArrayList;

import loading.LoaderHelper;

/**
 * Grid of one subject's books (extras id and subject), fetched when the screen is created.
 */
public class BooksActivity extends AppCompatActivity {
    public GridView gridView;
    public Button actionButton;
    public ArrayList<BooksModel> books;
    public String subjectId;
    public LoaderHelper loader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjective);
        // subjectId must be read before loadBooks, which sends it; if the id extra is absent, it
        // is null.
        subjectId = getIntent().getStringExtra("id");
        ((Toolbar) findViewById(R.id.subjectiveToolbar)).setTitle(getIntent().getStringExtra("subject"));
        gridView = findViewById(R.id.list);
        actionButton = findViewById(R.id.subjectiveAction);
        books = new ArrayList<>();
        loader = new LoaderHelper(this);
        loadBooks();
        actionButton.setOnClickListener(new ActionClickListener(5, this));
    }

    public final void loadBooks() {
        loader.show();
        ListResponseListener listener = new ListResponseListener(5, this, loader, actionButton);
        ApiClient.getInstance(this).addToRequestQueue(
                new ParamRequest(ApiClient.booksUrl, listener, listener, subjectId, 3));
    }
}
