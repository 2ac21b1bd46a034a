/*
 * Builds the GraphQL mutation that adds one product, by SKU, to a given wishlist. It reads back
 * the updated wishlist's items plus any user error codes. Apollo takes the id, name and document
 * text from this class, writes the two variables through serializeVariables, and parses the
 * response through adapter into AddProductsToWishlistData.
 */
package app.graphql

import app.graphql.adapters.AddProductsToWishlistAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class AddToWishListMutation(
    val wishlistId: String,
    val sku: String
) : Mutation<app.graphql.AddProductsToWishlistData> {
    override fun id(): String = "499e40d914c73d46fb057b4f1429578461ab5bfd2fa8bfe3cb8b9d300ca1ed90"

    /**
     * Quantity is fixed at 1 inside the text, so only wishlistId and sku vary. The WishListCommon
     * fragment is appended after the operation so that its spread resolves.
     */
    override fun document() = "mutation AddToWishList(\$wishlistId: ID!, \$sku: String!) { addProductsToWishlist(wishlistId: \$wishlistId, wishlistItems: [{ sku: \$sku quantity: 1 } ]) { wishlist { __typename ...WishListCommon } user_errors { code } } }  fragment WishListCommon on Wishlist { id items { id product { id sku name } } }"

    override fun name(): String = "AddToWishList"

    /**
     * Both variables are non-null, so each is always written. The keys must match the $wishlistId
     * and $sku names declared in document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("wishlistId")
        StringAdapter.toJson(writer, customScalarAdapters, wishlistId)
        writer.name("sku")
        StringAdapter.toJson(writer, customScalarAdapters, sku)
    }

    override fun adapter(): Adapter<app.graphql.AddProductsToWishlistData> = ObjectAdapter(AddProductsToWishlistAdapter, false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
