/*
 * Request body carrying one string under the JSON key value.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class VerifyCustomerRequestModel(
    @SerializedName("value")
    val value:String
)
