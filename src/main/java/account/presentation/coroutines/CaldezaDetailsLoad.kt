/*
 * Loads reward statistics by running collectRewardStatistic on shopRepository inside a flow and
 * passes each emitted value, cast to Result2, to CaldezaDetailsAmountUpdate.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel
import app.checkout.result.Result2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal suspend fun CaldezaDetailsViewModel.CaldezaDetailsLoad() {
    val flow = flow<Any?> { collectRewardStatistic(shopRepository) }
    // collectLatest cancels the update for an older value when a newer one arrives.
    flow.onStart { }.collectLatest { CaldezaDetailsAmountUpdate(it as Result2<*>) }
}
