// Stand-in of the Flutter embedding (io.flutter, not served on Maven Central): written from the app's callers, only the
// members the app uses. The engine's messenger keeps the method-call handlers the app registers, by channel name.
package io.flutter.plugin.common

interface BinaryMessenger {
    fun setMethodCallHandler(channel: String, handler: MethodChannel.MethodCallHandler?)

    fun getMethodCallHandler(channel: String): MethodChannel.MethodCallHandler?
}
