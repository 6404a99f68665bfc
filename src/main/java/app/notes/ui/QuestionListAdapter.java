/*
 * Binds chapter or question rows for the Q&A screens, using the kind fixed at construction to
 * choose both the row text and the click listener's kind. ListResponseListener creates it, sets
 * context and items, and then attaches it, so both must be set before the RecyclerView asks for
 * rows. Kind 1 shows a chapter name; any other kind shows a numbered question rendered from HTML.
 */
package app.notes.ui;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.models.QueChapModel;
import com.mileria.a10thsolutionsnotes.models.SubQueModel;

import java.util.List;

/** Recycler adapter: kind 1 lists a subject's chapters, kind 2 a chapter's questions. */
public final class QuestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	/**
	 * Kind 1 expects QueChapModel items and kind 2 SubQueModel items; a row tap goes to
	 * SelectionClickListener with the same kind.
	 */
	public final int kind;
	public Context context;
	public List items;

	public QuestionListAdapter(int kind) {
		this.kind = kind;
	}


	@Override
	public int getItemCount() {
		return this.items.size();
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The bookmark row, whose button stays hidden here.
		View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_question, parent, false);
		QuestionViewHolder vh = new QuestionViewHolder(itemView);
		// Only the text view is looked up, so highlightButton stays null in holders made here.
		vh.question = itemView.findViewById(R.id.firstQue);
		return vh;
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		QuestionViewHolder h = (QuestionViewHolder) holder;
		switch (kind) {
		case 1: h.question.setText(((QueChapModel) this.items.get(position)).getChapName()); break;
		// Numbering is one-based from the row position: the row at position 0 reads Q1. followed
		// by the question's HTML.
		default: h.question.setText(Html.fromHtml("Q" + (position + 1) + ". "
				+ ((SubQueModel) this.items.get(position)).getQuestion(), Html.FROM_HTML_MODE_COMPACT));
		}
		h.itemView.setOnClickListener(new SelectionClickListener(position, kind, this));
	}

}
