/*
 * Request body carrying a customer id plus date of birth, gender and wedding date as strings,
 * every field nullable.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class CreateMukkafaRequestModel(
    @SerializedName("customerId")
    val customerId: Int?,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("weddingDate")
    val weddingDate: String?
)
