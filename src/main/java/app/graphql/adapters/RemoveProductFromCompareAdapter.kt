/*
 * Maps RemoveFromCompareData to and from a JSON object holding one nullable boolean under the key
 * "removeProductFromComapre", written and read through NullableBooleanAdapter.
 */
package app.graphql.adapters

import app.graphql.RemoveFromCompareData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object RemoveProductFromCompareAdapter : Adapter<RemoveFromCompareData> {
    /**
     * The JSON key is spelled removeProductFromComapre, unlike the Kotlin property
     * removeProductFromCompare. toJson writes this exact string and fromJson matches it from this
     * list, so both must change together.
     */
    val FIELD_NAMES = listOf("removeProductFromComapre")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFromCompareData) {
        writer.name("removeProductFromComapre")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removeProductFromCompare)


    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RemoveFromCompareData {
        // Stays null if the key is absent.
        var removeProductFromCompare: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> removeProductFromCompare =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return RemoveFromCompareData(
            removeProductFromCompare
        )
    }

}
