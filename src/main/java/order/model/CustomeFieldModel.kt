package order.model

/**
 * Only description may be null; code and title are always present.
 */
data class CustomeFieldModel(
    val fieldKey: String,
    val shortLabel: String,
    val longLabel: String?,
)
