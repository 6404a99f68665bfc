/*
 * Shows every question of one chapter in a tabbed pager, starting at the "position" extra, and
 * lets the user share, bookmark or close. The question list and chapter name are read from
 * SubQueActivity's static fields, so that screen must have filled them first. Bookmarks are a Gson
 * JSON list stored under "QUESTIONS" in the "BOOKMARKED" preferences, the same place
 * SubBookActivity reads. They are loaded once in onCreate, changed in memory, and written back in
 * each onPause. isBookmarked checks the current page against that list and records where the match
 * sits in questionIndex.
 */
package com.mileria.a10thsolutionsnotes.qna;

import handlers.BookmarkClickListener;

import app.notes.ui.AdLoadCallback;
import app.notes.ui.DetailPagerAdapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.models.SubQueModel;

import java.util.ArrayList;
import java.util.List;

public class QueDetailActivity extends AppCompatActivity {
    public static final int startPosition = 0;
    public int initialPosition;
    public TabLayout tabLayout;
    /**
     * Index in bookmarks of the last entry that matched the current page. isBookmarked updates it
     * only when it finds a match, so when nothing matches it keeps its old value.
     */
    public int questionIndex;
    public DetailPagerAdapter adapter;
    public ArrayList<SubQueModel> questions;
    public ViewPager pager;
    public ImageView closeButton, bookmarkButton;
    public ImageView shareButton;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Gson gson;
    public List<SubQueModel> bookmarks;
    public TextView titleView;
    public InterstitialAd mInterstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_que_detail);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.scrollView), (v, insets) -> {
            Insets sb = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(0, sb.top, 0, sb.bottom);
            return insets;
        });

        initialPosition = getIntent().getExtras().getInt("position");
        questions = SubQueActivity.questions;
        // Same preferences file and key that SubBookActivity uses, so both screens read and write
        // one bookmark list.
        prefs = getSharedPreferences("BOOKMARKED", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        gson = new Gson();
        String savedBookmarks = prefs.getString("QUESTIONS", "");
        TypeToken<List<SubQueModel>> token = new TypeToken<List<SubQueModel>>() {
        };
        bookmarks = gson.fromJson(savedBookmarks, token.getType());
        // Falls back to an empty list when parsing gives no list, so the loop in isBookmarked and
        // the save in onPause never receive null.
        if (bookmarks == null)
            bookmarks = new ArrayList<>();
        closeButton = findViewById(R.id.queClose);
        titleView = findViewById(R.id.title);
        shareButton = findViewById(R.id.queShare);
        bookmarkButton = findViewById(R.id.bookmark);
        tabLayout = findViewById(R.id.tabs);
        pager = findViewById(R.id.pager);

        adapter = new DetailPagerAdapter(1);
        adapter.host = this;
        adapter.questions = questions;
        adapter.inflater = LayoutInflater.from(this);

        pager.setAdapter(adapter);
        pager.setCurrentItem(initialPosition, true);
        // Keeps all other question pages alive off-screen; for example, 10 questions give a limit
        // of 9.
        pager.setOffscreenPageLimit(questions.size() - 1);

        adapter.notifyDataSetChanged();
        tabLayout.setupWithViewPager(pager);
        // The title comes from SubQueActivity's static chapName, not from this activity's intent.
        titleView.setText(SubQueActivity.chapName);
        // Added after setCurrentItem, so the initial jump to initialPosition is not reported to
        // this listener.
        pager.addOnPageChangeListener(new QuePageChangeListener(this));


        shareButton.setOnClickListener(new QueDetailClickListener(this, 0));
        // The bookmark toggle is handled by BookmarkClickListener in mode 2, which receives this
        // activity.
        bookmarkButton.setOnClickListener(new BookmarkClickListener(2, this));

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        InterstitialAd.load(this, getString(R.string.admob_int), adRequest,
                new AdLoadCallback(2, this));
        closeButton.setOnClickListener(new QueDetailClickListener(this, 1));

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // A back press goes to DetailBackCallback in mode 2 instead of the default finish.
        onBackPressedDispatcher.addCallback(new DetailBackCallback(this, 2));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Writes the whole in-memory list back as JSON. commit writes synchronously, unlike apply,
        // so SubBookActivity can read the saved list in its onCreate right after this pause.
        String json = gson.toJson(bookmarks);
        prefsEditor.putString("QUESTIONS", json);
        prefsEditor.commit();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the bookmark icon on every resume, including the first one after onCreate: a
        // filled icon when the current question is bookmarked, an outline icon when it is not.
        if (isBookmarked())
            bookmarkButton.setImageDrawable(getDrawable(R.drawable.ic_baseline_bookmark_24));
        else
            bookmarkButton.setImageDrawable(getDrawable(R.drawable.ic_baseline_bookmark_border_24));
    }

    /**
     * Scans the full list without stopping early. An entry matches only when both id and chapID
     * are equal, so a question with the same id in another chapter does not count. If there are
     * duplicate matches, questionIndex ends on the last one; for example, matches at 1 and 4 leave
     * it at 4. Each saved entry must have a non-null id, because equals is called on it.
     */
    public final boolean isBookmarked() {
        boolean isBookmarked = false;
        int index = 0;
        for (SubQueModel item : bookmarks) {
            if (item.getId().equals(questions.get(pager.getCurrentItem()).getId()) &&
                    item.getChapID().equals(questions.get(pager.getCurrentItem()).getChapID())) {
                isBookmarked = true;
                questionIndex = index;
            }
            index++;
        }
        return isBookmarked;
    }
}
