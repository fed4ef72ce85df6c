/*
 * Holds the login screen's dependencies and its result holders. The login and token results are
 * nullable LiveData fields that stay null until they are assigned. updateFcmToken runs
 * FcmTokenUpdater in viewModelScope, so the work is cancelled when the view model is cleared.
 */
package com.selmeria.traxxii.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.FcmTokenUpdater
import com.selmeria.traxxii.model.network_utils.APIServices
import com.selmeria.traxxii.model.response.BaseResponse
import com.selmeria.traxxii.model.response.auth.LoginResponseModel
import com.selmeria.traxxii.model.utils.AppUtils
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class AuthViewModel(
    @JvmField val appUtils: AppUtils,
    @JvmField val okHttpClient: OkHttpClient,
    @JvmField var apiServices: APIServices
) : ViewModel() {
    @JvmField var loginResult: MutableLiveData<LoginResponseModel>? = null
    @JvmField var fcmTokenResult: MutableLiveData<BaseResponse>? = null

    fun updateFcmToken(token: String) {
        // FcmTokenUpdater gets this view model and the token, and is invoked at once inside the
        // coroutine.
        viewModelScope.launch { FcmTokenUpdater(this@AuthViewModel, token)() }
    }
}
