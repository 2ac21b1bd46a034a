package order.model

/**
 * Only description may be null; code and title are always present.
 */
data class CustomeFieldModel(
    val code: String,
    val title: String,
    val description: String?,
)
