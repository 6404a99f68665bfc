/*
 * Handles a tap on a Q&A subject in ItemListAdapter by starting SubChapActivity with the subject's
 * id, name and image under the extras id, subject and icon.
 */
package app.notes.ui;

import android.content.Intent;
import android.view.View;

import com.mileria.a10thsolutionsnotes.models.SubjectiveModel;
import com.mileria.a10thsolutionsnotes.qna.SubChapActivity;

/** Opens a Q&A subject's chapters. */
public final class SubjectiveClickListener implements View.OnClickListener
{
	public final ItemListAdapter adapter;
	public final SubjectiveModel subject;


	public SubjectiveClickListener(ItemListAdapter adapter, SubjectiveModel subject) {
		this.adapter = adapter;
		this.subject = subject;
	}


	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context, SubChapActivity.class);
		intent.putExtra("id", subject.getId());
		intent.putExtra("subject", subject.getName());
		intent.putExtra("icon", subject.getImage());
		// The screen is started from the adapter's context, so context must be set on the adapter
		// before any row can be tapped.
		adapter.context.startActivity(intent);
	}

}
