/*
 * Gson-mapped content entry with titles, description, sub text and two banner images, one for
 * mobile; subContent is the only nullable field and holds nested SubContentModel items.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class CaldezaContentModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("subText")
    val subText: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("banner")
    val banner: String,
    @SerializedName("mobileBanner")
    val mobileBanner: String,
    @SerializedName("mainTitle")
    val mainTitle: String,
    @SerializedName("subContent")
    val subContent: List<SubContentModel>?,
)
