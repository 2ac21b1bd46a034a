/*
 * Defines the RemoveSaveForLater mutation, which runs the removeSaveForLater field with a product
 * id and a cart id and reads back the product in ProductListItemCommon fields. Apollo writes both
 * arguments through serializeVariables and sends the document. It then parses the reply with
 * RemoveSaveForLaterAdapter into RemoveSaveForLaterData. Because this is a data class, two
 * instances are equal only when both productId and cartId match.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.RemoveSaveForLaterAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter

data class RemoveSaveForLaterMutation(
    val productId: Int,
    val cartId: String,
) : Mutation<RemoveSaveForLaterData> {

    override fun id() =
        "c0e327359683aee39c1e6763a3f1ded740e4a716b56986060f32c7ddcd49b727"

    override fun name() = "RemoveSaveForLater"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $ProductId variable in document(), including the capital P. For
        // productId 42 and cartId "abc", the writer receives ProductId: 42 and then cartId: "abc".
        writer.name("ProductId")
        IntAdapter.toJson(writer, customScalarAdapters, productId)

        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
    }

    override fun adapter(): Adapter<RemoveSaveForLaterData> = ObjectAdapter(RemoveSaveForLaterAdapter, false)

    override fun document(): String {
        // Declares both variables as non-null and appends the ProductListItemCommon fragment,
        // whose inline fragment requests options only on CustomizableProductInterface types.
        return "mutation RemoveSaveForLater(\$ProductId: Int!, \$cartId: String!) { removeSaveForLater(input: { productId: \$ProductId cartId: \$cartId } ) { __typename id sku ...ProductListItemCommon } }  fragment ProductListItemCommon on ProductInterface { __typename id sku name thumbnail { url } share_url stock_status url_key product_delivery_type product_labeldata rating_aggregation_value product_review_count price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } ... on CustomizableProductInterface { options { __typename title option_custom_type required sort_order option_id ... on CustomizableDropDownOption { value { option_type_id price price_type sku final_price sort_order title } } } } }"
    }

    override fun toString(): String {
        return "RemoveSaveForLaterMutation(ProductId=$productId, cartId=$cartId)"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
