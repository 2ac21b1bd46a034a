package contract

/** An intent of the brand product list screen. */
interface BrandListIntent
