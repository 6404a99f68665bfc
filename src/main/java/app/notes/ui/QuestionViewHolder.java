/*
 * Holds a row's views; each adapter that creates one looks up and sets the fields itself, so
 * either field may stay null.
 */
package app.notes.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View holder for a question, bookmark or chapter row. */
public final class QuestionViewHolder extends RecyclerView.ViewHolder
{

	public TextView question;
	public ImageView highlightButton;


	public QuestionViewHolder(View itemView) {
		super(itemView);
	}

}
