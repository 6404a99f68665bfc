/*
 * Toggles the current question's bookmark on QueDetailActivity. It asks isBookmarked, then either
 * removes the matching entry or appends the question at the pager's current page. It then swaps
 * the icon to the outlined or the filled drawable to match.
 */
package handlers;

import android.view.View;

import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.qna.QueDetailActivity;

/**
 * Kind 2: adds the question shown in QueDetailActivity to its bookmarks, or removes it when it is
 * there already, and sets the icon to match.
 */
public final class BookmarkClickListener implements View.OnClickListener {
    public final int kind;
    public final QueDetailActivity activity;

    public BookmarkClickListener(int kind, QueDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isBookmarked()) {
            // isBookmarked has just left questionIndex at the match.
            activity.bookmarks.remove(activity.questionIndex);
            activity.bookmarkButton.setImageDrawable(activity.getDrawable(R.drawable.ic_baseline_bookmark_border_24));
        } else {
            // The question is looked up by the pager's current page, so questions and the pager's
            // pages must share one order.
            activity.bookmarks.add(activity.questions.get(activity.pager.getCurrentItem()));
            activity.bookmarkButton.setImageDrawable(activity.getDrawable(R.drawable.ic_baseline_bookmark_24));
        }
    }
}
