/*
 * Login response with success flag, token, message, nested CustomerData and an existence flag;
 * statusCode has no explicit JSON name and defaults to null.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class SocialMediaLoginResponseModel(
@SerializedName("success")
val success:Boolean?,
@SerializedName("token")
val token:String?,
@SerializedName("message")
val message:String?,
val statusCode : Int? = null,
@SerializedName("customerData")
val customerData: CustomerData?,
@SerializedName("isCustomerExist")
val isCustomerExist:Boolean?,
)
