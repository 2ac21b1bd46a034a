package app.cart.graphql

/** The data RegionAdapter3 reads (written from that adapter). */
data class SelectedRegion2(
    val region_id: Int?,
    val code: String?,
    val label: String?
)
