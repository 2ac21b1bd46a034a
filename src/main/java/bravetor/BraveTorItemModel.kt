/*
 * Serializable item; every field defaults to null, so keys missing from input decode as null.
 */
package bravetor

import kotlinx.serialization.Serializable

@Serializable
data class BraveTorItemModel(
    val id: Int? = null,
    val title: String? = null,
    val message: String? = null,
    val image: String? = null
) {
    /**
     * Builds an item with message and image set to null.
     */
    constructor(id: Int?, title: String?) : this(id, title, null, null)

}
