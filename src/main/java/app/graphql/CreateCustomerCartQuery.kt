/*
 * Defines a GraphQL query with no variables that reads customerCart and spreads the CartCommon
 * fragment over it. The fragment covers addresses, shipping and payment methods, items, coupons
 * and totals. An Apollo client sends the operation using name, id and document, then parses the
 * reply through adapter into CustomerCartData2. The query holds no state, so every instance is
 * equal to every other and all share one hash.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.CustomerCartAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
class CreateCustomerCartQuery : Query<CustomerCartData2> {
    override fun name(): String = "CreateCustomerCart"

    /**
     * Apollo can send this string as the operation id for persisted queries, so it has to stay
     * paired with the text returned by document().
     */
    override fun id(): String =
        "627d02bbb60584e8f86117da468dad4fb935ff8517be06f2b8dc0c0471a69ce4"

    /**
     * Items use an inline fragment on SimpleCartItem for customizable_options, so other item types
     * arrive without those options. __typename is selected so the parser can tell the item types
     * apart. The whole selection sits on one line after trimIndent.
     */
    override fun document(): String =
        """
        query CreateCustomerCart { customerCart { __typename ...CartCommon } }  fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }
        """.trimIndent()

    /**
     * Parses the response with CustomerCartAdapter inside a ObjectAdapter.
     */
    override fun adapter(): Adapter<CustomerCartData2> = ObjectAdapter(CustomerCartAdapter, false)

    /**
     * Leaves the writer untouched because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This query has no variables to write.
    }

    /**
     * Compares the exact runtime class, so a subclass instance is never equal. This stays
     * consistent with hashCode, which gives one value for every instance.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == CreateCustomerCartQuery::class.java

    override fun hashCode(): Int = CreateCustomerCartQuery::class.hashCode()

    /**
     * Describes the response root as a non-null field named data of object type Query, with no
     * sub-selections attached here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
