/*
 * Retrofit call adapter that turns each Call of S into a NetworkResponseCall, handing it the error
 * converter and the context.
 */
package com.selmeria.traxxii.model.network_utils.remote;

import android.content.Context;

import okhttp3.ResponseBody;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class NetworkResponseAdapter<S, E> implements CallAdapter<S, Call<NetworkResponse<S, E>>> {

    public final Type successType;
    public final Converter<ResponseBody, E> errorBodyConverter;
    public final Context context;

    public NetworkResponseAdapter(Type successType, Converter<ResponseBody, E> errorBodyConverter, Context context) {
        this.successType = successType;
        this.errorBodyConverter = errorBodyConverter;
        this.context = context;
    }

    @Override
    public Type responseType() {
        // Retrofit uses this type to pick the body converter, so S is whatever that converter
        // produces.
        return successType;
    }

    @Override
    public Call<NetworkResponse<S, E>> adapt(Call<S> call) {
        // Every adapted call shares this adapter's error converter and context.
        return new NetworkResponseCall<>(call, errorBodyConverter, context);
    }
}
