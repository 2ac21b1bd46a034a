/*
 * One notification entry made of nullable strings plus a nullable itemCount; its ids are kept as
 * strings.
 */
package app.account.model

data class NotificationItemModel(
    val id: String?,
    val date: String?,
    val image: String?,
    val incrementId: String?,
    val linkId: String?,
    val name: String?,
    val shortDescription: String?,
    val type: String?,
    val itemCount: Int?
)
