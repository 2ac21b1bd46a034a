package app.context

import android.content.Context
import android.content.Intent

/**
 * The guest's ways into sign-in from a profile page (the legal policy page, ProfileDestinationLambda 13):
 * [kind] 7 opens AuthenticationActivity at registration (its "arg_extra_navigate_to_register" extra),
 * 8 (and any other) at sign-in.
 */
class ContextLambda(
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent().setClassName(context, "com.dralavel.com.activity.AuthenticationActivity")
        if (kind == 7) intent.putExtra("arg_extra_navigate_to_register", true)
        context.startActivity(intent)
    }
}
