package com.dralavel.com

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.SurfaceView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di.AppViewModels
import com.dralavel.com.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The app as a user starts it: the manifest's launcher activity (the splash), the activity that the app starts next,
 * and typing into and reading the Compose screens of an activity.
 */
object Launcher {
    /** Starts the manifest's launcher activity by its launch intent; its first screen is the splash video. */
    fun startFromLauncher(context: Context): SplashActivity {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = start(launch) as SplashActivity
        assertTrue("the splash video surface is on screen", Screens.views(splash.window.decorView).any { it is SurfaceView })
        return splash
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /**
     * Starts the activity of [intent] (created, started, resumed and visible), with the device's animations off, as
     * for UI tests on a device: Robolectric's frames come at once when a frame is asked for, so a running endless
     * animation (a spinner that stays, as on a page left for the next activity) kept the main looper busy for good.
     */
    fun start(intent: Intent): Activity {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        started += controller
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    /** Closes (destroys) the activities started here, and forgets the activities they started. */
    fun closeAll() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        ShadowLooper.idleMainLooper()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
    }

    /**
     * The first activity started from the app, once the Remote Config answer has reached the splash
     * (SplashNavigation runs again on later recompositions; only the first start counts).
     */
    fun waitForStartedActivity(splash: SplashActivity, timeout: Duration = Duration.ofSeconds(30)): Intent {
        val intent = nextStartedActivity(timeout)
        assertNotNull("the Remote Config answer reached the splash", splash.updateInfoState.value)
        return intent
    }

    /** The next activity that the app starts, within [timeout]. */
    fun nextStartedActivity(timeout: Duration = Duration.ofSeconds(30)): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            app.nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("no activity started in $timeout")
    }

    /**
     * The first start of a signed-out user: the splash, then the sign-in activity, started; the splash is closed (it
     * starts its next activity again when it recomposes) and its starts are forgotten.
     */
    fun signInFromLauncher(context: Context): Activity {
        val next = waitForStartedActivity(startFromLauncher(context))
        closeAll()
        return start(next)
    }

    /** The control tagged [tag], once the laid-out screen shows it. */
    fun awaitTag(activity: Activity, tag: String): SemanticsNode =
        runCatching { AppViewModels.awaitValue(tag) { Screens.laidOut(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } } }
            .getOrElse { throw AssertionError("no $tag on ${Screens.texts(activity)}", it) }

    /** Clicks the first control that [which] picks ([what] names it) once the laid-out screen shows it. */
    fun click(activity: Activity, what: String, which: (SemanticsNode) -> Boolean) {
        val node = runCatching { AppViewModels.awaitValue(what) { Screens.laidOut(activity).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && which(it) } } }
            .getOrElse { throw AssertionError("no $what on ${Screens.texts(activity)}", it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The node's own text. */
    fun text(node: SemanticsNode): String = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } +
        node.children.joinToString { text(it) }

    /** Types [text] into the field tagged [tag] once the laid-out screen shows it. */
    fun type(activity: Activity, tag: String, text: String) {
        awaitTag(activity, tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Waits until the screen's visible text satisfies [done]; its text then. */
    fun await(activity: Activity, what: String, done: (List<String>) -> Boolean): List<String> =
        runCatching { AppViewModels.awaitValue(what) { Screens.laidOut(activity); Screens.texts(activity).takeIf(done) } }
            .getOrElse { throw AssertionError("$what: not on ${Screens.texts(activity)}", it) }

    /** Whether a progress indicator is on the screen. */
    fun spinning(activity: Activity): Boolean =
        Screens.laidOut(activity).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }
}
