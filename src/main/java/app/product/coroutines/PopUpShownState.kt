package app.product.coroutines

/** Whether the warranty/installation pop-up shows, and which add-to-cart flow opened it. */
data class PopUpShownState(val shouldShow: Boolean, val addToCartSource: AddToCartSource?)
