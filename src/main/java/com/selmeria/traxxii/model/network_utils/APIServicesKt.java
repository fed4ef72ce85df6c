/*
 * Declares an empty final class with no fields or methods.
 */
package com.selmeria.traxxii.model.network_utils;

public final class APIServicesKt {}
