/*
 * Ties ListResponseListener kind 9 to SubChapActivity, taking the activity's loader and retry
 * button, which must already be set when this is constructed.
 */
package com.mileria.a10thsolutionsnotes.qna;

import listeners.ListResponseListener;

/**
 * Answers SubChapActivity's request for its chapters, success and error alike (ListResponseListener kind 9).
 */
public final class SubChapResponseListener extends ListResponseListener {
    public SubChapResponseListener(SubChapActivity activity) {
        super(9, activity, activity.loader, activity.actionButton);
    }
}
