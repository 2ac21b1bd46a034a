package app.product.flow

import app.account.model.MyCouponModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.bridge.ContentRepository
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.ActiveCouponsQuery
import app.graphql.GetActiveCouponsData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Use case responsible for fetching active coupons from the backend
 * and converting them into UI-safe [MyCouponModel] models.
 *
 * Applies:
 * Guard clause → API call → result validation → model mapping → emission
 */
class WishlistLoader(
    private val repository: ContentRepository
) {

    /**
     * Exactly one value is emitted: LoadingState when offline, defaultError on failure, or the
     * coupon list.
     */
    suspend fun collect(collector: FlowCollector<Any>) {

        // Guard: Network availability check
        if (!repository.networkMonitor.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        // Execute API request
        when (val result =
            repository.apolloErrorMapper.fetchSettings(ActiveCouponsQuery())) {

            // Handle transport or request failures
            is GenericError,
            is HttpError -> {
                // Transport and HTTP failures are not told apart, and their details are discarded.
                collector.emit(
                    FlowError(
                        DataEmptyError(ErrorCodes.defaultError)
                    )
                )
            }

            // Handle successful response
            is ApiSuccess -> {

                // Extract and map domain models
                val mappedCoupons =
                    (result.body as GetActiveCouponsData).activeCoupons?.map { source ->
                        source?.let {
                            // A null entry maps to null, so the list keeps its length and order. A
                            // null activeCoupons yields a null payload rather than an empty list.
                            // Fields are copied without checks.
                            MyCouponModel(
                                title = it.title,
                                description = it.description,
                                moreInfo = it.moreInfo,
                                coupon = it.coupon,
                                fromDate = it.fromDate,
                                toDate = it.toDate,
                                endTime = it.endTime,
                                status = it.status,
                            )
                        }
                    }

                // Emit successful result
                collector.emit(
                    FlowSuccess(mappedCoupons)
                )
            }
        }
    }
}
