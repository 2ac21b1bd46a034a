/*
 * Carries a customer's profile as received: nearly every field is nullable, but wishlists is a
 * non-null list whose entries may be null.
 */
package app.graphql

data class Customer (
val id: String?,
val firstname: String?,
val lastname: String?,
val email: String?,
val mobile_number: String?,
val gender: Int?,
val date_of_birth: String?,
val wedding_anniversary_date: String?,
val wishlists: List<Wishlist?>,
val is_caldeza_member: Boolean?,
val caldeza_memberId: String?,
val caldeza_point: String?,
val caldeza_qar_point: String?,
val mobile_number_data: MobileNumberData?
)
