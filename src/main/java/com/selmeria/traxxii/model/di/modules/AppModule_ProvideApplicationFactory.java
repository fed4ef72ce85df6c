/*
 * Plain static entry that forwards to provideApplication on the AppModule object instance.
 */
package com.selmeria.traxxii.model.di.modules;

import android.content.Context;
import com.selmeria.traxxii.model.di.AppApplication;

public final class AppModule_ProvideApplicationFactory {
  public static AppApplication provideApplication(Context context) {
    return AppModule.INSTANCE.provideApplication(context);
  }
}
