/*
 * Describes the Reorder mutation for the Apollo client. It carries the order number as its only
 * variable and supplies the query text. ReorderMutationAdapter parses the response into
 * ReorderItemsData.
 */
package app.graphql

import app.graphql.adapters.ReorderItemsMutationAdapter as ReorderMutationAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

data class ReorderMutation(val orderNumber: String) : Mutation<ReorderItemsData> {
    override fun id(): String = "16b8446b0894b06f97f794afb2951971299e0b90bece3423cf21bf94201cff51"
    override fun name(): String = "Reorder"
    /**
     * The query text is built by concatenation, and ${'$'} yields a literal dollar sign. It asks
     * for the cart's items with uid, sku, quantity and price, their paging info, and
     * userInputErrors.
     */
    override fun document(): String { return "mutation Reorder(${'$'}orderNumber: String!) { reorderItems(orderNumber: ${'$'}orderNumber) { cart { " + "id " + "itemsV2 { " + "items { " + "uid " + "product { " + "sku" + " } " + "quantity " + "prices { " + "price { " + "value" + " } " + "}" + " } " + "total_count " + "page_info { " + "page_size " + "current_page " + "total_pages" + " }" + " }" + " }" + " userInputErrors { " + "code " + "message " + "path" + " } } }" }
    /**
     * Writes the variable as a JSON string under orderNumber, the name declared in document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) { writer.name("orderNumber"); StringAdapter.toJson(writer, customScalarAdapters, this.orderNumber!!) }
    /**
     * Wraps the parser in an unbuffered ObjectAdapter.
     */
    override fun adapter(): Adapter<ReorderItemsData> = ObjectAdapter(ReorderMutationAdapter, false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
