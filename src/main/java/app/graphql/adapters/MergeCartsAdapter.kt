/*
 * Converts MergeCartsData, whose single required field mergeCarts is a nested object, to and from
 * JSON. The nested object is delegated to CartItemsAdapter through an unbuffered obj() wrapper,
 * and the braces around the top-level field come from the caller.
 */
package app.graphql.adapters

import app.graphql.MergeCarts
import app.graphql.MergeCartsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.network.json.missingField

internal object MergeCartsAdapter : Adapter<MergeCartsData> {
    val RESPONSE_NAMES = listOf("mergeCarts")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MergeCartsData) {
        writer.name("mergeCarts")
        // Plain obj() opens and closes the nested object around CartItemsAdapter's fields, without
        // buffering it.
        CartItemsAdapter.obj().toJson(writer, customScalarAdapters, value.mergeCarts)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MergeCartsData {

        var mergeCarts: MergeCarts? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unknown keys at this level are skipped by selectName before the loop ends on -1.
                0 -> mergeCarts = CartItemsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent or null mergeCarts is sent to missingField, because the model needs a value.
        return MergeCartsData(
            mergeCarts = mergeCarts ?: missingField(reader, "mergeCarts")
        )
    }

}
