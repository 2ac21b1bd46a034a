package app.graphql

/**
 * Implements M5.s_2 rather than the M5.z_2 the other Data wrappers use.
 */
data class RemoveGiftWrapData(
    val removeGiftWrap: RemoveGiftWrap?,
) : M5.s_2 {
    override fun toString(): String = "Data(removeGiftWrap=$removeGiftWrap)"
}
