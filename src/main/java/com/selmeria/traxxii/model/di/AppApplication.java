/*
 * Application class for the app; all component setup comes from Hilt_AppApplication.
 */
package com.selmeria.traxxii.model.di;

public final class AppApplication extends Hilt_AppApplication

{
}
