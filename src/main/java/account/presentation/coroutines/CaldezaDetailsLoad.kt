package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.CaldezaDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CaldezaDetailsViewModel.CaldezaDetailsLoad() {
    val flow = checkoutUseCase.rewardStatisticRepository.getRewardStatistic()
    // The empty onStart leaves existing state untouched while the statistic loads.
    flow.onStart { }.collectLatest { CaldezaDetailsAmountUpdate(it) }
}
