/*
 * Keeps an item, a callback, a boolean flag and changed flags so that a composable call can be
 * repeated when its composition restarts. invoke picks the target by kind, casts item and callback
 * to that target's types and passes them with the flag in the order that target declares. Any kind
 * outside 0 to 10 goes to the last branch.
 */
package app.cart.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.account.model.Gender
import app.catalog.model.FilterByModel
import app.catalog.model.ProductMainCategoryModel
import app.checkout.model.AddressType
import app.checkout.model.CouponItemModel
import app.myaccount.CartItemState
import app.caldavel.ProductSummary
import app.model.CartProductModel
import app.ui6.FilterItemModel
import order.model.OrderCancelReasonModel

/** Restart lambda that calls one of several composables, chosen by [kind], again with the captured arguments. */
class SwitchedComposableLambda private constructor(
    val kind: Int,
    val item: Any?,
    val callback: Any?,
    val flag: Boolean,
    val changedCode: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The three public constructors differ only in parameter order and declared callback type;
     * each stores the same fields, so which one was used has no effect on invoke.
     */
    constructor(item: Any?, callback: Function<*>, flag: Boolean, changedCode: Int, kind: Int) :
        this(kind, item, callback, flag, changedCode)

    constructor(item: Any?, flag: Boolean, callback: Function<*>, changedCode: Int, kind: Int) :
        this(kind, item, callback, flag, changedCode)

    /**
     * Unlike the others, callback is typed Any? here; only the kind 4 branch casts it to a type
     * other than Function0 or Function1.
     */
    constructor(flag: Boolean, item: Any?, callback: Any?, changedCode: Int, kind: Int) :
        this(kind, item, callback, flag, changedCode)

    override fun invoke(composer: Composer, changed: Int) {
        // Uses the captured flags with bit 0 set rather than the incoming changed value.
        val ch = androidx.compose.runtime.updateChangedFlags(changedCode or 1)
        when (kind) {
            0 -> android.support.v4.media.session.b_2.a(item as AddressType, flag, callback as Function0<*>, composer, ch)
            1 -> app.ui.util.UiHelpers.CouponCard(flag, item as CouponItemModel, callback as Function1<*, *>, composer, ch)
            2 -> itemcard.ItemCardKt.ItemCard(item as CartProductModel, flag, callback as Function1<*, *>, composer, ch)
            // The callback comes before the flag here, as in kind 9 and the last branch; kinds 1
            // and 4 put the flag first.
            3 -> app.ui.shared.AppUtils.ClickableButton(item as Modifier, callback as Function0<*>, flag, composer, ch)
            4 -> app.bridge.ScreenComposablesKt.AnimatedCheckbox(flag, item as j1.h_2, callback as W.k0_2, composer, ch)
            5 -> app.bridge.ScreenComposablesKt.CategoryRowsDummy(item as Gender, flag, callback as Function0<*>, composer, ch)
            6 -> orders.OrderItemRowKt.OrderItemRowDummy(item as CartItemState, flag, callback as Function1<*, *>, composer, ch)
            7 -> filters.FilterItemRowKt.FilterItemRowDummy(item as FilterItemModel, flag, callback as Function1<*, *>, composer, ch)
            8 -> app.ui.shared.AppUtils.CancelReasonItem(item as OrderCancelReasonModel, flag, callback as Function1<*, *>, composer, ch)
            9 -> amazon.billing.WishListComposables.WishListItem(item as ProductMainCategoryModel, callback as Function1<*, *>, flag, composer, ch)
            10 -> app.payment.CategoryComposables.FilterByModelSection(item as FilterByModel, flag, callback as Function1<*, *>, composer, ch)
            else -> amazon.billing.AmazonPurchaseUtils.itemRow(item as ProductSummary, callback as Function1<*, *>, flag, composer, ch)
        }
    }
}
