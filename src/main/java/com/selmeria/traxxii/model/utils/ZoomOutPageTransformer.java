/*
 * ViewPager2 zoom-out effect. Pages within one width of centre shrink to at least 85%, fade to at
 * least half opacity and shift toward centre; other pages are hidden.
 */
package com.selmeria.traxxii.model.utils;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        Intrinsics.checkNotNullParameter(view, "view");
        int width = view.getWidth();
        int height = view.getHeight();
        // Outside [-1, 1], and also for NaN, the page is hidden without resetting its scale or
        // translation.
        if (position < -1.0f || !(position <= 1.0f)) {
            view.setAlpha(0.0f);
            return;
        }
        float max = Math.max(0.85f, 1 - Math.abs(position));
        float divisor = 2;
        float horizontalMargin = ((1 - max) * width) / divisor;
        float verticalMargin = ((1 - max) * height) / divisor;
        float marginDivisor = 2;
        view.setTranslationX(position < 0.0f ? horizontalMargin - (verticalMargin / marginDivisor) : -horizontalMargin + (verticalMargin / marginDivisor));
        view.setScaleX(max);
        view.setScaleY(max);
        // Maps scale 0.85 to 1 onto alpha 0.5 to 1. Position 0.1 gives scale 0.9 and alpha about
        // 0.67.
        view.setAlpha((((max - 0.85f) / 0.14999998f) * 0.5f) + 0.5f);
    }
}
