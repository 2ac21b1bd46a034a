/*
 * Login request body with contact and name fields, a token, the token's source label and a device
 * player id, all required strings.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class SocialMediaLoginRequestModel(
@SerializedName("email")
val email:String,
@SerializedName("phone")
val phone:String,
@SerializedName("firstName")
val firstName:String,
@SerializedName("lastName")
val lastName:String,
@SerializedName("token")
val token:String,
@SerializedName("tokenSource")
val tokenSource:String,
@SerializedName("devicePlayerId")
val devicePlayerId:String,
)
