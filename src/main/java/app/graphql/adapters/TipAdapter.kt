/*
 * Maps a tip block (an image, a title, some content and a list of tip amounts) to and from
 * GetTipData. Strings go through NullableStringAdapter and each amount through LabelValueAdapter3.
 * fromJson returns once selectName reports the end of the object.
 */
package app.graphql.adapters

import java.util.Arrays
import app.graphql.GetTipData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import app.graphql.TipAmount
object TipAdapter : Adapter<GetTipData> {
    /**
     * Positions here match the when branches in fromJson and the GetTipData constructor argument
     * order.
     */
    val RESPONSE_NAMES = Arrays.asList ("tip_image", "tip_title", "tip_content", "tip_amounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTipData {
        var tipImage: String? = null
        var tipTitle: String? = null
        var tipContent: String? = null
        var tipAmounts: List<TipAmount?>? = null

        while (true) {
            when (val i = reader.selectName(RESPONSE_NAMES)) {
                0 -> tipImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tipTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tipContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The adapter chain reads from the inside out: each element may be null, the array
                // is a list, and the whole list may be null. So [null, {...}] gives a two-item
                // list with a null first entry.
                3 -> tipAmounts =
                    ObjectAdapter(LabelValueAdapter3, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetTipData(tipImage, tipTitle, tipContent, tipAmounts)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTipData) {
        writer.name("tip_image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tipImage)
        writer.name("tip_title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tipTitle)
        writer.name("tip_content")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tipContent)
        writer.name("tip_amounts")
        // The same chain writes the list, so null entries and a null list come out as JSON null.
        ObjectAdapter(LabelValueAdapter3, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tipAmounts)
    }
}
