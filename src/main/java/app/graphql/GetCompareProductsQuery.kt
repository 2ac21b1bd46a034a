/*
 * Describes the GetCompareProducts GraphQL query for Apollo, which asks for the products being
 * compared for a cart, with their attributes, images, price ranges and customizable drop-down
 * options. The one required variable, cart_id, is written by serializeVariables when the request
 * is sent. The reply is parsed by adapter(), which hands it to GetCompareProductsAdapter to build
 * CompareProductsData. equals and hashCode look only at cart_id, so two instances for the same
 * cart are treated as the same query.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.GetCompareProductsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter

class GetCompareProductsQuery(
    val cart_id: String,
) : Query<CompareProductsData> {
    /**
     * Fixed hex id that goes with document(); keep the two in step when the query text changes.
     */
    override fun id(): String = "1b353e80a704537a7405697a6210f0ba0a3aab87207556b85116d406ce6a7377"

    override fun name(): String = "GetCompareProducts"

    /**
     * The backslash-escaped dollar signs keep Kotlin from interpolating, so the text carries the
     * literal GraphQL variable $cart_id.
     */
    override fun document(): String = "query GetCompareProducts(\$cart_id: String!) { getCompareProducts(cart_id: \$cart_id) { comparable_attributes product_name product_id product_interface { __typename image { url label } price_range { minimum_price { regular_price { value currency } final_price { value currency } discount { amount_off percent_off } } maximum_price { regular_price { value currency } final_price { value currency } discount { amount_off percent_off } } } name sku share_url ... on CustomizableProductInterface { options { __typename title required sort_order option_id option_custom_type ... on CustomizableDropDownOption { value { option_type_id price price_type sku final_price sort_order title } } } } } product_name regular_price url } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cart_id")
        // Writes cart_id as a JSON string; the non-null Kotlin type matches the String! declared
        // in the query text.
        StringAdapter.toJson(writer, customScalarAdapters, cart_id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCompareProductsQuery) return false
        if (cart_id != other.cart_id) return false
        return true
    }

    override fun hashCode(): Int = cart_id.hashCode()

    /**
     * Parses the response object with GetCompareProductsAdapter without buffering it first.
     */
    override fun adapter(): Adapter<CompareProductsData> = ObjectAdapter(GetCompareProductsAdapter, false)

    override fun toString(): String = "GetCompareProductsQuery(cart_id=$cart_id)"

    /**
     * Declares the response root as a non-null object of GraphQL type Query under the name data.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
