/*
 * Converts the reorderItems mutation result between JSON and ReorderItemsData and delegates the
 * nested result to CartResponseAdapter2.
 */
package app.graphql.adapters

import app.graphql.ReorderItemsData
import app.graphql.ReorderItemsResult
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object ReorderItemsMutationAdapter : Adapter<ReorderItemsData> {

    private val RESPONSE_NAMES: List<String> = listOf("reorderItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReorderItemsData {
        var reorderItems: ReorderItemsResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable wrapper accepts JSON null for reorderItems, and that case and an
                // absent name both leave the result null.
                0 ->
                    reorderItems = ObjectAdapter(CartResponseAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field here is required, so this adapter never calls missingField.
        return ReorderItemsData(
                reorderItems = reorderItems
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReorderItemsData) {
        writer.name("reorderItems")
        // A null reorderItems is written as JSON null rather than being left out.
        ObjectAdapter(CartResponseAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.reorderItems)
    }
}
