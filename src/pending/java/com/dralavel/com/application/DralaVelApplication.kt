package com.dralavel.com.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.di.AppComponent2
import com.dralavel.com.R
import com.dralavel.com.activity.MainActivity
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import com.onesignal.OneSignal

/**
 * The application. It owns the app-wide component ([AppComponent2]) that the activities' components
 * and view models are built from, and keeps track of whether the main screen exists and whether
 * the app is in the background, which SplashActivity reads.
 */
class DralaVelApplication : Application(), GeneratedComponentManagerHolder {
    companion object {
        /** True while a MainActivity exists (created and not yet destroyed). */
        @JvmStatic
        var isActivityAlive: Boolean = false

        /** True once every started activity has stopped, until one starts again. */
        @JvmStatic
        var inBackground: Boolean = false
    }

    private val componentManager = ApplicationComponentManager { AppComponent2(ApplicationContextModule(this)) }

    private var startedActivities = 0

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // Push notifications: MainActivity's click listener and the sign-in's player id need OneSignal set up.
        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id))
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is MainActivity) isActivityAlive = true
            }

            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                inBackground = false
            }

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
                if (startedActivities <= 0) inBackground = true
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is MainActivity) isActivityAlive = false
            }
        })
    }
}
