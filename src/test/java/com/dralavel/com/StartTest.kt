package com.dralavel.com

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dralavel.com.activity.AuthenticationActivity
import com.dralavel.com.activity.MainActivity
import com.dralavel.com.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.datastore.preferences.core.booleanPreferencesKey
import datastore.DataStoreRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler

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
    fun signOut() {
        Launcher.closeAll()
        DataStoreRepository(context).clearSession()
    }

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

    /** The app reopened from the launcher in the same process: Remote Config answers from its cache at once. */
    @Test
    fun secondStartLeavesTheSplashToo() {
        DataStoreRepository(context).clearSession()
        repeat(2) {
            assertEquals(AuthenticationActivity::class.java.name, waitForStartedActivity(startFromLauncher()).component!!.className)
            Launcher.closeAll()
        }
    }

    /** SplashNavigation's maintenance branch: with the stored flag on, the splash graph (SplashScreen) shows the maintenance page. */
    @Test
    fun maintenanceFlagShowsTheMaintenancePage() {
        val maintenance = booleanPreferencesKey("pref_key_is_maintenance")
        val store = DataStoreRepository(context).preferenceStore
        runBlocking { store.setBoolean(maintenance, true) }
        try {
            Launcher.await(startFromLauncher(), "the maintenance page") { "Under maintenance" in it }
        } finally {
            runBlocking { store.setBoolean(maintenance, false) }
        }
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

    /** Starts the manifest's launcher activity by its launch intent and shows its first screen, the splash video. */
    private fun startFromLauncher(): SplashActivity = Launcher.startFromLauncher(context).also { show("splash", it) }

    private fun start(intent: Intent): Activity = Launcher.start(intent)

    private fun waitForStartedActivity(splash: SplashActivity): Intent = Launcher.waitForStartedActivity(splash)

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
