/*
 * Launcher screen that wires its four buttons to ActionClickListener kinds 0 to 3. Each kind
 * starts one section: notes subjects, Q&A subjects, bookmarks and more apps. The screen loads
 * nothing itself.
 */
package com.mileria.a10thsolutionsnotes.screens;

import listeners.ActionClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mileria.a10thsolutionsnotes.R;

/**
 * The launcher: opens the notes, Q&A, bookmarks and more-apps sections.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The kind number alone picks the target screen, so each button must stay paired with its
        // kind as ActionClickListener lists them.
        findViewById(R.id.notesButton).setOnClickListener(new ActionClickListener(0, this));
        findViewById(R.id.qnaButton).setOnClickListener(new ActionClickListener(1, this));
        findViewById(R.id.bookmarksButton).setOnClickListener(new ActionClickListener(2, this));
        findViewById(R.id.appsButton).setOnClickListener(new ActionClickListener(3, this));
    }
}
