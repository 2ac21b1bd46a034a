package app.catalog.model

/** The kinds of a promotions page's CMS blocks; unrecognised blocks are NONE. */
enum class BlockType { PRODUCTS, PROMOTION_BANNER, PROMOTION_MEGASTAR_BANNER, NONE }
