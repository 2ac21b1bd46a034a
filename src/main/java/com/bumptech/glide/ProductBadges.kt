package com.bumptech.glide

import app.model.ProductBadge

/**
 * Parses product badge type from string (the R8 grab-bag's e_2.A, which the product mappers reach as c_2.A beside
 * c_2.z; e_2 itself is not in the build).
 */
fun c_2.Companion.A(badgeType: String?): ProductBadge {
    // Matching is exact and case-sensitive. Null or any unlisted label gives NONE.
    // "OUT_OF_STOCK" is the only key in constant style, so a label such as "Out of stock"
    // also falls to NONE.
    return when (badgeType) {
        "Best Seller" -> ProductBadge.BEST_SELLER
        "Deal of the day" -> ProductBadge.DEAL_OF_THE_DAY
        "New" -> ProductBadge.NEW
        "Coming Soon" -> ProductBadge.COMING_SOON
        "OUT_OF_STOCK" -> ProductBadge.OUT_OF_STOCK
        "Trending" -> ProductBadge.TRENDING
        else -> ProductBadge.NONE
    }
}
