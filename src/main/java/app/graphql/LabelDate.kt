package app.graphql

/** The data StatusAdapter reads (written from that adapter). */
data class LabelDate(
    val label: String?,
    val date: String?,
    val currentStatus: Boolean?
)
