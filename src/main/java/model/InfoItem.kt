package model

/** A short piece of information shown as a row: its image and title, with a "know more" link. */
data class InfoItem(
    val imageUrl: String?,
    val title: String?,
)
