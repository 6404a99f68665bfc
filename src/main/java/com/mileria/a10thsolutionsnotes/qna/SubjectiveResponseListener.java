/*
 * Ties ListResponseListener kind 11 to SubjectiveActivity, taking the activity's loader and retry
 * button, which must already be set when this is constructed.
 */
package com.mileria.a10thsolutionsnotes.qna;

import listeners.ListResponseListener;

/**
 * Answers SubjectiveActivity's request for its subjects, success and error alike (ListResponseListener kind 11).
 */
public final class SubjectiveResponseListener extends ListResponseListener {
    public SubjectiveResponseListener(SubjectiveActivity activity) {
        super(11, activity, activity.loader, activity.actionButton);
    }
}
