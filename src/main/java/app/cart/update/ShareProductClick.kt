package app.cart.update

/** A tap on the product's rich-media (Flix) link: the view model opens that url. */
data class ShareProductClick(val url: String) : CartEvent()
