/*
 * Wraps one modal ProgressDialog per screen: show opens it and hide dismisses it.
 * setCancelable(false) keeps the user from closing it, so the screen's hide call is what ends it.
 */
package loading;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The loading dialog that a screen shows while its request runs.
 */
public final class LoaderHelper {
    public final ProgressDialog dialog;

    public LoaderHelper(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading…");
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void hide() {
        dialog.dismiss();
    }
}
