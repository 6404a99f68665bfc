/*
 * Handles taps on a ContentAdapter row. Kind 0 starts BookDetailActivity with the row's position
 * as the pos extra. Any other kind deletes the item at that position from the adapter's list and
 * redraws the whole list.
 */
package app.notes.ui;

import android.content.Intent;
import android.view.View;

import com.mileria.a10thsolutionsnotes.qna.BookDetailActivity;

/** Kind 0 opens a bookmark's detail; other kinds remove the bookmark from the list. */
public final class QuestionClickListener implements View.OnClickListener
{
	public final ContentAdapter adapter;
	public final int position;
	public final int kind;


	public QuestionClickListener(ContentAdapter adapter, int position, int kind) {
		this.adapter = adapter;
		this.position = position;
		this.kind = kind;
	}


	@Override
	public void onClick(View view) {
		switch (kind) {
		case 0: {
			Intent intent = new Intent(adapter.host, BookDetailActivity.class);
			// Only the index travels in the intent, not the item itself.
			intent.putExtra("pos", position);
			adapter.host.startActivity(intent);
			break;
		}

		default: {
			// The adapter holds SubBookActivity's own list, which its onPause saves.
			adapter.items.remove(position);
			adapter.notifyDataSetChanged();
			break;
		}
		}
	}

}
