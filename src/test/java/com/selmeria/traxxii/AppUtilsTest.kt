/*
 * Checks AppUtils through the instance that Hilt's singleton component provides, and the date and
 * text binding adapters on plain TextViews. The tests cover field validation, the order of a date
 * range, which stored values survive clearAllData, and BindingUtils' formatting rules, including
 * what malformed input does.
 */
package com.selmeria.traxxii

import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.selmeria.traxxii.model.di.AppApplication
import com.selmeria.traxxii.model.di.DaggerAppApplication_HiltComponents_SingletonC
import com.selmeria.traxxii.model.utils.BindingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The rules of the app's AppUtils instance and of the date bindings. */
@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    private val context = ApplicationProvider.getApplicationContext<AppApplication>()
    /**
     * Taken from the generated component, so the test uses the same singleton the app injects.
     */
    private val appUtils = (context.generatedComponent() as DaggerAppApplication_HiltComponents_SingletonC).appUtilsProvider.get()

    @Test
    fun checkViewsFlagsEachEmptyField() {
        val filled = EditText(context).apply { setText("user") }
        val empty = EditText(context)
        // Only the empty field gets the required-field error, and the filled one keeps none.
        assertFalse(appUtils.checkViews(filled, empty))
        assertEquals(context.getString(R.string.required_field), empty.error?.toString())
        assertNull(filled.error)
        empty.setText("secret")
        assertTrue(appUtils.checkViews(filled, empty))
    }

    @Test
    fun isEndNotBeforeStartRefusesAnEndBeforeTheStart() {
        // Single-digit months and days are accepted, and equal dates count as valid.
        assertTrue(appUtils.isEndNotBeforeStart("2021-3-5", "2021-3-12"))
        assertTrue(appUtils.isEndNotBeforeStart("2021-3-5", "2021-3-5"))
        assertFalse(appUtils.isEndNotBeforeStart("2021-3-12", "2021-3-5"))
        // Dates are compared, not text. As strings "2021-12-1" sorts before "2021-9-30", but as a
        // date it is the later one, so this range is refused.
        assertFalse(appUtils.isEndNotBeforeStart("2021-12-1", "2021-9-30"))
    }

    @Test
    fun settingsAreReadAsSavedAndOutliveLogout() {
        // The number goes to the settings store, and the address and the login go to the session
        // store.
        appUtils.savePreferencesNumber("isStreet", 1)
        appUtils.savePreferencesString("app_url", "http://fleet.example/")
        appUtils.savePreferencesString("token", "tok-1")
        appUtils.savePreferencesString("name", "Demo User")
        appUtils.clearAllData()
        assertEquals(1, appUtils.getSettingPreferencesInt("isStreet"))
        assertEquals(1, appUtils.getPreferencesInt("isStreet"))
        assertEquals("http://fleet.example/", appUtils.getPreferencesString("app_url"))
        assertNull(appUtils.getPreferencesString("token"))
        assertNull(appUtils.getPreferencesString("name"))
    }

    @Test
    fun tripDurationAndEventAgeRead() {
        val view = TextView(context)
        // From 10:00:00 to 12:05:59 is 2 hours and 5 minutes. The seconds are dropped and the
        // minutes are not zero-padded, which gives "2:5".
        BindingUtils.countDuration(view, "2021-03-05 10:00:00", "2021-03-05 12:05:59")
        assertEquals("2:5", view.text.toString())
        // A start in the T-separated form is not read, and the text becomes empty.
        BindingUtils.countDuration(view, "2021-03-05T10:00:00", "2021-03-05 12:05:59")
        assertEquals("", view.text.toString())
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // Ages are measured back from now, and whole units are truncated. 1500 minutes shows as 1
        // days, 90 as 1 hours and 45 as 45 minutes.
        for ((minutes, text) in listOf(1500 to "1 days ago", 90 to "1 hours ago", 45 to "45 minutes ago")) {
            BindingUtils.modifyDate(view, format.format(Date(System.currentTimeMillis() - minutes * 60_000L)))
            assertEquals(text, view.text.toString())
        }
        // The space-separated form is not read: the text stays as it was.
        BindingUtils.modifyDate(view, "2021-03-05 10:00:00")
        // This is the text left over from the last round of the loop.
        assertEquals("45 minutes ago", view.text.toString())
    }

    @Test
    fun splitTextShowsEitherSideOfThePipe() {
        val view = TextView(context)
        // Index 2 shows the part after the pipe and index 1 the part before it. With no pipe,
        // index 2 shows nothing and index 1 shows the whole text.
        BindingUtils.splitText(view, "Street 1|Rehov 1", 2)
        assertEquals("Rehov 1", view.text.toString())
        BindingUtils.splitText(view, "Street 1", 2)
        assertEquals("", view.text.toString())
        BindingUtils.splitText(view, "Street 1", 1)
        assertEquals("Street 1", view.text.toString())
    }
}
