/*
 * Turns a click into a single event sent to onEvent, built from the current product details state.
 * The caseIndex selects which event is sent, and the secondary constructor defaults to case 1.
 * Missing SKUs and ids become empty strings, so those events are still sent.
 */
package app.cart.update

import app.logging.LoggerHolder
import kotlin.jvm.internal.Lambda

class UpdateEventLambda(val caseIndex: Int, state: ProductDetailsUiState, val onEvent: Function1<Any?, Unit>) : Lambda<Any?>(0),
    Function0<Any?> {
    val state: ProductDetailsUiState

    /**
     * Defaults caseIndex to 1, the price event case.
     */
    constructor(state: ProductDetailsUiState, onEvent: Function1<Any?, Unit>) : this(1, state, onEvent)

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val product = state.item
                // A null product or a null SKU sends CheckStore with an empty string.
                val sku: String = product?.sku ?: ""
                onEvent.invoke(CheckStore(sku))
                return Unit
            }

            1 -> {
                val current = state
                val options = current.selectedOptions
                // Capacity is the option count when options is a Collection, otherwise 10. With 3
                // selected options the list starts at capacity 3.
                val skus = ArrayList<String>(if (options is Collection<*>) options.size else 10)
                for (option in options) {
                    val optionSku = option.sku ?: ""
                    skus.add(optionSku)
                }
                // The collected option SKUs are only written to the log. The event below carries
                // the product info id and the item's SKU.
                LoggerHolder.logger.debug("slsected sku $skus")
                val productInfo = current.productInfo
                val infoId: String = productInfo?.id ?: ""
                val product = current.item
                var sku = ""
                if (product != null) {
                    val productSku = product.sku
                    if (productSku != null) {
                        sku = productSku
                    }
                }
                val event = CustomTotalPriceAdapter(infoId, sku)
                onEvent.invoke(event)
                return Unit
            }

            else -> {
                // The !! throws a NullPointerException if productInfo is null, so this case needs
                // product info to be loaded.
                val reviewSummary = state.productInfo!!.reviewSummary
                val event = ShowAllReviews(reviewSummary)
                onEvent.invoke(event)
                return Unit
            }
        }
    }

    init {
        this.state = state
    }
}
