/*
 * Converts the response object whose key is getTipData to TipDataResponse and back, with
 * TipAdapter handling the nested object inside an ObjectAdapter. Neither method opens or closes
 * the enclosing object.
 */
package app.graphql.adapters

import app.graphql.GetTipData
import app.graphql.TipDataResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TipDataAdapter : Adapter<TipDataResponse> {
    @JvmField
    val RESPONSE_NAMES = listOf("getTipData")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TipDataResponse {
        var getTipData: GetTipData? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> getTipData =
                    ObjectAdapter(TipAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The value read under getTipData is passed positionally; toJson reads it back from the
        // tipData property.
        return TipDataResponse(getTipData)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TipDataResponse
    ) {
        // The key written here is getTipData, while the property read is tipData, so a rename on
        // either side must stay in step with RESPONSE_NAMES.
        writer.name("getTipData")
        ObjectAdapter(TipAdapter, false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.tipData
        )
    }

}
