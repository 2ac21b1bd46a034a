// Stand-in of the Flutter embedding (io.flutter, not served on Maven Central): a named channel between the app and the
// Flutter screen. The app registers its handler; the stand-in Flutter side calls it through invokeMethod.
package io.flutter.plugin.common

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {

    fun setMethodCallHandler(handler: MethodCallHandler?) {
        messenger.setMethodCallHandler(name, handler)
    }

    /** Sends [method] to the handler registered on this channel; without a handler the call is not implemented. */
    @JvmOverloads
    fun invokeMethod(method: String, arguments: Any?, callback: Result? = null) {
        val handler = messenger.getMethodCallHandler(name)
        if (handler == null) {
            callback?.notImplemented()
            return
        }
        handler.onMethodCall(MethodCall(method, arguments), callback ?: object : Result {
            override fun success(result: Any?) {}
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun notImplemented() {}
        })
    }

    interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    interface Result {
        fun success(result: Any?)

        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)

        fun notImplemented()
    }
}
