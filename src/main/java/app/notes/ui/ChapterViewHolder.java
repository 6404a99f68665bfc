package app.notes.ui;

import android.view.View;
import android.widget.TextView;

import k0.a0_2;

/** View holder for a chapter list item. */
public final class ChapterViewHolder extends a0_2
{

	public TextView chapter;
	public TextView unit;


	/**
	 * Both text views stay null until ChapterAdapter assigns them after construction.
	 */
	public ChapterViewHolder(View itemView) {
		super(itemView);
	}

}
