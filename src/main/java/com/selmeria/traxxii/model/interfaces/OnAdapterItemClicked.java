/*
 * Callback for a click on an item in a list, given its position and item.
 */
package com.selmeria.traxxii.model.interfaces;

public interface OnAdapterItemClicked {

    void onItemClicked(int position, Object item);
}
