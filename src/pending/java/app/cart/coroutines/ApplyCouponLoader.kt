/*
 * Fetches coupons through cartUseCase, maps each result with ApplyCouponStateLambda, and hands it
 * to CouponResultCollector2.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.ApplyCouponViewModel

internal suspend fun ApplyCouponViewModel.ApplyCouponLoader(viewModel: ApplyCouponViewModel) {
    cartUseCase()
        .fetchCoupons()
        .map(ApplyCouponStateLambda)
        .observeWhileActive(CouponResultCollector2)
}
