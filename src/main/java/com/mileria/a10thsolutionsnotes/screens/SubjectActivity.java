/*
 * Shows the notes section's subjects in a grid. onCreate sets up the views, list and loader, then
 * loadSubjects shows the loader and queues a GET to the notes subjects address.
 * ListResponseListener kind 4 parses the reply into subjects and sets an ItemListAdapter of kind 1
 * on the grid. On error, actionButton appears; tapping it hides the button and calls loadSubjects
 * again through ActionClickListener kind 4.
 */
package com.mileria.a10thsolutionsnotes.screens;

import api.ApiClient;

import listeners.ActionClickListener;
import listeners.ListResponseListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.models.SubModel;

import java.util.ArrayList;

import loading.LoaderHelper;

/**
 * Grid of the notes section's subjects, fetched when the screen is created.
 */
public class SubjectActivity extends AppCompatActivity {
    public GridView gridView;
    public Button actionButton;
    public ArrayList<SubModel> subjects;
    public LoaderHelper loader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjective);
        ((Toolbar) findViewById(R.id.subjectiveToolbar)).setTitle("Notes");
        gridView = findViewById(R.id.list);
        actionButton = findViewById(R.id.subjectiveAction);
        subjects = new ArrayList<>();
        loader = new LoaderHelper(this);
        loadSubjects();
        actionButton.setOnClickListener(new ActionClickListener(4, this));
    }

    public final void loadSubjects() {
        loader.show();
        // The same listener object handles both outcomes, so the loader is hidden whichever way
        // the request ends.
        ListResponseListener listener = new ListResponseListener(4, this, loader, actionButton);
        ApiClient.getInstance(this).addToRequestQueue(
                new StringRequest(Request.Method.GET, ApiClient.notesSubjectsUrl, listener, listener));
    }
}
