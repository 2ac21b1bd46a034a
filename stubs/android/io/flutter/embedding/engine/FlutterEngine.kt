// Stand-in of the Flutter embedding (io.flutter, not served on Maven Central): an engine with no Dart VM; it only carries
// the DartExecutor whose messenger holds the app's channel handlers.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.dart.DartExecutor

class FlutterEngine(context: Context) {
    val dartExecutor: DartExecutor = DartExecutor()

    fun destroy() {}
}
