package app.catalog.model

/** One image of a product's media gallery or of a banner pager; type "video" marks a video. */
data class BannerItem(val imageUrl: String?, val type: String? = null)
