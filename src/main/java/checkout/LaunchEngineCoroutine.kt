package checkout

import android.content.Context
import io.flutter.embedding.android.FlutterActivity
import kotlinx.coroutines.delay

/**
 * Opens the Flutter screen on the cached engine, then calls [onFinished] after a delay
 */
suspend fun launchEngineCoroutine(context: Context, onFinished: () -> Unit) {
    val intent = FlutterActivity
        .withCachedEngine("my_engine_id")
        .build(context)
    context.startActivity(intent)
    // Suspends for 2000 ms after starting the activity; if the scope is cancelled during the wait,
    // onFinished never runs.
    delay(2000)
    onFinished()
}
