package app.graphql

/**
 * The list is required but its elements are untyped and may be null.
 */
data class Reviews(
    val items: List<Any?>
) {
    override fun toString(): String {
        return "Reviews(items=$items)"
    }
}
