/*
 * Forwards a chosen date string to the ProfileViewModel as one of two update intents, selected by
 * kind.
 */
package app.profile.form

import com.dralavel.account.presentation.viewmodel.ProfileViewModel

class ProfileDateListener(
    val viewModel: ProfileViewModel,
    val kind: Int,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Only 0 updates date of birth; every other kind updates wedding anniversary.
        when (kind) {
            0 -> viewModel.onIntent(UpdateDobEvent(it))
            else -> viewModel.onIntent(UpdateWeddingAnniversary(it))
        }
    }
}
