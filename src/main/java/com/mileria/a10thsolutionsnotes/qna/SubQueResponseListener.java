/*
 * Ties ListResponseListener kind 10 to SubQueActivity, taking the activity's loader and retry
 * button, which must already be set when this is constructed.
 */
package com.mileria.a10thsolutionsnotes.qna;

import listeners.ListResponseListener;

/**
 * Answers SubQueActivity's request for its questions, success and error alike (ListResponseListener kind 10).
 */
public final class SubQueResponseListener extends ListResponseListener {
    public SubQueResponseListener(SubQueActivity activity) {
        super(10, activity, activity.loader, activity.actionButton);
    }
}
