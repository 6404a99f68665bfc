/*
 * Lists the saved bookmarks in a vertical RecyclerView, or shows the empty view when there are
 * none. The JSON list under "QUESTIONS" in the "BOOKMARKED" preferences is parsed with Gson into
 * the static bookmarks field. BookDetailActivity later takes that field by reference. onPause
 * writes the list back, so changes made while this screen is open are saved.
 */
package com.mileria.a10thsolutionsnotes.qna;

import app.notes.ui.ContentAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.models.SubQueModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SubBookActivity extends AppCompatActivity {

    /**
     * Raw, static List holding SubQueModel elements parsed with the type token below. It is
     * replaced on every onCreate, and BookDetailActivity reads this same reference when it opens.
     */
    public static List bookmarks;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Gson gson;
    public RelativeLayout emptyView;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_bookmark);
        // Applies system bar and cutout insets as top and bottom padding only, and leaves the
        // insets unconsumed.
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
        Toolbar toolbar = findViewById(R.id.bookToolbar);
        toolbar.setTitle("Bookmarks");
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so the action bar exists; requireNonNull would throw
        // here if it did not.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        emptyView = findViewById(R.id.emptyView);
        recyclerView = findViewById(R.id.recycler_view);
        prefs = getSharedPreferences("BOOKMARKED", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        gson = new Gson();
        String savedBookmarks = prefs.getString("QUESTIONS", "");
        TypeToken<List<SubQueModel>> token = new TypeToken<List<SubQueModel>>() {
        };
        bookmarks = gson.fromJson(savedBookmarks, token.getType());
        // An unparsable or absent value leaves an empty list, so isEmpty below and the save in
        // onPause never receive null.
        if (bookmarks == null)
            bookmarks = new ArrayList<>();
        // Only one of the two views is switched to visible, depending on whether the list has
        // entries; the other keeps the visibility set in the layout.
        if (bookmarks.isEmpty())
            emptyView.setVisibility(View.VISIBLE);
        else
            recyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given the same list object, so what it shows is exactly what onPause
        // saves.
        ContentAdapter contentAdapter = new ContentAdapter(1);
        contentAdapter.host = this;
        contentAdapter.items = bookmarks;
        recyclerView.setAdapter(contentAdapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen; super still handles every item.
        if (item.getItemId() == android.R.id.home) {finish();}
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Saves whatever the static field holds at pause time. commit writes synchronously, so a
        // detail screen opened next reads the current list.
        String json = gson.toJson(bookmarks);
        prefsEditor.putString("QUESTIONS", json);
        prefsEditor.commit();
    }
}
