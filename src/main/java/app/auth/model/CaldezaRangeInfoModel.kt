/*
 * Holds four nullable integers that Gson reads from the kbRange, mbRange, gbRange and tbRange JSON
 * keys.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class CaldezaRangeInfoModel(
    @SerializedName("kbRange")
    val kbRange: Int?,
    @SerializedName("mbRange")
    val mbRange: Int?,
    @SerializedName("gbRange")
    val gbRange: Int?,
    @SerializedName("tbRange")
    val tbRange: Int?
)
