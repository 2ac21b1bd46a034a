package app.common

import app.ui.screens.AppScreens

/** Route-argument helpers of the checkout graph's callbacks (CheckoutNavLambda). */
object SharedHelpers {
    /** The gift-wrap items as the JSON list GiftCardViewModel/GiftWrapViewModel read (arg_wrap_items). */
    fun toJsonString(items: List<*>): String = AppScreens.toJsonEncoded(items)
}
