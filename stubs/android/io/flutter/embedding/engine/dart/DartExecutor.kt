// Stand-in of the Flutter embedding (io.flutter, not served on Maven Central): the engine's Dart side, reduced to the
// messenger that holds the channel handlers.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class DartExecutor : BinaryMessenger {
    private val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    val binaryMessenger: BinaryMessenger
        get() = this

    override fun setMethodCallHandler(channel: String, handler: MethodChannel.MethodCallHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    override fun getMethodCallHandler(channel: String): MethodChannel.MethodCallHandler? = handlers[channel]

    /** Names of the channels that have a handler. */
    val channels: Set<String>
        get() = handlers.keys
}
