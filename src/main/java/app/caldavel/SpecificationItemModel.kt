package app.caldavel

/** One specification group of a product: its title and its label/value rows. */
data class SpecificationItemModel(val title: String, val items: List<SpecificationItem>?)
