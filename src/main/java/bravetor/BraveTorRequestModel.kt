/*
 * Request parameters: a nullable key and a count defaulting to 10.
 */
package bravetor

data class BraveTorRequestModel(
    val key: String? = null,
    val count: Int = 10
)
