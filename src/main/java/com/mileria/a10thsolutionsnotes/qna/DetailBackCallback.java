/*
 * Routes the system back key to a detail screen's close action by building that screen's click
 * listener with kind 1 and calling it directly with a null view.
 */
package com.mileria.a10thsolutionsnotes.qna;

import androidx.activity.OnBackPressedCallback;

/**
 * The back key of the detail screens closes them as their close button does: kind 1
 * BookDetailActivity, other kinds QueDetailActivity.
 */
public final class DetailBackCallback extends OnBackPressedCallback {
    public final Object activity;
    public final int kind;

    public DetailBackCallback(Object activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            // The stored activity must match the kind, or the cast throws ClassCastException.
            case 1 -> new BookDetailClickListener((BookDetailActivity) activity, 1).onClick(null);
            default -> new QueDetailClickListener((QueDetailActivity) activity, 1).onClick(null);
        }
    }
}
