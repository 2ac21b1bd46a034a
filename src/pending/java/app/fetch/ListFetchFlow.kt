/*
 * Fetches the coupon list and emits it as a FlowSuccess, or emits FlowError(LoadingState) when
 * offline.
 */
package app.fetch

import app.checkout.model.CouponItemModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.LoadingState
import app.graphql.CouponListQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ProductRepository.ListFetchFlow(onResult: FlowCollector<Any>){
    if (!cachedPages.isOnline()) {
        onResult.emit(FlowError(LoadingState))
        return
    }

    cachedItems.client.query(CouponListQuery()).execute().let { apolloResponse ->
        val couponResponse=apolloResponse.data?.coupons?.mapNotNull { coupon ->
            coupon?.run {
                // Null coupon entries are dropped by mapNotNull, and null description, dates or
                // status default to empty text or 0.
                CouponItemModel(
                    title = title,
                    description = description ?: "",
                    coupon = this.coupon,
                    fromDate = fromDate ?: "",
                    toDate = toDate ?: "",
                    status = status ?: 0
                )
            }
        }
        // A success is emitted even when there are no coupons.
        onResult.emit(FlowSuccess(couponResponse ?: emptyList<CouponItemModel>()))
    }
}
