/*
 * Holds the icon and title views of one app row; ContentAdapter kind 0 sets both fields right
 * after construction.
 */
package app.notes.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View holder for an app list item. */
public final class AppViewHolder extends RecyclerView.ViewHolder
{

	public ImageView icon;
	public TextView title;


	public AppViewHolder(View itemView) {
		super(itemView);
	}

}
