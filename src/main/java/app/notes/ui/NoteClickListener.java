/*
 * Handles a row click using the position captured at bind time and the adapter passed as owner.
 * Kind 0 expects a ContentAdapter and opens the app's link with ACTION_VIEW from the host
 * activity. Any other kind expects an ItemListAdapter holding BooksModel items and starts
 * ChaptersActivity with the book's id and name.
 */
package app.notes.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mileria.a10thsolutionsnotes.models.AppsModel;
import com.mileria.a10thsolutionsnotes.models.BooksModel;
import com.mileria.a10thsolutionsnotes.screens.ChaptersActivity;

/** Kind 0 opens an app's link, other kinds open a book's chapters. */
public final class NoteClickListener implements View.OnClickListener
{
	public final int kind;
	public final Object owner;
	public final int position;


	public NoteClickListener(int position, int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
		this.position = position;
	}


	@Override
	public void onClick(View view) {
		switch (kind) {
		case 0: {
			ContentAdapter adapter = (ContentAdapter) owner;
			// Which app opens depends on what the system resolves for an ACTION_VIEW of this URI.
			Uri uri = Uri.parse(((AppsModel) adapter.items.get(position)).getLink());
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			adapter.host.startActivity(i);
			break;
		}

		default: {
			ItemListAdapter adapter = (ItemListAdapter) owner;
			Intent intent = new Intent(adapter.context, ChaptersActivity.class);
			intent.putExtra("bookID", ((BooksModel) adapter.items.get(position)).getId());
			intent.putExtra("bookName", ((BooksModel) adapter.items.get(position)).getBook());
			adapter.context.startActivity(intent);
			break;
		}
		}
	}

}
