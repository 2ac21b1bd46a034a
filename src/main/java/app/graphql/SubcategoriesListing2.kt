package app.graphql

/** The data ProductSummaryAdapter2 reads (written from that adapter). */
data class SubcategoriesListing2(
    val uid: String?,
    val name: String?,
    val image: String?,
    val urlKey: String?,
    val sortOrder: String?
)
