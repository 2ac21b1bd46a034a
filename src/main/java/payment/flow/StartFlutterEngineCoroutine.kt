package payment.flow

import android.content.Context
import io.flutter.embedding.android.FlutterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Opens the Flutter screen on the cached engine, waits two seconds, then reports completion
public fun startFlutterEngineCoroutine(context: Context, onComplete: () -> Unit): suspend CoroutineScope.() -> Unit = {
    val builder: FlutterActivity.CachedEngineIntentBuilder = FlutterActivity.withCachedEngine("my_engine_id")
    context.startActivity(builder.build(context))
    delay(2000L)
    onComplete()
}
