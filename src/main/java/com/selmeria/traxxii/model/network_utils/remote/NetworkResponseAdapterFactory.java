/*
 * Retrofit call adapter factory that claims only calls whose result type is NetworkResponse. It
 * builds a NetworkResponseAdapter that carries the success type, an error-body converter and the
 * context.
 */
package com.selmeria.traxxii.model.network_utils.remote;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Serves NetworkResponseAdapter for calls declared as NetworkResponse<S, E> (suspend methods reach
 * Retrofit as Call<NetworkResponse<S, E>>). The context is for the error toasts.
 */
public final class NetworkResponseAdapterFactory extends CallAdapter.Factory {

    public final Context context;

    public NetworkResponseAdapterFactory(Context context) {
        this.context = context;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit to try the next factory, so plain Call types and raw,
        // unparameterised ones fall through.
        if (getRawType(returnType) != Call.class || !(returnType instanceof ParameterizedType)) return null;
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(responseType) != NetworkResponse.class || !(responseType instanceof ParameterizedType)) return null;
        ParameterizedType networkResponseType = (ParameterizedType) responseType;
        // Index 1 is E. For NetworkResponse<TripsModel, ErrorResponseBody>, the converter decodes
        // error bodies as ErrorResponseBody and is found from the start of the converter list,
        // because skipPast is null.
        Type errorType = getParameterUpperBound(1, networkResponseType);
        return new NetworkResponseAdapter<>(getParameterUpperBound(0, networkResponseType),
                retrofit.nextResponseBodyConverter(null, errorType, annotations), context);
    }
}
