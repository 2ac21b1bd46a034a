package com.dralavel.com

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavHostController
import com.dralavel.com.activity.MainActivity
import app.di.AppViewModels
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** What the tests of the app's activities share: starting it as Android does, and reading its screens. */
object Screens {
    /** MainActivity's nav controller: its NavHost observes the activity's lifecycle (NavControllerImpl's observer). */
    fun navController(main: MainActivity): NavHostController {
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(main.lifecycle)
        return (observers as Iterable<*>).map { (it as Map.Entry<*, *>).key!! }.firstNotNullOf { observer ->
            val impl = observer.javaClass.declaredFields.firstOrNull { it.type.name == "androidx.navigation.internal.NavControllerImpl" }
                ?.apply { isAccessible = true }?.get(observer)
            impl?.javaClass?.getDeclaredField("navController")?.apply { isAccessible = true }?.get(impl) as NavHostController?
        }
    }

    /**
     * What Android does before the Application's onCreate and Robolectric leaves out (robolectric#8461): the
     * manifest's content providers start (FirebaseInitProvider sets up Firebase from the app's settings).
     */
    fun startLikeAndroid(context: Context) {
        FirebaseHosts.route(context)
        val app = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        for (provider in app.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
        // No Play services under Robolectric: the map (delivery location) stays blank, and its camera moves go to a
        // delegate that does nothing (Play services' maps module would set the real one).
        CameraUpdateFactory.zza(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, method, _ ->
            if (method.returnType == IObjectWrapper::class.java) ObjectWrapper.wrap(Any()) else null
        } as ICameraUpdateFactoryDelegate)
    }

    fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The Compose semantics nodes on the activity's screen, unmerged. */
    fun nodes(activity: Activity): List<SemanticsNode> =
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** The screen's nodes, laid out first: Robolectric draws no frames, and Compose lays a changed screen out when it draws. */
    fun laidOut(activity: Activity): List<SemanticsNode> {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        return nodes(activity)
    }

    /** Clicks the control tagged [tag] once the laid-out screen shows it. */
    fun click(activity: Activity, tag: String) = runCatching {
        AppViewModels.awaitValue(tag) { laidOut(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
    }.getOrElse { throw AssertionError("no $tag on ${texts(activity)}", it) }.config[SemanticsActions.OnClick].action!!.invoke()

    /** The visible text of the activity's screen. */
    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
}
