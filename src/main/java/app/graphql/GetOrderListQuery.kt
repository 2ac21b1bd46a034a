/*
 * Builds the customer order-list GraphQL query for Apollo: the class's fields become query
 * variables, serializeVariables writes them, and adapter() reads the response into CustomerData5
 * through CustomerAdapter4. The page size has no field; it is fixed at 10 in the serialized
 * variables, in the hash and in toString alike. The three filters are Optionals, so an absent
 * filter drops its variable key, while a present null sends an explicit null.
 */
package app.graphql

import app.graphql.adapters.CustomerAdapter4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

data class GetOrderListQuery(
    val currentPage: Int,
    val orderStatus: Optional<List<String?>?>,
    val fromDate: Optional<String?>,
    val toDate: Optional<String?>
) : Query<CustomerData5> {
    /**
     * The false flag leaves the wrapped CustomerAdapter4 unbuffered.
     */
    override fun adapter(): Adapter<CustomerData5> = ObjectAdapter(CustomerAdapter4, false)

    /**
     * The document declares $page_size as Int!, which is why serializeVariables writes it on every
     * call even though no field holds it.
     */
    override fun document(): String = "query getOrderList(\$page_size: Int!, \$current_page: Int!, \$order_status: [String], \$from_date: String, \$to_date: String) { customer { orders(pageSize: \$page_size, currentPage: \$current_page, filter: { status: { in: \$order_status }  created_at: { from: \$from_date to: \$to_date }  } ) { items { id increment_id status created_at shipping_method_code current_status { label date color bullet } items { id product_name product_image product_sku } shipping_method billing_address { firstname lastname street postcode region telephone } shipping_address { firstname lastname street city region postcode telephone } total { grand_total { currency value } } } total_count } } }"

    override fun id(): String = "f4e919d97e879b8a25aec2edf97ee257f4f40afc24c74ac494b2136e6dd83d22"

    override fun name(): String = "getOrderList"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Only name/value pairs are written here; the surrounding JSON object is not opened or
        // closed. Example: currentPage 2 with all three filters Absent gives just page_size 10 and
        // current_page 2.
        writer.name("page_size")
        IntAdapter.toJson(writer, customScalarAdapters,
            10)
        writer.name("current_page")
        IntAdapter.toJson(writer, customScalarAdapters,
            this.currentPage!!)
        // Each optional filter is written only when it is an Optional.Present; otherwise its key is left out
        // of the variables entirely.
        if (this.orderStatus is Optional.Present) {
            writer.name("order_status")
            // present() unwraps the Present value; a Present(null) writes JSON null, and a present
            // list may itself hold null strings.
            NullableStringAdapter.list().nullable().present().toJson(writer,
                customScalarAdapters, this.orderStatus)
        }
        if (this.fromDate is Optional.Present) {
            writer.name("from_date")
            // Example: fromDate Present(null) writes from_date as null, while Optional.Absent
            // omits the key.
            NullableStringAdapter.present().toJson(writer,
                customScalarAdapters, this.fromDate)
        }
        if (this.toDate is Optional.Present) {
            writer.name("to_date")
            NullableStringAdapter.present().toJson(writer,
                customScalarAdapters, this.toDate)
        }
    }

    // The fixed page size of 10 is part of the hash ahead of the other variables.
    override fun hashCode(): Int {
        var result = 10.hashCode()
        result = result * 31 + currentPage.hashCode()
        result = result * 31 + orderStatus.hashCode()
        result = result * 31 + fromDate.hashCode()
        result = result * 31 + toDate.hashCode()
        return result
    }

    /**
     * Shows page_size=10 although no field holds it, matching what serializeVariables sends.
     */
    override fun toString(): String =
        "GetOrderListQuery(page_size=10, current_page=$currentPage, order_status=$orderStatus, from_date=$fromDate, to_date=$toDate)"

    /**
     * The response tree starts at a field named data whose type is a non-null Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
