/*
 * Maps a numbered action to one intent for CreateMukkafaViewModel.handleIntent on each call with
 * no arguments, so one class can serve several composable callbacks.
 */
package app.cysaria

import app.navigation.DateFieldMode
import com.dralavel.authentication.presentation.viewmodel.CreateMukkafaViewModel

/**
 * Lambda wrapper for CreateMukkafa composable callbacks.
 * Handles simple action-dispatch callbacks selected by [action].
 */
class CreateMukkafaActionLambda(
    val viewModel: CreateMukkafaViewModel,
    val action: Int
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            // Actions 0 and 1 send the same dismiss-calendar intent.
            0 -> {
                viewModel.handleIntent(OnDismissCalendar())
            }
            1 -> {
                viewModel.handleIntent(OnDismissCalendar())
            }
            // Actions 2 and 3 choose which date field the picker fills: wedding anniversary or
            // date of birth.
            2 -> {
                viewModel.handleIntent(UpdateDatePickFrom(DateFieldMode.WEDDING_ANNIVERSARY))
            }
            3 -> {
                viewModel.handleIntent(UpdateDatePickFrom(DateFieldMode.DATE_OF_BIRTH))
            }
            4 -> {
                viewModel.handleIntent(ShowBottomSheetEvent)
            }
            else -> {
                // Any action outside 0 to 4, negatives included, sends DismissEvent.
                viewModel.handleIntent(DismissEvent)
            }
        }
    }
}
