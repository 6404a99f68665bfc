/*
 * Returns true for every long click, so the event counts as handled; kind does not change the
 * result.
 */
package app.notes.ui;

import android.view.View;

/** Consumes long clicks. */
public final class ConsumeLongClickListener implements View.OnLongClickListener {

	public final int kind;


	public ConsumeLongClickListener(int kind) {
		this.kind = kind;
	}


	@Override
	public boolean onLongClick(View view) {
		switch (kind) {
		case 0:
		default:
			return true;
		}
	}

}
