/*
 * Keeps QueDetailActivity's bookmark icon in step with the pager. On each page change it asks the
 * activity whether the current question is bookmarked, then shows the filled or the outlined icon.
 */
package com.mileria.a10thsolutionsnotes.qna;

import androidx.viewpager.widget.ViewPager;

import com.mileria.a10thsolutionsnotes.R;

/**
 * Sets QueDetailActivity's bookmark icon for the question paged to.
 */
public final class QuePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final QueDetailActivity activity;

    public QuePageChangeListener(QueDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.bookmarkButton.setImageDrawable(activity.getDrawable(activity.isBookmarked()
                ? R.drawable.ic_baseline_bookmark_24 : R.drawable.ic_baseline_bookmark_border_24));
    }
}
