/*
 * Routes each account event to the callback supplied for it, so one event function drives many
 * screen actions. TextPrompt and Cancel carry a value, which is forwarded with an empty second
 * string. Logout starts an activity by class name instead of calling a callback, and events with
 * no branch fall into the empty else and are dropped.
 */
package app.account.ui

import android.content.Context
import android.content.Intent

/**
 * context is read only in the Logout branch, to build and launch the intent.
 */
class AccountEventHandler(
    val onBack: () -> Unit,
    val onEditProfile: () -> Unit,
    val onAddresses: () -> Unit,
    val onOrders: () -> Unit,
    val onWishlist: () -> Unit,
    val onSettings: () -> Unit,
    val onLanguage: () -> Unit,
    val onCurrency: () -> Unit,
    val onHelp: () -> Unit,
    val onContactUs: () -> Unit,
    val onTerms: () -> Unit,
    val onPrivacy: () -> Unit,
    val onTextPrompt: (String, String) -> Unit,
    val onSelect: (String, String) -> Unit,
    val onSelectWithArg: (String, String) -> Unit,
    val onDelete: () -> Unit,
    val onRefresh: () -> Unit,
    val onItem: () -> Unit,
    val onCancel: (String, String) -> Unit,
    val onConfirm: () -> Unit,
    val onLogout: () -> Unit,
    val context: Context
) : (AccountEvent) -> Unit {
    override fun invoke(event: AccountEvent) {
        // Plain events match by equality, while TextPrompt and Cancel match by type because each
        // carries its own value.
        when (event) {
            AccountEventTypes.Back -> onBack()
            AccountEventTypes.Profile -> onEditProfile()
            AccountEventTypes.Addresses -> onAddresses()
            AccountEventTypes.Orders -> onOrders()
            AccountEventTypes.Wishlist -> onWishlist()
            AccountEventTypes.Settings -> onSettings()
            AccountEventTypes.Language -> onLanguage()
            AccountEventTypes.Currency -> onCurrency()
            AccountEventTypes.Help -> onHelp()
            AccountEventTypes.ContactUs -> onContactUs()
            AccountEventTypes.Terms -> onTerms()
            AccountEventTypes.Privacy -> onPrivacy()
            is AccountEventTypes.TextPrompt -> onTextPrompt(event.value, "")
            AccountEventTypes.Delete -> onDelete()
            AccountEventTypes.Refresh -> onRefresh()
            AccountEventTypes.Item -> onItem()
            is AccountEventTypes.Cancel -> onCancel(event.value, "")
            AccountEventTypes.Confirm -> onConfirm()
            // LogoutRequest calls onLogout; the separate Logout event never calls it.
            AccountEventTypes.LogoutRequest -> onLogout()
            AccountEventTypes.Logout -> {
                // Restarts the app from the splash screen on a fresh task.
                val onRetry = Intent().apply {
                    setClassName(context, "com.dralavel.com.activity.SplashActivity")
                    // CLEAR_TASK only takes effect together with NEW_TASK, and it finishes the
                    // activities already in the task before the new one starts.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                context.startActivity(onRetry)
            }
            else -> {}
        }
    }
}
