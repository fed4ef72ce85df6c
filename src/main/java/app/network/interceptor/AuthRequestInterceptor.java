package app.network.interceptor;

import com.selmeria.traxxii.model.utils.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the Content-Type and Authorization headers to every outgoing request.
 * The stored token is sent as-is, or empty when none is saved.
 */
public final class AuthRequestInterceptor implements Interceptor {

    public final AppUtils appUtils;

    public AuthRequestInterceptor(AppUtils appUtils) {
        this.appUtils = appUtils;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The token is read again on every request, so a token saved after login applies to the
        // next call without rebuilding the client.
        String token = appUtils.getPreferencesString("token");
        if (token == null) {
            token = "";
        }
        // addHeader appends, so a request that already carries either header ends up with both
        // values. The token has no scheme prefix.
        Request modified = chain.request().newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", token)
                .build();
        return chain.proceed(modified);
    }
}
