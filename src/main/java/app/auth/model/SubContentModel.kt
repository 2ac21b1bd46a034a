package app.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Item of CaldezaContentModel.subContent, holding both a banner and a separate mobileBanner.
 */
data class SubContentModel(
@SerializedName("id")
val id: Int,
@SerializedName("subText")
val subText: String,
@SerializedName("banner")
val banner: String,
@SerializedName("mobileBanner")
val mobileBanner: String,
)
