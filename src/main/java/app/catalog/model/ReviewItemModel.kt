package app.catalog.model

/**
 * When the caller omits certified, it gets a fixed sample label rather than an empty string.
 */
data class ReviewItemModel(val id: Int, val rating: Double, val name: String,
	val message: String, val certified: String = "Certified Buyer, Doha, Jan, 2023") {
    /** The form Java code calls (CatalogData): certified takes its default. */
    constructor(id: Int, rating: Double, name: String, message: String) : this(id, rating, name, message, "Certified Buyer, Doha, Jan, 2023")
}
