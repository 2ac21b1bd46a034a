/*
 * Maps a fixed kind code to one ProfileViewModel intent when invoked as a no-argument click
 * callback.
 */
package app.profile.form

import app.navigation.DateFieldMode
import com.dralavel.account.presentation.viewmodel.ProfileViewModel

class ProfileClickAction(
    val viewModel: ProfileViewModel,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Kinds 0 and 1 both hide the date picker, 2 picks date of birth, and any other value
        // picks wedding anniversary.
        when (kind) {
            0 -> viewModel.onIntent(HideDatePickerEvent())
            1 -> viewModel.onIntent(HideDatePickerEvent())
            2 -> viewModel.onIntent(UpdateDatePickFrom(DateFieldMode.DATE_OF_BIRTH))
            else -> viewModel.onIntent(UpdateDatePickFrom(DateFieldMode.WEDDING_ANNIVERSARY))
        }
    }
}
