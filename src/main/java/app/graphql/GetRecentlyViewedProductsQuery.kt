/*
 * Defines an Apollo query that fetches recently viewed products for a cart and a current product.
 * Apollo calls document() for the query text, serializeVariables() to write the variables, and
 * adapter() to read the response into RecentlyViewedProducts. The variable names written in
 * serializeVariables must match the $cartid and $productid names declared in the document text.
 */
package app.graphql

import app.graphql.adapters.RecentlyViewedAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

data class GetRecentlyViewedProductsQuery(
    val cartId: Optional.Present<String?>,
    val productId: Int
) : Query<RecentlyViewedProducts> {
    /**
     * Reads the response data through RecentlyViewedAdapter into RecentlyViewedProducts.
     */
    override fun adapter(): ObjectAdapter<RecentlyViewedProducts> = ObjectAdapter(RecentlyViewedAdapter, false)

    /**
     * Passes productid to the server as current_product_id and selects product fields through the
     * ProductListItemCommon fragment, so editing the fragment changes the JSON the adapter
     * receives.
     */
    override fun document(): String =
        "query GetRecentlyViewedProducts(\$cartid: String, \$productid: Int!) { getRecentlyviewedProducts(cartid: \$cartid, current_product_id: \$productid) { __typename ...ProductListItemCommon } }  fragment ProductListItemCommon on ProductInterface { __typename id sku name thumbnail { url } share_url stock_status url_key product_delivery_type product_labeldata rating_aggregation_value product_review_count price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } ... on CustomizableProductInterface { options { __typename title option_custom_type required sort_order option_id ... on CustomizableDropDownOption { value { option_type_id price price_type sku final_price sort_order title } } } } }"

    /**
     * Returns a fixed identifier for this operation that is the same for every set of variables.
     */
    override fun id(): String = "23ba196dc9441bce40e2c0d278d06a5fcb13599ce9387c1f1e95a413b0f88180"

    override fun name(): String = "GetRecentlyViewedProducts"

    override fun serializeVariables(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        val optional = this.cartId
        // cartid is only written when a value is present
        if (optional is Optional.Present<*>) {
            jsonWriter.name("cartid")
            NullableStringAdapter.present().toJson(jsonWriter, customScalarAdapters, optional)
        }
        // productid is always written because the document declares it as Int!.
        jsonWriter.name("productid")
        IntAdapter.toJson(jsonWriter, customScalarAdapters, this.productId!!)
    }

    override fun toString(): String =
        "GetRecentlyViewedProductsQuery(cartid=$cartId, productid=$productId)"

    /**
     * Describes the root as a non-null Query object named data, with no sub-selections listed.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
