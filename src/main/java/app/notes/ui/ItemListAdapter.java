/*
 * Feeds an AdapterView with one of three row types picked by kind. Books and subjects share the
 * item_book layout and differ only in the model read and the click listener. Books open their
 * chapters through NoteClickListener kind 1, and subjects open their books through
 * SelectionClickListener kind 3. Subjective items use their own layout and
 * SubjectiveClickListener, which receives the model itself instead of a position. Each row's image
 * is loaded from its model's URL with Glide. context and items must be set before the list is
 * shown.
 */
package app.notes.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mileria.a10thsolutionsnotes.R;
import com.mileria.a10thsolutionsnotes.models.BooksModel;
import com.mileria.a10thsolutionsnotes.models.SubModel;
import com.mileria.a10thsolutionsnotes.models.SubjectiveModel;
import com.mileria.a10thsolutionsnotes.screens.BooksActivity;
import com.mileria.a10thsolutionsnotes.screens.SubjectActivity;

import java.util.List;

/** List adapter: kind 0 lists books, kind 1 subjects, other kinds subjective items. */
public final class ItemListAdapter extends BaseAdapter
{

	/**
	 * Kind 0 expects BooksModel items and a BooksActivity context. Kind 1 expects SubModel items
	 * and a SubjectActivity context. Other kinds expect SubjectiveModel items with any
	 * context.
	 */
	public final int kind;
	public Context context;
	public List items;

	public ItemListAdapter(int kind) {
		this.kind = kind;
	}


	@Override
	public int getCount() {
		switch (kind) {
		case 0: return this.items.size();
		case 1: return this.items.size();
		default: return this.items.size();
		}
	}


	/**
	 * Returns null for every position, so the click listeners read items directly by the position
	 * they captured.
	 */
	@Override
	public Object getItem(int position) {
		switch (kind) {
		case 0: return null;
		case 1: return null;
		default: return null;
		}
	}


	/**
	 * Every row reports id 0.
	 */
	@Override
	public long getItemId(int position) {
		switch (kind) {
		case 0: return 0;
		case 1: return 0;
		default: return 0;
		}
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		switch (kind) {
		case 0: {
			// The cast ties kind 0 to a BooksActivity context; any other context type throws
			// ClassCastException here.
			BooksActivity booksActivity = (BooksActivity) this.context;

			// The list passes back a recycled row as convertView, so only new rows are inflated.
			// Text, image and listener are set on every call, so a reused row shows the current
			// item.
			if (convertView == null) {
				convertView = LayoutInflater.from(booksActivity).inflate(R.layout.item_book, parent, false);
			}

			final ImageView imageView = convertView.findViewById(R.id.itemImage);
			final TextView textView = convertView.findViewById(R.id.itemBook);
			final BooksModel book = (BooksModel) this.items.get(position);
			textView.setText(book.getBook());
			RequestManager manager = Glide.with(booksActivity);
			String cover = book.getCover();
			manager.load(cover)
					.into(imageView);
			convertView.setOnClickListener(
					new NoteClickListener(position, 1, this));
			break;
		}

		case 1: {
			// Same pattern as books, but the cast requires a SubjectActivity context and the click
			// opens the subject's books.
			SubjectActivity subjectActivity = (SubjectActivity) this.context;

			if (convertView == null) {
				convertView = LayoutInflater.from(subjectActivity).inflate(R.layout.item_book, parent, false);
			}

			final ImageView imageView = convertView.findViewById(R.id.itemImage);
			final TextView textView = convertView.findViewById(R.id.itemBook);
			final SubModel subject = (SubModel) this.items.get(position);
			textView.setText(subject.getName());
			RequestManager manager = Glide.with(subjectActivity);
			String image = subject.getImage();
			manager.load(image)
					.into(imageView);
			convertView.setOnClickListener(
					new SelectionClickListener(position, 3, this));
			break;
		}

		default: {
			// Inflated from the plain context, so this kind works with any host.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_subjective, parent, false);
			}

			// Subjective rows use a different layout, with views of their own.
			final ImageView imageView = convertView.findViewById(R.id.subjectiveImage);
			final TextView textView = convertView.findViewById(R.id.subjectiveName);
			final SubjectiveModel subject = (SubjectiveModel) this.items.get(position);
			textView.setText(subject.getName());
			RequestManager manager = Glide.with(context);
			String image = subject.getImage();
			manager.load(image)
					.into(imageView);
			// The listener captures the model rather than the position, keeping the item that was
			// bound in this call.
			convertView.setOnClickListener(new SubjectiveClickListener(this, subject));
			break;
		}
		}

		return convertView;
	}

}
