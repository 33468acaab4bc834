/*
 * Checks the start path: the package's launch intent must name Splash, and Splash, once set up,
 * must start LandingPage and finish itself.
 */
package com.honeywell.honevents

import android.content.Intent
import com.honeywell.honevents.Activities.LandingPage
import com.honeywell.honevents.Activities.Splash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun launcherOpensSplashWhichHandsOnToLandingPage() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Splash::class.java.name, launch.component!!.className)

        // Built with the launch intent, so Splash starts as the launcher would start it.
        val splash = Robolectric.buildActivity(Splash::class.java, launch).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LandingPage::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // Building LandingPage from a copy of the intent Splash sent shows that intent is enough
        // to bring the next screen up.
        Robolectric.buildActivity(LandingPage::class.java, Intent(next)).setup()
    }
}
