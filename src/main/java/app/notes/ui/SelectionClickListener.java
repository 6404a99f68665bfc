/*
 * Dispatches a row click by kind, reading the clicked item from the owner adapter at the stored
 * position. Kind 0 expects a ChapterAdapter, kinds 1 and 2 a QuestionListAdapter, and other kinds
 * an ItemListAdapter of SubModel items. An owner of the wrong type throws ClassCastException on
 * click.
 */
package app.notes.ui;

import android.content.Intent;
import android.view.View;

import com.mileria.a10thsolutionsnotes.models.QueChapModel;
import com.mileria.a10thsolutionsnotes.models.SubModel;
import com.mileria.a10thsolutionsnotes.qna.QueDetailActivity;
import com.mileria.a10thsolutionsnotes.qna.SubQueActivity;
import com.mileria.a10thsolutionsnotes.screens.BooksActivity;

/**
 * Kind 0 opens a chapter's PDF (after an ad if one is loaded), 1 a question chapter,
 * 2 a question's detail, other kinds a subject's books.
 */
public final class SelectionClickListener implements View.OnClickListener
{
	public final int kind;
	public final Object owner;
	public final int position;

	public SelectionClickListener(int position, int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
		this.position = position;
	}


	@Override
	public void onClick(View view) {
		switch (kind) {
		case 0: {
			ChapterAdapter adapter = (ChapterAdapter) owner;
			// Stored before the ad is shown, because FullScreenAdCallback later opens the PDF from
			// the adapter alone, without this position.
			adapter.selectedPosition = position;
			if (adapter.interstitialAd != null) {
				adapter.interstitialAd.show(adapter.activity);
			} else {
				adapter.goToNextPdf();
			}
			break;
		}

		case 1: {
			QuestionListAdapter adapter = (QuestionListAdapter) owner;
			Intent intent = new Intent(adapter.context, SubQueActivity.class);
			intent.putExtra("chapID", ((QueChapModel) adapter.items.get(position)).getId());
			intent.putExtra("chapName", ((QueChapModel) adapter.items.get(position)).getChapName());
			adapter.context.startActivity(intent);
			break;
		}

		case 2: {
			QuestionListAdapter adapter = (QuestionListAdapter) owner;
			Intent intent = new Intent(adapter.context, QueDetailActivity.class);
			// Passes only the index to QueDetailActivity, with no question data.
			intent.putExtra("position", position);
			adapter.context.startActivity(intent);
			break;
		}

		default: {
			ItemListAdapter adapter = (ItemListAdapter) owner;
			Intent intent = new Intent(adapter.context, BooksActivity.class);
			// The subject's id and name go to BooksActivity under the keys "id" and "subject".
			intent.putExtra("id", ((SubModel) adapter.items.get(position)).getId());
			intent.putExtra("subject", ((SubModel) adapter.items.get(position)).getName());
			adapter.context.startActivity(intent);
			break;
		}
		}
	}

}
