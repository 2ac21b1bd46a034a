/*
 * Response with a nullable status flag and message, plus reason and comment keys sharing names
 * with DeleteAccountOtpVerifyRequestModel's fields.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class DeleteAccountOtpVerifyResponseModel(

    @SerializedName("status")
    val status: Boolean?,

    @SerializedName("message")
    val message: String?,
    @SerializedName("reason")
    public val reason: String?,
    @SerializedName("comment")
    public val comment: String?
)
