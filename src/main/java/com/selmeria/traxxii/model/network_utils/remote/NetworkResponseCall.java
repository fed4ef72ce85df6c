/*
 * Wraps a Retrofit call so that every outcome of an asynchronous request reaches the caller's
 * callback as a successful Response holding a NetworkResponse variant. enqueue hands a translating
 * callback to the delegate: 2xx responses with a body become Success, error responses are parsed
 * with Gson into BaseResponse for ApiError, and transport failures are sorted by exception type.
 * Most non-success paths also post a toast built from string resources in the context. execute is
 * refused, and the remaining Call methods forward to the delegate, so state and cancellation
 * belong to it.
 */
package com.selmeria.traxxii.model.network_utils.remote;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.BaseResponse;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Request;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

import okio.Timeout;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public final class NetworkResponseCall<S, E> implements Call<NetworkResponse<S, E>> {

    @NotNull
    public final Call<S> delegate;
    @NotNull
    public final Converter<ResponseBody, E> errorConverter;
    @NotNull
    public final Context context;

    /**
     * The context is only used to read string resources and to show toasts.
     */
    public NetworkResponseCall(@NotNull Call<S> delegate, @NotNull Converter<ResponseBody, E> errorConverter, Context context) {
        this.delegate = delegate;
        this.errorConverter = errorConverter;
        this.context = context;
    }

    // Toasts have to be shown on the main thread, whichever thread the callback runs on
    private void showToastMessage(String message) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    @NotNull
    public NetworkResponseCall<S, E> clone() {
        // A Retrofit call may run only once, so the clone wraps a fresh delegate and can be
        // enqueued again.
        Call<S> clonedDelegate = this.delegate.clone();
        return new NetworkResponseCall<>(clonedDelegate, this.errorConverter, context);
    }

    @Override
    public void enqueue(@NotNull final Callback<NetworkResponse<S, E>> callback) {
        // Because every branch below calls callback.onResponse with Response.success, the caller's
        // onFailure is never reached from here.
        this.delegate.enqueue(new Callback<S>() {
            @Override
            public void onResponse(@NotNull Call<S> call, @NotNull Response<S> response) {
                int code = response.code();
                S body = response.body();
                ResponseBody errorBody = response.errorBody();

                NetworkResponse<S, E> result;
                // isSuccessful covers codes 200 to 299, so a 204 with no body goes to the else
                // branch and yields UnknownError plus a toast.
                if (response.isSuccessful()) {
                    if (body != null) {
                        result = new NetworkResponse.Success(body);
                        callback.onResponse(NetworkResponseCall.this, Response.success(result));
                    } else {
                        result = new NetworkResponse.UnknownError(null);
                        String message = context.getString(R.string.ops_error);
                        showToastMessage(message);
                        callback.onResponse(NetworkResponseCall.this, Response.success(result));

                    }
                } else {
                    // It stays null when the body is absent, empty or unparsable, which sends the
                    // flow to the UnknownError branch.
                    BaseResponse errorResponse = null;
                    try {
                        // contentLength is -1 when the length is unknown, so only a known zero
                        // length skips parsing; a chunked body is still read.
                        if (errorBody == null || errorBody.contentLength() == 0)
                            errorResponse = null;
                        else {
                            Gson gson = new com.google.gson.Gson();
                            // string() consumes the body, so it can be read only once; it is
                            // mapped to BaseResponse regardless of E.
                            errorResponse = gson.fromJson(errorBody.string(), BaseResponse.class);
                        }
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (errorResponse != null) {
                        // The server's own message is shown when present; otherwise the generic
                        // error string is used.
                        String message = errorResponse.getMessage();
                        if (message == null)
                            message = context.getString(R.string.ops_error);
                        showToastMessage(message);

                        // ApiError keeps both the parsed body and the HTTP code, for example 401,
                        // so callers can tell error kinds apart.
                        result = new NetworkResponse.ApiError(errorResponse, code);
                        callback.onResponse(NetworkResponseCall.this, Response.success(result));
                    } else {
                        result = new NetworkResponse.UnknownError(null);
                        String message = context.getString(R.string.ops_error);
                        showToastMessage(message);

                        callback.onResponse(NetworkResponseCall.this, Response.success(result));
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<S> call, @NotNull Throwable throwable) {
                NetworkResponse<S, E> networkResponse;
                throwable.printStackTrace();
                // A java.net.SocketTimeoutException is an IOException, so a socket timeout lands
                // here with the generic message, not the timeout one.
                if (throwable instanceof IOException) {
                    String message = context.getString(R.string.ops_error);
                    showToastMessage(message);
                    networkResponse = new NetworkResponse.NetworkError((IOException) throwable);
                } else if (throwable instanceof TimeoutException) {
                    String message = context.getString(R.string.timeout_error);
                    showToastMessage(message);

                    networkResponse = new NetworkResponse.TimeoutError((TimeoutException) throwable);
                } else {
                    String message = context.getString(R.string.ops_error);
                    showToastMessage(message);

                    networkResponse = new NetworkResponse.UnknownError(throwable);
                }

                throwable.printStackTrace();
                // Failures are delivered as a successful Response too, so callers handle every
                // case by switching on the NetworkResponse variant.
                callback.onResponse(NetworkResponseCall.this, Response.success(networkResponse));
            }
        });
    }

    @NotNull
    public Response<NetworkResponse<S, E>> execute() {
        // Only asynchronous use through enqueue is supported; a synchronous caller gets this
        // exception at once.
        throw new UnsupportedOperationException("com.bsa.traxsApp.model.network_utils.NetworkResponseCall doesn't support execute");
    }

    @Override
    public boolean isExecuted() {
        // The state comes from the delegate, which is the call actually run by enqueue.
        return this.delegate.isExecuted();
    }

    @Override
    public boolean isCanceled() {
        // cancel also goes to the delegate, so this reflects cancellation made through either
        // object.
        return this.delegate.isCanceled();
    }

    @Override
    @NotNull
    public Request request() {
        // The request is the delegate's, as this wrapper changes only how results are reported.
        return this.delegate.request();
    }

    @Override
    @NotNull
    public Timeout timeout() {
        // The delegate's timeout applies because it performs the actual network call.
        return this.delegate.timeout();
    }

}
