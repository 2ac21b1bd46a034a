package mainview.ui

import androidx.navigation.NavHostController
import com.dralavel.com.navview.mainview.MainViewModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Answers the delivery tracker (the Flutter screen on the shared engine, channel
 * "com.dralavel.delivery.tracker/getData"). "getData" gets the arguments of the screen the tracker
 * was opened from (the order's id and phone) and the user's guest flag; other methods are not
 * implemented by the shell.
 */
class TrackerMethodCallHandler(
    private val kind: Int,
    private val mainViewModel: MainViewModel,
    private val navController: NavHostController,
) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getData" -> {
                val arguments = navController.currentBackStackEntry?.arguments
                val data = HashMap<String, Any?>()
                arguments?.keySet()?.forEach { key -> data[key] = arguments.getString(key) }
                data["isGuestUser"] = mainViewModel.uiState.value.isGuestUser
                result.success(data)
            }
            else -> result.notImplemented()
        }
    }
}
