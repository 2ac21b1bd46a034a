/*
 * Defines the mutation that removes items from one wishlist by their ids. The response carries the
 * updated wishlist, read through the WishListCommon fragment, and the codes of any user errors.
 * The Apollo runtime writes the two variables with serializeVariables, sends the operation and
 * decodes the response through adapter() into RemoveProductsFromWishlistData. The constructor
 * values feed serializeVariables directly: wishlistId fills $wishlistId, and the itemId list fills
 * $itemId, which the document passes as wishlistItemsIds.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.RemoveProductsFromWishlistAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list

data class RemoveFromWishListMutation(
  val wishlistId: String,
  val itemId: List<String>
) : Mutation<RemoveProductsFromWishlistData> {
  /**
   * Constant operation id, which Apollo can send in place of the full document text for persisted
   * queries.
   */
  override fun id(): String = "95765ed2b755e2246788ff17af8833fca154e19b4c6f33ceee508f25abfbe607"

  /**
   * Matches the operation name declared in document().
   */
  override fun name(): String = "RemoveFromWishList"

  // GraphQL document of the operation
  override fun document(): String =
      "mutation RemoveFromWishList(\$wishlistId: ID!, \$itemId: [ID!]!) { removeProductsFromWishlist(wishlistId: \$wishlistId, wishlistItemsIds: \$itemId) { wishlist { __typename ...WishListCommon } user_errors { code } } }  fragment WishListCommon on Wishlist { id items { id product { id sku name } } }"

  // Writes the operation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // These JSON keys must equal the variable names $wishlistId and $itemId declared in
    // document(), or the server will not bind them.
    writer.name("wishlistId")
    StringAdapter.run {
      toJson(writer, customScalarAdapters, wishlistId)
    }
    writer.name("itemId")
    // Writes itemId as a JSON array of strings, so an empty list still produces an empty array
    // rather than null.
    StringAdapter.list().run {
      toJson(writer, customScalarAdapters, itemId)
    }
  }

  // Adapter for the response data, not buffered
  override fun adapter(): Adapter<RemoveProductsFromWishlistData> = ObjectAdapter(RemoveProductsFromWishlistAdapter, false)

    /**
     * Declares the response root as a required data field of the Mutation type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
