/*
 * Maps an integer code to one action value and hands it to the stored callback when this object is
 * called with no arguments. The caller fixes kind and callback at construction. Each invoke reads
 * kind once and calls callback exactly once with the matching value, and kind 8 also does extra
 * work after that call.
 */
package app.cart

import app.account.AccountBackAction
import app.account.AccountEditAction
import app.account.AccountLogoutAction
import app.account.AccountSaveAction
import app.auth.AuthBackAction
import app.auth.AuthSubmitAction
import app.dialog.DialogConfirmAction
import app.dialog.DialogDismissAction
import app.event.HomeRefreshAction
import app.notice.NoticeBackAction
import app.notice.NoticeCloseAction
import app.onboarding.OnboardingBackAction
import app.onboarding.OnboardingDoneAction
import app.onboarding.OnboardingNextAction
import app.onboarding.OnboardingSkipAction
import app.profile.ProfileBackAction
import app.profile.ProfileDeleteAction
import app.profile.ProfileEditAction
import app.profile.ProfileLogoutAction
import app.profile.ProfileSaveAction
import app.profile.ProfileShareAction
import app.settings.SettingsBackAction
import app.settings.SettingsResetAction
import obvavan.SearchFilter
import compare.SearchBackAction
import compare.SearchClearAction
import compare.SearchSubmitAction

// Sends the action selected by [kind] to [callback].
class ActionInvoker(@JvmField val kind: Int, @JvmField val callback: (obj: Any) -> Unit) : Function0<Unit> {
    /**
     * Codes 0 to 28 each pick one fixed action; most pass a value referenced by name, while 7 and
     * 14 build a new instance on every call. Any other code, negatives included, sends the string
     * "0".
     */
    override fun invoke() {
        when (kind) {
            0 -> callback.invoke(CartAction)
            1 -> callback.invoke(DialogConfirmAction)
            2 -> callback.invoke(DialogDismissAction)
            3 -> callback.invoke(HomeRefreshAction)
            4 -> callback.invoke(SearchBackAction)
            5 -> callback.invoke(SearchClearAction)
            6 -> callback.invoke(SearchSubmitAction)
            // A new SearchFilter is built on each call, wrapping the result of e1.B_2 with the
            // arguments shown.
            7 -> callback.invoke(SearchFilter(e1.B_2("", 0L, 6)))
            8 -> {
                // The same P0.k0_2.i0 instance goes to callback first and is updated afterwards,
                // so the callback sees W before it is reassigned.
                val layerScope = P0.k0_2.i0
                callback.invoke(layerScope)
                // W is recomputed from Q.f applied to T, V and U in that order, using whatever
                // those fields hold after the callback returns.
                layerScope.W = layerScope.Q.f(layerScope.T, layerScope.V, layerScope.U)
            }
            9 -> callback.invoke(AccountBackAction)
            10 -> callback.invoke(AuthSubmitAction)
            11 -> callback.invoke(AuthBackAction)
            12 -> callback.invoke(AccountSaveAction)
            13 -> callback.invoke(AccountLogoutAction)
            14 -> callback.invoke(AccountEditAction())
            15 -> callback.invoke(ProfileBackAction)
            16 -> callback.invoke(ProfileEditAction)
            17 -> callback.invoke(ProfileShareAction)
            18 -> callback.invoke(ProfileDeleteAction)
            19 -> callback.invoke(ProfileSaveAction)
            20 -> callback.invoke(ProfileLogoutAction)
            21 -> callback.invoke(SettingsBackAction)
            22 -> callback.invoke(SettingsResetAction)
            23 -> callback.invoke(NoticeBackAction)
            24 -> callback.invoke(NoticeCloseAction)
            25 -> callback.invoke(OnboardingNextAction)
            26 -> callback.invoke(OnboardingSkipAction)
            27 -> callback.invoke(OnboardingBackAction)
            28 -> callback.invoke(OnboardingDoneAction)
            else -> callback.invoke("0")
        }
    }
}
