package com.dralavel.com

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dralavel.com.activity.AuthenticationActivity
import com.dralavel.com.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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

    /**
     * What Android does before the Application's onCreate and Robolectric leaves out (robolectric#8461): the
     * manifest's content providers start (FirebaseInitProvider sets up Firebase from the app's settings).
     */
    @Before
    fun startLikeAndroid() {
        FirebaseHosts.route(context)
        val app = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        for (provider in app.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    @Test
    fun launcherShowsTheSplashThenStartsSignIn() {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = start(launch)
        assertTrue("the splash video surface is on screen", views(splash.window.decorView).any { it is SurfaceView })
        show("splash", splash)

        // A first start (no session, no guest): SplashNavigation opens the sign-in.
        val next = waitForStartedActivity(Duration.ofSeconds(30))
        assertNotNull("the Remote Config answer reached the splash", (splash as SplashActivity).updateInfoState.value)
        assertNotNull("SplashNavigation started no activity", next)
        assertEquals(AuthenticationActivity::class.java.name, next!!.component!!.className)
        val signIn = start(next)
        assertTrue("the sign-in shows text", texts(signIn).isNotEmpty())
        show("authentication", signIn)
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** The first activity started from the app (the splash navigates again on later recompositions). */
    private fun waitForStartedActivity(timeout: Duration): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            app.nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { root ->
            nodes(root.semanticsOwner.unmergedRootSemanticsNode)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }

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
