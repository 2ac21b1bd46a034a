/*
 * Bundles several callback roles into one class. The constructor's target is the object each
 * callback acts on, and type picks the body in the methods that serve more than one role. One
 * instance can serve as a Tasks continuation or completion listener, a Flutter key-event response
 * handler, a database factory, or an event-store job that runs SQL inside a transaction. The type
 * 16 job hands a type 18 instance to k_2.q together with a grouped cursor, and apply's cursor
 * branch is written for that cursor's columns. A type that does not match its target fails with
 * ClassCastException.
 */
package com.google.firebase.crashlytics.internal.common

import F2.y_2
import Tf.B_2
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.Base64
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.dralavel.com.activity.SplashActivity
import e0.e1_2
import h3.g_2
import h3.u_2
import io.flutter.embedding.android.KeyChannelResponder
import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import java.util.concurrent.CountDownLatch
import m7.j_2
import navigation.AppNavigator
import o0.l
import p7.c_2
import s7.h_2
import t7.i_2
import t7.k_2

/**
 * Shared callback object; [type] selects which callback body runs for [target].
 */
class TaskCallbackDispatcher(val target: Any?, val type: Int) : Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>, j7.e_2<Any?, Any?>, h.b_2<Any?>, KeyEventChannel.EventResponseHandler,
    OnCompleteListener<Any?>, g_2, u7.b_2<Any?>, i_2<Any?, Any?>, f4.b_2 {

    /**
     * Type 12 matches no explicit branch in any method, so each method runs its else body for this
     * default.
     */
    constructor() : this(mh.b_2.d, 12)

    @Suppress("UNCHECKED_CAST")
    fun removeObserver() {
        // target must be a Function2. It is removed from l.g while synchronized on l.b, and the
        // minus operator assigns a new list rather than editing the old one.
        val observer = target as Function2<*, *, *>
        synchronized(l.b) {
            l.g = (l.g as Iterable<Any?>) - observer
        }
    }

    override fun apply(o: Any?): Any? {
        // Type 5 forwards to EventGDTLogger. Every other type reads o as a cursor whose column 0
        // is a count and column 1 a transport name, matching the "COUNT(*), transport_name" query
        // of execute's type 16.
        when (type) {
            5 -> return EventGDTLogger.a(target as EventGDTLogger, o as SessionEvent)
            else -> {
                val cursor = o as Cursor
                val eventStore = target as k_2
                // Every expired event group is recorded as dropped.
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    eventStore.j(count, c_2.MESSAGE_TOO_OLD, transportName)
                }
                return null
            }
        }
    }

    override fun b(configuration: f4.a_2): f4.c_2 {
        val context = target as Context
        val callback = configuration.c
        val name = configuration.b
        // A null or empty name throws IllegalArgumentException before g4.i_2 is built.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return g4.i_2(context, name, callback, true, true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(o: Any?) {
        val target = target
        when (type) {
            6 -> {
                ((target as e1_2<*>).value as (Any?) -> Any?).invoke(o)
                return
            }
            else -> {
                val result = o as h.a_2
                val activity = target as SplashActivity
                // Nothing happens when result.a is -1 or updateConfig is null. Otherwise the app
                // continues only if forceUpdate is false and minSdkVersion is at most SDK_INT:
                // minSdkVersion 24 on SDK 33 continues, while 34 on SDK 33 finishes this activity
                // and AppNavigator's current activity.
                if (result.a != -1) {
                    val updateConfig = activity.updateConfig.value
                    if (updateConfig != null) {
                        if (!updateConfig.forceUpdate) {
                            val sdkInt = Build.VERSION.SDK_INT
                            if (updateConfig.minSdkVersion <= sdkInt) {
                                // With neither a deep link nor a push payload, Home opens and this
                                // activity is not finished. Otherwise the launching intent is
                                // replayed and the splash finishes.
                                if (!activity.hasDeepLink.value && !activity.hasPushPayload.value) {
                                    AppNavigator.openHome(activity)
                                    return
                                }
                                val intent = activity.intent
                                AppNavigator.openFromIntent(activity, intent)
                                activity.finish()
                                return
                            }
                        }
                        activity.finish()
                        val applicationContext = activity.applicationContext
                        val currentActivity = AppNavigator.currentActivity(applicationContext)
                        if (currentActivity != null) {
                            currentActivity.finish()
                        }
                    }
                }
                return
            }
        }
    }

    override fun execute(): Any? {
        val target = target
        when (type) {
            14 -> {
                // Type 14 clears log_event_dropped and writes eventStore.d.a() into
                // last_metrics_upload_ms in one transaction, so both writes commit together or
                // neither does.
                val eventStore = (target as s7.f_2).i as k_2
                val database = eventStore.a()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.d.a())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            15 -> {
                val eventStore = target as k_2
                val metricsBuilder = G4.g_2(13)
                val map = HashMap<Any?, Any?>()
                val database = eventStore.a()
                database.beginTransaction()
                val metrics = try {
                    // Type 15 reads every dropped-event row through k_2.q with a c6.b_2 callback
                    // built from eventStore, map and metricsBuilder. The result is cast to p7.a_2
                    // and returned after the commit.
                    val loaded = k_2.q(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()), c6.b_2(eventStore, map, metricsBuilder, 9)
                    ) as p7.a_2
                    database.setTransactionSuccessful()
                    loaded
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            16 -> {
                val eventStore = target as k_2
                // The cutoff is eventStore.d.a() minus eventStore.r.d: 10,000 minus 3,000 gives
                // 7,000. Rows with timestamp_ms below 7,000 are first counted per transport and
                // then deleted, and the shared args array gives both statements the same cutoff.
                val cutoff = eventStore.d.a() - eventStore.r.d
                val database = eventStore.a()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    k_2.q(
                        database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args), TaskCallbackDispatcher(eventStore, 18)
                    )
                    // delete returns the number of removed rows, which becomes this branch's
                    // result.
                    val count = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    count
                } finally {
                    database.endTransaction()
                }
                return deleted
            }
            else -> {
                val initializer = target as h_2
                val database = (initializer.b as k_2).a()
                database.beginTransaction()
                val contexts = try {
                    // The else body collects each distinct transport context that still has at
                    // least one event, building j_2 values from the backend name, priority and
                    // optional extras.
                    val cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>())
                    val list = try {
                        val found = ArrayList<j_2>()
                        while (cursor.moveToNext()) {
                            val builder: B_2 = j_2.a()
                            builder.d0(cursor.getString(1))
                            builder.e0(w7.a_2.b(cursor.getInt(2)))
                            val extras = cursor.getString(3)
                            // A null extras column stays null. Otherwise it is decoded with Base64
                            // flag 0, which is Base64.DEFAULT.
                            builder.d = if (extras == null) null else Base64.decode(extras, 0)
                            found.add(builder.r())
                        }
                        found
                    } finally {
                        // The cursor is closed and the transaction ended even if building a
                        // context throws. setTransactionSuccessful is reached only when the whole
                        // read succeeds.
                        cursor.close()
                    }
                    database.setTransactionSuccessful()
                    list
                } finally {
                    database.endTransaction()
                }
                // initializer.c.a runs for each context with 1 and false only after
                // endTransaction, so these calls happen outside the transaction.
                for (context in contexts) {
                    initializer.c.a(context, 1, false)
                }
                return null
            }
        }
    }

    override fun f(timeUs: Long): Long {
        val metadata = target as u_2
        // The time is multiplied by metadata.e and then divided by 1,000,000: 500,000 with e of
        // 8,000 gives 4,000. That value goes to y_2.k with the bounds 0 and metadata.j - 1.
        return y_2.k(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        // onComplete, onFrameworkResponse and the single-argument then ignore type and only
        // forward target with their argument.
        FlutterFirebaseCorePlugin.n(target as GeneratedAndroidFirebaseCore.Result<Any?>, task)
    }

    override fun onFrameworkResponse(isEventHandled: Boolean) {
        KeyChannelResponder.a(target as KeyboardManager.Responder.OnKeyEventHandledCallback, isEventHandled)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, result as ConfigContainer) as Task<Any?>
    }

    override fun then(task: Task<Any?>): Any? {
        // Types 0 to 2 pick the coordinator, latch and transaction handlers. Any other type,
        // including the default 12, goes to FirebaseRemoteConfig.d with target cast to a Task.
        return when (type) {
            0 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            1 -> Utils.b(target as CountDownLatch, task)
            2 -> Transaction.a(target as Transaction, task)
            else -> FirebaseRemoteConfig.d(target as Task<*>, task)
        }
    }
}
