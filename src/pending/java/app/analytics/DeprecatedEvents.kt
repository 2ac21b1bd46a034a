/*
 * Keeps a configuration-driven set of analytics event names to drop, and filters outgoing event
 * lists against it. loadDeprecatedEvents reads the app's config JSON. It adds each fully
 * deprecated event name to deprecatedEvents and records per-parameter deprecations in events.
 * removeDeprecatedEvents then removes matching events from a caller's list in place, but only
 * while enabled is true. Both methods return early when CrashReporter reports the object as
 * retained.
 */
package app.analytics

import app.config.ConfigManager
import app.config.ParamParser
import app.crashreport.CrashReporter
import app.info.AppInfo
import app.ui3.AppEvent
import org.json.JSONObject

object DeprecatedEvents {

    @JvmField
    var enabled = false

    @JvmField
    val events = ArrayList<DeprecatedEventInfo>()

    @JvmField
    val deprecatedEvents = HashSet<String>()

    @JvmStatic
    fun removeDeprecatedEvents(events : ArrayList<AppEvent>) {
        if (CrashReporter.isRetained(DeprecatedEvents::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removal goes through the iterator so the list can shrink during the walk; for
            // example, names [a, b, a] with deprecated set {a} leave [b].
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEvents.contains(event.eventName)) {
                    iterator.remove()
                }
            }
        } catch (e : Throwable) {
            CrashReporter.report(e, DeprecatedEvents::class.java)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashReporter.isRetained(this)) {
            return
        }
        try {
            val config = ConfigManager.getConfig(AppInfo.getAppId(), false)
                    ?: return
            val data = config.json
            if (data == null || data.isEmpty()) {
                return
            }
            val root = JSONObject(data)
            // Only events is reset on each load; names added to deprecatedEvents by earlier loads
            // stay in the set.
            events.clear()
            val keys = root.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val e = root.getJSONObject(key)
                if (e != null) {
                    // An event flagged as wholly deprecated goes only into the name set and gets
                    // no DeprecatedEventInfo entry.
                    if (e.optBoolean("is_deprecated_event")) {
                        deprecatedEvents.add(key)
                        continue
                    }
                    val deprecatedParams = e.optJSONArray("deprecated_param")
                    // Starts with an empty list so an entry without "deprecated_param" still
                    // carries a non-null list.
                    val array : ArrayList<String> = ArrayList()
                    val eventInfo = DeprecatedEventInfo()
                    eventInfo.eventName = key
                    eventInfo.deprecatedParams = array
                    if (deprecatedParams != null) {
                        eventInfo.deprecatedParams = ParamParser.parseArray(deprecatedParams)
                    }
                    events.add(eventInfo)
                }
            }

        } catch (e: java.lang.Exception) {
            // Any Exception, such as malformed JSON, ends the load quietly, keeping whatever
            // entries were already added. Only throwables that are not Exceptions reach
            // CrashReporter.
            return
        } catch (t: Throwable) {
            CrashReporter.report(t, this)
        }

    }


}
