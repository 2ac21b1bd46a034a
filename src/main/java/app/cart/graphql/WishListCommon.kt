/*
 * Apollo fragment data with a nullable id and a nullable list of nullable CartItem3 entries.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Fragment

data class WishListCommon(
    val id: String?,
    val items: List<CartItem3?>?
):
    Fragment.Data
