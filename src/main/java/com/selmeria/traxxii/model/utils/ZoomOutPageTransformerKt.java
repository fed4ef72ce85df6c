/*
 * Empty holder class with no members to call.
 */
package com.selmeria.traxxii.model.utils;

public final class ZoomOutPageTransformerKt {
}
