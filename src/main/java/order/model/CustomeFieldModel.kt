package order.model

/**
 * Only longLabel may be null; fieldKey and shortLabel are always present.
 */
data class CustomeFieldModel(
    val fieldKey: String,
    val shortLabel: String,
    val longLabel: String?,
)
