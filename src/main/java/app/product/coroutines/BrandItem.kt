package app.product.coroutines

/** A brand offered on the search screen: its id, name and logo address. */
data class BrandItem(val id: Int, val name: String, val image: String)
