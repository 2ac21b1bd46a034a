package app.common

import app.checkout.model.TipDetailsModel
import order.model.AllReasonModel

// TipDetailsModel's parts under the names the checkout's tip section (app/common/TipAndReturnItems.kt,
// TipSelectionContent) reads.

/**
 * One choice of the driver tip: a listed amount ([value], shown as [label]) or, with [isCustomTip], the customer's
 * own amount typed in the tip field.
 */
data class TipOption(val label: String, val value: String, val isCustomTip: Boolean = false)

val TipDetailsModel.imageUrl: String? get() = tipImage
val TipDetailsModel.title: String? get() = tipTitle
val TipDetailsModel.subtitle: String? get() = tipContent

/** The server's amounts ((label, value) pairs, as the tip query's mapping makes them), then the custom amount. */
val TipDetailsModel.tipOptions: List<TipOption>
    get() = tipAmounts.orEmpty().filterIsInstance<Pair<*, *>>()
        .filter { it.second != null }
        .map { (label, value) -> TipOption(label?.toString() ?: value.toString(), value.toString()) } +
        TipOption("Custom", "custom", isCustomTip = true)

/** The reason's text, as the return page's reason row (ReturnReasonItem, same file) reads it. */
val AllReasonModel.reason: String? get() = label
