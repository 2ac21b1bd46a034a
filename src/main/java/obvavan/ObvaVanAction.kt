package obvavan

/** An intent of the shop-by-brand screen. */
sealed class ObvaVanAction
