package analytics

import android.util.Log

/**
 * The app's analytics sink (screen views from trackScreen, events of the splash view model).
 * No analytics service is bundled, so each event goes to the log; [kind] tells the two loggers apart.
 */
class AnalyticsLogger(val kind: Int) {
    fun send(params: Map<String, Any?>) {
        Log.d("AnalyticsLogger", "$kind $params")
    }
}
