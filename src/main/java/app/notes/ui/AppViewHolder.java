package app.notes.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import k0.a0_2;

/** View holder for an app list item. */
public final class AppViewHolder extends a0_2
{

	public ImageView icon;
	public TextView title;


	/**
	 * Both views stay null until the adapter assigns them after construction.
	 */
	public AppViewHolder(View itemView) {
		super(itemView);
	}

}
