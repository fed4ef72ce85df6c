package app.util.click;

import android.view.View;

/**
 * OnClickListener that passes a fixed position and the clicked view to a callback.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public interface IndexedClickCallback {
        void onItemClick(int position, View view);
    }

    public final IndexedClickCallback callback;
    public final int position;

    /**
     * The position is fixed when the listener is built, so a reused view reports the position it
     * was bound with until a new listener is set.
     */
    public IndexedClickListener(IndexedClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Each click is forwarded unchanged, with no debouncing, so rapid taps reach the callback
        // once per click.
        callback.onItemClick(position, view);
    }
}
