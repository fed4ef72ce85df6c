/*
 * Holds the Snackbar passed at construction and calls dismiss on it for every click of whatever
 * view this listener is set on.
 */
package app.ui.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * OnClickListener that dismisses the given snackbar when clicked.
 */
public final class SnackbarDismissListener implements View.OnClickListener {

    public final Snackbar snackbar;

    public SnackbarDismissListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View v) {
        snackbar.dismiss();
    }
}
