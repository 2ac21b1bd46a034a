/*
 * An immutable record of an id, several required strings and an untyped, nullable subContent list.
 */
package app.account.model

data class CaldezaContentModel(

    val id: Int,
    val title: String,
    val description: String,
    val subText: String,
    val subTitle: String,
    val banner: String,
    val mobileBanner: String,
    val mainTitle: String,
    val subContent: List<*>?)
