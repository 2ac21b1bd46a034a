/*
 * Response reporting whether the user exists; success defaults to false, message to empty, and
 * statusCode to null.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class VerifyCustomerResponseModel(
    @SerializedName("success")
    val success:Boolean? = false,
    @SerializedName("isUserExist")
    val isUserExist:Boolean?,
    @SerializedName("message")
    val message:String? = "",
    val statusCode : Int? = null
)
