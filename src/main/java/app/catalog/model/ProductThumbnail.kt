package app.catalog.model

/** One image (or video, type "video") of a product's gallery: the gallery's BannerItem. */
typealias ProductThumbnail = BannerItem
