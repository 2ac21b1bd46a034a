/*
 * Converts the response object holding the single nullable boolean addProductToCompare to and from
 * AddProductToCompareData. fromJson keeps reading names until selectName returns an index with no
 * branch, and toJson writes that one key and its value; neither method opens or closes the
 * enclosing JSON object, so the caller must already be inside it.
 */
package app.graphql.adapters

import app.graphql.AddProductToCompareData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddProductToCompareAdapter : Adapter<AddProductToCompareData> {

    @JvmField
    val RESPONSE_NAMES = listOf("addProductToCompare")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AddProductToCompareData {
        // Stays null if the key never appears or holds JSON null, and a repeated key keeps its
        // last value.
        var addProductToCompare: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> addProductToCompare =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AddProductToCompareData(addProductToCompare)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddProductToCompareData
    ) {
        writer.name("addProductToCompare")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.addProductToCompare)
    }
}
