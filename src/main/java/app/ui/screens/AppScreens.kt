package app.ui.screens

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import snackbar.FormattedText
import snackbar.SnackbarText
import snackbar.TextValue
import android.content.Intent
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Moves between the app's activities.
 */
object AppScreens {
    /**
     * Opens the main screen with the link data, action and extras of [intent], so that it can
     * handle an app link or a notification the app was started with.
     */
    @JvmStatic
    fun navigateToMainActivityWithIntent(context: Context, intent: Intent?) {
        val target = Intent().setClassName(context, "com.dralavel.com.activity.MainActivity")
        if (intent != null) {
            target.action = intent.action
            target.data = intent.data
            intent.extras?.let { target.putExtras(it) }
        }
        context.startActivity(target)
    }

    /** Opens the main screen as the only screen of a new task. */
    @JvmStatic
    fun navigateToMainActivityCleared(context: Context) {
        context.startActivity(
            Intent().setClassName(context, "com.dralavel.com.activity.MainActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /** The Activity behind [context], unwrapping ContextWrappers; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** Opens the system's mobile network operator settings (offered when a request finds no network). */
    @JvmStatic
    fun openNetworkOperatorSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS))
    }

    /** The text of a snackbar message: the plain text, or the string resource with its arguments. */
    @Composable
    fun resolveMessageText(text: SnackbarText): String = when (text) {
        is TextValue -> text.text
        is FormattedText -> stringResource(text.resId, *text.formatArgs)
    }

    /** Opens sign-in as the only screen of a new task. */
    @JvmStatic
    fun navigateToAuthenticationCleared(context: Context) {
        context.startActivity(
            Intent().setClassName(context, "com.dralavel.com.activity.AuthenticationActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * The gift-wrap items (their ids) as one route argument: a JSON list, Uri-encoded. A
     * serialization failure is logged and gives the encoded empty text.
     */
    @JvmStatic
    fun toJsonEncoded(items: List<*>): String {
        val json = try {
            kotlinx.serialization.json.Json.encodeToString(
                ListSerializer(String.serializer()),
                items.map { it.toString() },
            )
        } catch (e: Exception) {
            app.logging.LoggerHolder.error("toJson Exception " + e.localizedMessage)
            ""
        }
        return android.net.Uri.encode(json)
    }
}
