package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.MyCouponViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun MyCouponViewModel.loadMyCouponList() {
    val flow = accountUseCase.loadMyCouponList()
    // The status reset runs before the first emission, so earlier results are cleared.
    flow.onStart { MyCouponResetState() }.collectLatest { MyCouponResultHandler(it) }
}
