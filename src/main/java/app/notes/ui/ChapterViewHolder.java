package app.notes.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View holder for a chapter list item. */
public final class ChapterViewHolder extends RecyclerView.ViewHolder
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
