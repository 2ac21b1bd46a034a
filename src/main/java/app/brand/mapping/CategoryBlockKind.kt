package app.brand.mapping

/** The kinds of a category page's CMS blocks that parseCategoryType recognises. */
enum class CategoryBlockKind { BANNER, MOBILE_CATEGORY_BLOCK, BRAND_IMAGE }
