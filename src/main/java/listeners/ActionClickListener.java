/*
 * One click handler for launcher buttons and retry buttons, chosen by an integer kind. Kinds 0 to
 * 3 start a section screen from the owner. Kinds above 3 first hide the tapped view, then cast the
 * owner to that kind's screen and call its load method again. The owner must be the screen the
 * kind names, or the cast throws ClassCastException.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mileria.a10thsolutionsnotes.qna.SubBookActivity;
import com.mileria.a10thsolutionsnotes.qna.SubChapActivity;
import com.mileria.a10thsolutionsnotes.qna.SubQueActivity;
import com.mileria.a10thsolutionsnotes.qna.SubjectiveActivity;
import com.mileria.a10thsolutionsnotes.screens.AppsActivity;
import com.mileria.a10thsolutionsnotes.screens.BooksActivity;
import com.mileria.a10thsolutionsnotes.screens.ChaptersActivity;
import com.mileria.a10thsolutionsnotes.screens.SubjectActivity;

/**
 * Kinds 0 to 3 open the launcher's sections: notes, Q&A, bookmarks, more apps. The other kinds
 * hide a failed list's retry button and load the list again: 4 notes subjects, 5 books, 6 notes
 * chapters, 7 apps, 9 Q&A chapters, 10 questions, 11 Q&A subjects.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity owner;

    public ActionClickListener(int kind, Activity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Once hidden, the retry button cannot be tapped again while the reload runs;
        // ListResponseListener shows it again if this attempt fails too.
        if (kind > 3)
            view.setVisibility(View.GONE);
        switch (kind) {
            case 0 -> owner.startActivity(new Intent(owner, SubjectActivity.class));
            case 1 -> owner.startActivity(new Intent(owner, SubjectiveActivity.class));
            case 2 -> owner.startActivity(new Intent(owner, SubBookActivity.class));
            case 3 -> owner.startActivity(new Intent(owner, AppsActivity.class));
            case 4 -> ((SubjectActivity) owner).loadSubjects();
            case 5 -> ((BooksActivity) owner).loadBooks();
            case 6 -> ((ChaptersActivity) owner).loadChapters();
            case 7 -> ((AppsActivity) owner).loadApps();
            case 9 -> ((SubChapActivity) owner).loadChapters(((SubChapActivity) owner).subjectId);
            case 10 -> ((SubQueActivity) owner).loadQuestions(SubQueActivity.chapID);
            // Any kind not matched above lands here: 11, but also 8 or a negative number.
            // Negatives skip the hiding step, since only kinds above 3 hide the view.
            default -> ((SubjectiveActivity) owner).loadSubjects();
        }
    }
}
