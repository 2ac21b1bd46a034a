package app.ui.screens

import android.content.Context
import android.content.Intent
import com.dralavel.com.activity.AuthenticationActivity
import com.dralavel.com.activity.MainActivity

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
        val target = Intent(context, MainActivity::class.java)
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
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /** Opens sign-in as the only screen of a new task. */
    @JvmStatic
    fun navigateToAuthenticationCleared(context: Context) {
        context.startActivity(
            Intent(context, AuthenticationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
