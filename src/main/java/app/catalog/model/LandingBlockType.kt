package app.catalog.model

/**
 * The kind of a search landing block (SearchLandingMapper reads it from block_type): main categories, suggested
 * searches, a product carousel, or none of these.
 */
enum class LandingBlockType { MAIN_CONTENT, CONTENT, PRODUCT, NONE }
