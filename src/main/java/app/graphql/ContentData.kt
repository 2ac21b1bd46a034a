package app.graphql

/** The data ContentAdapter3 reads (written from that adapter). */
data class ContentData(
    val content: String?
)
