package com.dralavel.com

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.SurfaceView
import android.view.View
import com.dralavel.com.activity.AuthenticationActivity
import com.dralavel.com.activity.MainActivity
import com.dralavel.com.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import datastore.DataStoreRepository
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The program's start as Android runs it: the launcher activity of the manifest (SplashActivity) with the app's
 * Application and DI, the splash screen, the Remote Config fetch and the update check, and then the activity that
 * SplashNavigation starts. Firebase's backends are the replacement server's (stubs/server, started by .ci/run);
 * each test prints the visible text and writes a PNG of each screen to target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun startLikeAndroid() = Screens.startLikeAndroid(context)

    /** The stored session outlives a test in this JVM (one DataStore per process): later tests start signed out. */
    @After
    fun signOut() = DataStoreRepository(context).clearSession()

    @Test
    fun firstStartShowsTheSplashThenTheSignIn() {
        DataStoreRepository(context).clearSession()
        val splash = startFromLauncher()
        val next = waitForStartedActivity(splash)
        assertEquals(AuthenticationActivity::class.java.name, next.component!!.className)
        val signIn = start(next)
        assertTrue("the sign-in shows text", texts(signIn).isNotEmpty())
        show("authentication", signIn)
    }

    @Test
    fun signedInStartOpensTheMainScreen() {
        DataStoreRepository(context).setSearchTerm("customer-token")
        val next = waitForStartedActivity(startFromLauncher())
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = start(next)
        assertTrue("the main screen shows text", texts(main).isNotEmpty())
        show("main", main)
    }

    /** Starts the manifest's launcher activity by its launch intent and checks its first screen, the splash video. */
    private fun startFromLauncher(): SplashActivity {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = start(launch) as SplashActivity
        assertTrue("the splash video surface is on screen", views(splash.window.decorView).any { it is SurfaceView })
        show("splash", splash)
        return splash
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * The first activity started from the app, once the Remote Config answer has reached the splash
     * (SplashNavigation runs again on later recompositions; only the first start counts).
     */
    private fun waitForStartedActivity(splash: SplashActivity, timeout: Duration = Duration.ofSeconds(30)): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            app.nextStartedActivity?.let {
                assertNotNull("the Remote Config answer reached the splash", splash.updateInfoState.value)
                return it
            }
            Thread.sleep(100)
        }
        throw AssertionError("SplashNavigation started no activity in $timeout")
    }

    private fun views(v: View) = Screens.views(v)

    private fun texts(activity: Activity) = Screens.texts(activity)

    /** Prints the screen's visible text and writes target/start-<name>.png. */
    private fun show(name: String, activity: Activity) {
        println("SCREEN $name (${activity.javaClass.simpleName}): ${texts(activity)}")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * Routes the https hosts of Firebase Installations and Remote Config (fixed in the Firebase SDK) to the replacement
 * server's base URLs, the settings firebase_installations_base_url and firebase_remote_config_base_url; every other
 * https URL keeps the JDK's handler. URL takes one stream handler factory per JVM, so it is set once.
 */
object FirebaseHosts {
    private const val SET = "dralavel.test.firebaseHostsRouted"

    fun route(context: Context) = synchronized(URL::class.java) {
        if (System.getProperty(SET) != null) return@synchronized
        val routes = mapOf(
            "firebaseinstallations.googleapis.com" to context.getString(R.string.firebase_installations_base_url),
            "firebaseremoteconfig.googleapis.com" to context.getString(R.string.firebase_remote_config_base_url),
        )
        // Made before the factory is set, so it keeps the JDK's https handler for the hosts not routed.
        val jdkHttps = URL("https://localhost/")
        val handler = object : URLStreamHandler() {
            override fun openConnection(u: URL): URLConnection {
                val base = routes[u.host] ?: return URL(jdkHttps, u.toExternalForm()).openConnection()
                return URL(base + u.file.removePrefix("/")).openConnection()
            }
        }
        URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") handler else null }
        System.setProperty(SET, "true")
    }
}
