package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.mileria.a10thsolutionsnotes.qna.BookDetailActivity;
import com.mileria.a10thsolutionsnotes.qna.BookDetailClickListener;
import com.mileria.a10thsolutionsnotes.qna.QueDetailActivity;
import com.mileria.a10thsolutionsnotes.qna.QueDetailClickListener;

/**
 * The back key of the detail screens closes them as their close button does: kind 1
 * BookDetailActivity, other kinds QueDetailActivity.
 */
public final class x_2 extends OnBackPressedCallback {
    public final Object activity;
    public final int kind;

    public x_2(Object activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 1 -> new BookDetailClickListener((BookDetailActivity) activity, 1).onClick(null);
            default -> new QueDetailClickListener((QueDetailActivity) activity, 1).onClick(null);
        }
    }
}
