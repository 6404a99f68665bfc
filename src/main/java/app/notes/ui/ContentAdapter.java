/*
 * Binds a RecyclerView in one of two modes picked by kind. Kind 0 shows app rows, loads each icon
 * URL with Glide, and opens the app's link on click through NoteClickListener kind 0. Other kinds
 * show numbered question rows and attach QuestionClickListener twice, with mode 0 on the row and
 * mode 1 on the highlight button. items and host must be set before the list is shown.
 */
package app.notes.ui;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.models.AppsModel;
import com.mileria.a10thsolutionsnotes.models.SubQueModel;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/** Recycler adapter: kind 0 lists apps, other kinds list questions. */
public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	/**
	 * Kind 0 expects AppsModel items and an AppsActivity host. Other kinds expect
	 * SubQueModel items and a SubBookActivity host, or the casts below throw.
	 */
	public final int kind;
	public List items;
	/**
	 * Used by Glide for app icons, to inflate question rows, and by NoteClickListener to start the
	 * link's activity.
	 */
	public androidx.appcompat.app.AppCompatActivity host;

	public ContentAdapter(int kind) {
		this.kind = kind;
	}


	@Override
	public int getItemCount() {
		switch (kind) {
			case 0:  return items.size();
			default: return items.size();
		}
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (kind) {
			case 0: {
				// App rows inflate from the parent's context, while question rows inflate from
				// host.
				View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
				AppViewHolder vh = new AppViewHolder(itemView);
				vh.icon = itemView.findViewById(R.id.appImage);
				vh.title = itemView.findViewById(R.id.appTitle);
				return vh;
			}

			default: {
				View itemView = LayoutInflater.from(host).inflate(R.layout.item_question, parent, false);
				QuestionViewHolder vh = new QuestionViewHolder(itemView);
				vh.question = itemView.findViewById(R.id.firstQue);
				vh.highlightButton = itemView.findViewById(R.id.hightlight_btn);
				return vh;
			}
		}
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		switch (kind) {
			case 0: {
				AppViewHolder h = (AppViewHolder) holder;
				h.title.setText(((AppsModel) items.get(position)).getName());
				RequestManager manager = Glide.with(host);
				String icon = ((AppsModel) items.get(position)).getIcon();
				manager.load(icon)
						.into(h.icon);
				h.itemView.setOnClickListener(
						new NoteClickListener(position, 0, this));
				break;
			}

			default: {
				QuestionViewHolder h = (QuestionViewHolder) holder;
				SubQueModel item = (SubQueModel) items.get(position);
				// Numbering adds one to the zero-based position, so position 0 reads "Q1. "
				// followed by the question's HTML.
				h.question.setText(Html.fromHtml("Q" + (position + 1) + ". " + item.getQuestion(),
						Html.FROM_HTML_MODE_COMPACT));
				h.itemView.setOnClickListener(
						new QuestionClickListener(this, position, 0));
				// Visibility is set on every bind, so a recycled question row also shows the
				// button.
				h.highlightButton.setVisibility(View.VISIBLE);
				h.highlightButton.setOnClickListener(
						new QuestionClickListener(this, position, 1));
				break;
			}
		}
	}

}
