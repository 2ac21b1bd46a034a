/*
 * Defines the getOrderDetailsForSuccessScreen query, which looks up a guest order by order id and
 * phone number. It asks for the order's totals, delivery dates, line items, payment, coupon,
 * shipping address and store-pickup details. The two constructor values are written out as query
 * variables and are the only inputs to equality and hashing. The response is parsed through
 * GuestOrderDetailsDataAdapter into GuestOrderDetailsData2.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.GuestOrderDetailsDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter

class OrderDetailsQuery(
    val orderId: String,
    val phoneNo: String,
) : Query<GuestOrderDetailsData2> {
    override fun name(): String = "getOrderDetailsForSuccessScreen"

    override fun id(): String = "be3a480a9508f547889c3e16970217b3010f10dc2feb83be376ed65d495fc11d"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, so $order_id and $phone_no reach the
     * server as GraphQL variables rather than being read as Kotlin templates.
     */
    override fun document(): String =
        """query getOrderDetailsForSuccessScreen(${'$'}order_id: String!, ${'$'}phone_no: String!) { guestOrderDetails(order_id: ${'$'}order_id, phone_no: ${'$'}phone_no) { items { id increment_id status order_total_qty order_placed { label date __typename } custom_prices { class_name currency id label text_label value __typename } total { grand_total { currency value __typename } subtotal { value } discounts { amount { value } } total_shipping { value } __typename } expected_delivery { label date __typename } items { quantity_ordered id delivery_option store_pickup_code_address product_category store_pickup_code_name product_name quantity_ordered product_url product_sale_price { currency value __typename } classification item_current_status { color date label __typename } selected_options { label value __typename } product_image __typename } order_payment_title applied_coupon shipping_method shipping_method_code customer_email customer_phone shipping_address { firstname lastname street city telephone area type_of_address postcode region __typename } __typename store_pickup_address { store_name address pickupPerson_name pickupPerson_phoneNo } } __typename } }"""

    override fun adapter(): Adapter<GuestOrderDetailsData2> = ObjectAdapter(GuestOrderDetailsDataAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The JSON keys written here must match the variable names declared in document(), and
        // both variables are declared String!, so neither may be left out.
        writer.name("order_id")
        StringAdapter.toJson(writer, customScalarAdapters, orderId)
        writer.name("phone_no")
        StringAdapter.toJson(writer, customScalarAdapters, phoneNo)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two queries with the same order id and phone number are equal, so two lookups of the
        // same order compare alike.
        if (other !is OrderDetailsQuery) return false
        if (orderId != other.orderId) return false
        if (phoneNo != other.phoneNo) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines both hashes with the multiplier 31. For orderId "a" (97) and phoneNo "b" (98),
        // the result is 31*97+98 = 3105, and large values wrap around in Int.
        var result = orderId.hashCode()
        result = 31 * result + phoneNo.hashCode()
        return result
    }

    override fun toString(): String = "GetOrderDetailsForSuccessScreenQuery(order_id=$orderId, phone_no=$phoneNo)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
