package app.catalog.model

/** One image of a product's media gallery or of a banner pager. */
data class BannerItem(val imageUrl: String?)
