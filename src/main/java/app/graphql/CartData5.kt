package app.graphql

import com.apollographql.apollo3.api.Query

/** The data CartDataAdapter3 reads (written from that adapter): the optional cart. */
data class CartData5(
    val cart: CartData4?
) : Query.Data
