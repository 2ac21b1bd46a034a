// Stand-in of the Flutter embedding (io.flutter, not served on Maven Central). The Flutter screen (the order tracker) is
// not in the tree: this plain activity takes the cached engine named in its intent and, when created, asks every channel
// the app registered on that engine for "getData"; the app's own handler answers, and the answer is kept in lastResult.
package io.flutter.embedding.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel

open class FlutterActivity : Activity() {
    var engine: FlutterEngine? = null
        private set
    var lastResult: Any? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val engineId = intent?.getStringExtra(EXTRA_CACHED_ENGINE_ID) ?: return
        val flutterEngine = FlutterEngineCache.getInstance().get(engineId)
            ?: throw IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '$engineId'")
        engine = flutterEngine
        for (channel in flutterEngine.dartExecutor.channels.toList()) {
            MethodChannel(flutterEngine.dartExecutor.binaryMessenger, channel)
                .invokeMethod("getData", null, object : MethodChannel.Result {
                    override fun success(result: Any?) {
                        lastResult = result
                    }

                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}

                    override fun notImplemented() {}
                })
        }
    }

    class CachedEngineIntentBuilder(private val activityClass: Class<out FlutterActivity>, private val engineId: String) {
        fun build(context: Context): Intent =
            Intent(context, activityClass).putExtra(EXTRA_CACHED_ENGINE_ID, engineId)
    }

    companion object {
        const val EXTRA_CACHED_ENGINE_ID = "cached_engine_id"

        @JvmStatic
        fun withCachedEngine(cachedEngineId: String): CachedEngineIntentBuilder =
            CachedEngineIntentBuilder(FlutterActivity::class.java, cachedEngineId)
    }
}
