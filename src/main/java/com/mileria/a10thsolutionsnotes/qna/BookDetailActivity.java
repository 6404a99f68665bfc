/*
 * Shows the saved bookmarks one per page in a tabbed ViewPager, opening at the index given by the
 * "pos" extra. The list is not loaded here but taken by reference from SubBookActivity's static
 * bookmarks, so that screen must have set it first. The adapter, the share handler and the close
 * handler all index that same list through pager.getCurrentItem(). Share, close and back are
 * routed to BookDetailClickListener and DetailBackCallback, both of which are given this activity.
 */
package com.mileria.a10thsolutionsnotes.qna;

import app.notes.ui.AdLoadCallback;
import app.notes.ui.DetailPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.ImageView;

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
import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.models.SubQueModel;

import java.util.List;

public class BookDetailActivity extends AppCompatActivity {
    public static final int startPosition = 0;
    public DetailPagerAdapter adapter;
    public TabLayout tabLayout;
    public List<SubQueModel> bookmarks;
    public ImageView closeButton;
    public ImageView shareButton;
    public ViewPager pager;
    /**
     * Never assigned in this class; while it is null, the close handler finishes the screen
     * straight away.
     */
    public InterstitialAd mInterstitialAd;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail);
        // Pads the scroll view by the system bar and display cutout insets at the top and bottom
        // only, so content is not drawn under those bars. Returning the insets unconsumed still
        // lets child views receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.scrollView), (v, insets) -> {
            Insets sb = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(0, sb.top, 0, sb.bottom);
            return insets;
        });

        int position = getIntent().getExtras().getInt("pos");
        // Same list object as SubBookActivity.bookmarks, not a copy, so both screens see one list.
        bookmarks = SubBookActivity.bookmarks;
        closeButton = findViewById(R.id.bookClose);
        shareButton = findViewById(R.id.bookShare);


        tabLayout = findViewById(R.id.tabs);
        pager = findViewById(R.id.pager);

        adapter = new DetailPagerAdapter(0);
        // host, questions and inflater are all set before the adapter is attached to the pager
        // below.
        adapter.host = this;
        adapter.questions = bookmarks;
        adapter.inflater = LayoutInflater.from(this);

        pager.setAdapter(adapter);
        // Applied after setAdapter, because a ViewPager without an adapter does not act on
        // setCurrentItem.
        pager.setCurrentItem(position, true);
        // Keeps every page except the current one alive off-screen, so swiping does not rebuild
        // pages; for example, 5 bookmarks give a limit of 4.
        pager.setOffscreenPageLimit(bookmarks.size() - 1);

        adapter.notifyDataSetChanged();
        // Builds one tab per adapter page, so it runs after the adapter is attached and notified.
        tabLayout.setupWithViewPager(pager);

        // Mode 0 of the listener shares the current page; the close button below gets mode 1.
        shareButton.setOnClickListener(new BookDetailClickListener(this, 0));

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        InterstitialAd.load(this, getString(R.string.admob_int), adRequest,
                new AdLoadCallback(1, this));
        closeButton.setOnClickListener(new BookDetailClickListener(this, 1));

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // A back press goes to DetailBackCallback instead of the default finish.
        onBackPressedDispatcher.addCallback(new DetailBackCallback(this, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen; the call to super still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
