/*
 * Defines the GetSaveForLater GraphQL query, which lists saved products for a cart using the
 * ProductListItemCommon fragment and decodes them into SavedProductsData through
 * SavedProductsAdapter. Its only variable, cartId, is optional: serializeVariables writes it only
 * when present, and document() declares $cartId as a nullable String. No toString override is
 * given, so the data class's generated toString is used.
 */
package app.graphql

import app.graphql.adapters.SavedProductsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

data class GetSaveForLaterQuery(val cartId: Optional<String?>) : Query<SavedProductsData> {
    override fun name(): String = "GetSaveForLater"

    override fun id(): String = "24e9946386b9a78a08006d39ad805d0e21c06ead8e4e89bb23a38a7d750f417f"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // cartId is written only when it is an Optional.Present; otherwise the variables carry no cartId key
        // at all.
        if (cartId is Optional.Present){
            writer.name("cartId")
            // For Optional.Present(null) the key is still written, with a JSON null value, since
            // the adapter is a nullable String adapter.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, cartId)
        }
    }

    override fun adapter(): Adapter<SavedProductsData> = ObjectAdapter(SavedProductsAdapter, false)

    override fun document(): String {
        // options is filled only for products implementing CustomizableProductInterface, and value
        // only for CustomizableDropDownOption options. __typename is requested at each level so
        // that these cases can be told apart.
        return "query GetSaveForLater(\$cartId: String) { savedProducts(cart_id: \$cartId) { __typename ...ProductListItemCommon } }  fragment ProductListItemCommon on ProductInterface { __typename id sku name thumbnail { url } share_url stock_status url_key product_delivery_type product_labeldata rating_aggregation_value product_review_count price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } ... on CustomizableProductInterface { options { __typename title option_custom_type required sort_order option_id ... on CustomizableDropDownOption { value { option_type_id price price_type sku final_price sort_order title } } } } }"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
