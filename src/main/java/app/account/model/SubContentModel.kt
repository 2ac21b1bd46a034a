/*
 * Holds an id and a text line, with a banner and a separate mobile banner string.
 */
package app.account.model

data class SubContentModel(
    val id: Int,
    val subText: String,
    val banner: String,
    val mobileBanner: String
)
