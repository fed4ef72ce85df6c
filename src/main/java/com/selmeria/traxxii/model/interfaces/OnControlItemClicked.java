/*
 * Callback for a click on an item, given its position, item and clicked view.
 */
package com.selmeria.traxxii.model.interfaces;

import android.view.View;

public interface OnControlItemClicked {
    void onItemClicked(int position, Object item, View view);
}
