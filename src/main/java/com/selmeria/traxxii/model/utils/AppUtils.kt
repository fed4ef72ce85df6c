/*
 * Wraps the app's two shared-preference stores, the loading flag and small UI helpers used by
 * screens. The session values live in app_preferences and the numeric settings in
 * setting_preferences. clearAllData removes the login keys from the first store only, so the
 * server address and the settings survive logout. createDefaultWebService passes this instance on,
 * so the API is built from the stored server address. showAlertSheetDialog and dismissDialog share
 * the dialog field, so dismissDialog reaches only the sheet opened most recently.
 */
package com.selmeria.traxxii.model.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.ui.dialog.ConfirmDialogFragment
import app.ui.snackbar.SnackbarDismissListener
import com.google.android.material.snackbar.Snackbar
import com.selmeria.traxxii.R
import com.selmeria.traxxii.model.di.modules.NetworkingModule
import com.selmeria.traxxii.model.network_utils.APIServices
import okhttp3.OkHttpClient
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * App-wide helpers. Session values (token, user, server address) and settings are kept in two
 * stores, so logging out keeps the settings.
 */
class AppUtils(private val context: Context) {

    /** True while a request runs; screens show their progress from it. */
    val loading = MutableLiveData(false)

    /**
     * Holds the token, the names and the server address. clearAllData removes only the four login
     * keys from this store.
     */
    private val preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    /**
     * Holds numbers and boolean settings, and nothing here is removed on logout.
     */
    private val settingPreferences = context.getSharedPreferences("setting_preferences", Context.MODE_PRIVATE)
    /**
     * Replaced on every showAlertSheetDialog call and set back to null by dismissDialog.
     */
    private var dialog: ConfirmDialogFragment? = null

    /**
     * A key that was never saved reads as null, as it does before the first login.
     */
    fun getPreferencesString(key: String): String? = preferences.getString(key, null)

    /**
     * A missing key reads as false.
     */
    fun getPreferencesBoolean(key: String) = preferences.getBoolean(key, false)

    // Numbers are saved with the settings, so both readers give the saved value
    fun getPreferencesInt(key: String) = getSettingPreferencesInt(key)

    /**
     * A setting that was never saved reads as 0.
     */
    fun getSettingPreferencesInt(key: String) = settingPreferences.getInt(key, 0)

    /**
     * apply updates the in-memory store at once and writes to disk later, so a get that follows
     * sees the new value.
     */
    fun savePreferencesString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun savePreferencesBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * Numbers go to the settings store, not the session store, which is why they survive
     * clearAllData.
     */
    fun savePreferencesNumber(key: String, value: Int) = settingPreferences.edit().putInt(key, value).apply()

    fun saveSettingPreferencesBoolean(key: String, value: Boolean) = settingPreferences.edit().putBoolean(key, value).apply()

    /** Logout: drops the signed-in user's values; the server address and the settings stay. */
    fun clearAllData() = preferences.edit().remove(ConstantsKt.TOKEN).remove(ConstantsKt.NAME)
        .remove(ConstantsKt.CHART_NAME).remove(ConstantsKt.UPDATE_PROFILE).apply()

    /** Builds the web service for the stored server address on the app's OkHttpClient. */
    fun createDefaultWebService(client: OkHttpClient): APIServices =
        NetworkingModule.provideRetrofitServices(client, this, context)

    /** Marks every empty field with an error; true when none is empty. */
    fun checkViews(vararg views: EditText): Boolean {
        var valid = true
        // Every field is checked even after a blank one is found, so all empty fields show the
        // error together. Blank means null, empty or whitespace only.
        for (view in views) if (view.text.isNullOrBlank()) {
            view.error = context.getString(R.string.required_field)
            valid = false
        }
        return valid
    }

    /** True when the end date ("y-M-d") is not before the start date. */
    fun isEndNotBeforeStart(start: String, end: String): Boolean = try {
        // Single M and d accept both "2021-3-5" and "2021-03-05". Equal dates pass, because only
        // an end strictly earlier than the start fails.
        val format = SimpleDateFormat("yyyy-M-d", Locale.ENGLISH)
        // Compares dates, not text. With start 2021-12-1 and end 2021-9-30, the end is before the
        // start, so the result is false.
        !format.parse(end)!!.before(format.parse(start))
    } catch (e: ParseException) {
        // Text that cannot be parsed counts as an invalid range instead of throwing.
        false
    }

    fun showSnack(activity: Activity, message: String) {
        // Anchored on the activity's content view. The OK action gets a SnackbarDismissListener
        // built around this same snackbar.
        val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        snackbar.setAction(R.string.ok, SnackbarDismissListener(snackbar)).show()
    }

    fun showAlertSheetDialog(
        title: String, body: String, actionTitle: String, color: Int, listener: View.OnClickListener, fragmentManager: FragmentManager
    ) {
        // The texts and the colour travel as fragment arguments under the CONFIRM_* keys. The
        // click listener goes to the fragment directly.
        dialog = ConfirmDialogFragment(listener).apply {
            arguments = bundleOf(
                ConstantsKt.CONFIRM_DIALOG_TITLE to title, ConstantsKt.CONFIRM_DIALOG_BODY to body,
                ConstantsKt.CONFIRM_ACTION_TITLE to actionTitle, ConstantsKt.CONFIRM_ACTION_COLOR to color
            )
            // Shown under the tag confirm_dialog on the fragment manager the caller passes in.
            show(fragmentManager, "confirm_dialog")
        }
    }

    /** Closes the sheet opened by showAlertSheetDialog. */
    fun dismissDialog() {
        dialog?.dismiss()
        // Cleared, so a second dismissDialog call does nothing.
        dialog = null
    }

    fun hideKeyboard(view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Uses the context argument rather than the field. The result is true only when an active
     * network exists and reports connected, and false when there is none.
     */
    @Suppress("DEPRECATION")
    fun isInternetAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    @Suppress("DEPRECATION")
    fun setLocale(activity: Activity, language: String) {
        // Sets both the JVM default locale and this activity's resource configuration, so later
        // getString calls on this activity use the new language.
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = activity.resources.configuration
        configuration.setLocale(locale)
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
    }
}
