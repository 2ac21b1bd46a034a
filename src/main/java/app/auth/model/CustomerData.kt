/*
 * Nullable customer profile fields nested in SocialMediaLoginResponseModel: email, mobile number,
 * first and last name, and user id.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class CustomerData(
@SerializedName("email")
val email:String?,
@SerializedName("mobileNumber")
val mobileNumber:String?,
@SerializedName("firstName")
val firstName:String?,
@SerializedName("lastName")
val lastName:String?,
@SerializedName("userId")
val userId:String?,
)
