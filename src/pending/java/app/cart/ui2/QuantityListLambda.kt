/*
 * Builds lists of item ids from checkout or cart items and returns them through a callback, or for
 * kind 4 writes a fixed X1_2 value into a state holder. Kinds 0 and 3 keep items not available for
 * store pickup, kind 1 keeps items whose delivery type is not EXPRESS, and kind 2 those not
 * SEVEN_DAY. When singleList is true, only those ids go to onResult. Otherwise callback also
 * receives the productIds of items not available for pickup.
 */
package app.cart.ui2

import androidx.compose.runtime.MutableState
import app.checkout.model.CheckoutProductModel
import app.model.CartProductModel
import app.model.ShippingMethod
import app.ui.content.X1_2

class QuantityListLambda : () -> Unit {

    private val kind: Int
    private val items: Any?
    private val singleList: Boolean
    private val onResult: (Any?) -> Unit
    private val callback: Any?

    constructor(
        list: List<*>?,
        singleList: Boolean,
        onResult: (Any?) -> Unit,
        callback: (Any?, Any?) -> Unit,
        kind: Int
    ) {
        // Kinds 0 to 3 expect items to be a list of the model that branch casts to, and callback
        // to take two arguments; the else branch can only cast the fields set by the second
        // constructor.
        this.kind = kind
        this.items = list
        this.singleList = singleList
        this.onResult = onResult
        this.callback = callback
    }

    /**
     * Always builds kind 4: the state goes into items, enabled into singleList, and the literal
     * "PrimaryNotEditable" into callback.
     */
    constructor(
        state: MutableState<Any?>,
        onChange: (Any?) -> Unit,
        enabled: Boolean
    ) {
        this.kind = 4
        this.items = state
        this.singleList = enabled
        this.onResult = onChange
        this.callback = "PrimaryNotEditable"
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // A null list yields empty id lists; an item whose id or productId is null adds a
                // null entry.
                val list = items as List<CheckoutProductModel>?
                // Items that are not available for store pickup
                val storeIds = list
                    ?.filter { it.storesAvailable == false || it.storePickupEnable == false }
                    ?.map { it.id?.toInt() }
                val productIds = list
                    ?.filter { it.storesAvailable == false || it.storePickupEnable == false }
                    ?.map { it.productId?.toInt() }

                if (singleList) {
                    onResult(storeIds ?: emptyList<Int>())
                } else {
                    (callback as (Any?, Any?) -> Unit).invoke(
                        storeIds ?: emptyList<Int>(),
                        productIds ?: emptyList<Int>()
                    )
                }
            }

            1 -> {
                // Unlike kinds 0 and 3, this list must not be null. For example, with one EXPRESS
                // item and one SEVEN_DAY item, only the SEVEN_DAY item's id is kept.
                val list = items as List<CheckoutProductModel>
                val expressIds = list
                    .filter { it.deliveryType != ShippingMethod.EXPRESS }
                    .map { it.id?.toInt() }

                val productIds = list
                    .filter { it.storesAvailable == false || it.storePickupEnable == false }
                    .map { it.productId?.toInt() }

                if (singleList) {
                    onResult(expressIds)
                } else {
                    (callback as (Any?, Any?) -> Unit).invoke(expressIds, productIds ?: emptyList<Int>())
                }
            }

            2 -> {
                val list = items as List<CheckoutProductModel>
                val sevenDayIds = list
                    .filter { it.deliveryType != ShippingMethod.SEVEN_DAY }
                    .map { it.id?.toInt() }

                val productIds = list
                    .filter { it.storesAvailable == false || it.storePickupEnable == false }
                    .map { it.productId?.toInt() }

                if (singleList) {
                    onResult(sevenDayIds)
                } else {
                    (callback as (Any?, Any?) -> Unit).invoke(sevenDayIds, productIds ?: emptyList<Int>())
                }
            }

            3 -> {
                // Works like kind 0 but on cart items, filtering once and taking both id lists
                // from the same filtered items.
                val list = items as List<CartProductModel>?
                val filtered = list
                    ?.filter { it.storesAvailable == false || it.storePickupEnable == false }
                val storeIds = filtered?.map { it.id?.toInt() }
                val productIds = filtered?.map { it.productId?.toInt() }

                if (singleList) {
                    onResult(storeIds ?: emptyList<Int>())
                } else {
                    (callback as (Any?, Any?) -> Unit).invoke(
                        storeIds ?: emptyList<Int>(),
                        productIds ?: emptyList<Int>()
                    )
                }
            }

            else -> {
                (items as MutableState<Any?>).value = X1_2(callback as String)
                // onResult gets the negation of the enabled flag given to the second constructor,
                // so enabled true sends false.
                onResult(!singleList)
            }
        }
    }
}
