package app.reference

import android.content.Context
import android.content.Intent

/**
 * Callbacks that need the Context rather than the NavController: the account hub's entries that
 * leave MainActivity for AuthenticationActivity. [kind] 9 signs in, 10 opens registration, 11 the
 * loyalty (Mukafa) join; any other kind signs in.
 */
class ReferenceDtoCompanion(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val intent = Intent().setClassName(context, "com.dralavel.com.activity.AuthenticationActivity")
        when (kind) {
            10 -> intent.putExtra("arg_extra_navigate_to_register", true)
            11 -> intent.putExtra("arg_extra_navigate_to_mukkafa", "ACCOUNT")
        }
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
