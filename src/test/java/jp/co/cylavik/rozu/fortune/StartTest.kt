/*
 * Robolectric tests of where LaunchActivity sends the user: to registration on a first start, and
 * to the top screen once a profile exists.
 */
package jp.co.cylavik.rozu.fortune

import android.view.View
import jp.co.cylavik.rozu.fortune.activity.LaunchActivity
import jp.co.cylavik.rozu.fortune.activity.RegisterActivity
import jp.co.cylavik.rozu.fortune.activity.TopActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartLandsOnRegistration() {
        open(LaunchActivity::class.java)
        val register = follow(RegisterActivity::class.java)
        assertEquals(View.GONE, register.findViewById<View>(R.id.backButton).visibility)
    }

    @Test
    fun startWithAProfileLandsOnTop() {
        // registeredTop saves a profile first, so the later launch goes to TopActivity rather than
        // registration.
        registeredTop()
        open(LaunchActivity::class.java)
        follow(TopActivity::class.java)
    }
}
