/*
 * LazyColumn content builder that reads the current list from the shared reference each time it
 * runs. It registers one item per element, passing a CouponListLambda and a LazyItemContent built
 * over that same list.
 */
package amazon.billing

import K.h_2
import app.coupon.ui.CouponListLambda
import app.plp.filter.LazyItemContent
import kotlin.jvm.internal.Ref
import app.nav.a_2

internal class LazyListLambda(
    private val tmp0_orderList: Ref.ObjectRef<List<Any?>>,
    private val tmp1_clickListener: Any?,
    private val tmp2_orderItemListener: Function1<Any?, Unit>
) : Function1<h_2, Unit> {

    override fun invoke(`$this$LazyColumn`: h_2) {
        // The list is read only once, so the count, listener and item content all see the same
        // list even if the reference is reassigned.
        val list = tmp0_orderList.element
        val count = list.size
        val listener = CouponListLambda(list, 23)
        val itemCallback = LazyItemContent(
            list,
            tmp1_clickListener,
            tmp2_orderItemListener,
            11
        )
        // null goes in the second slot, and the item body is wrapped by a_2 with a fixed number
        // and true.
        `$this$LazyColumn`.T(count, null, listener, a_2(-1091073711, true, itemCallback))
    }
}
