/*
 * Callback that lets a caller show and hide a loading indicator.
 */
package com.selmeria.traxxii.model.interfaces;

public interface OnProgressLoadingListener {
    void showProgress();

    void hideProgress();
}
