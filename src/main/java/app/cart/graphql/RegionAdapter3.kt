/*
 * Maps a region object with code, label and region_id keys to SelectedRegion2 and back. All three
 * are optional: a key that is absent or null leaves its property null, and no field is checked as
 * required.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object RegionAdapter3 : Adapter<SelectedRegion2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SelectedRegion2 {
        var code: String? = null
        var label: String? = null
        var region_id: Int? = null

        // Branch indexes follow RESPONSE_NAMES, which is declared at the end of the object. It is
        // still set before fromJson can run, because an object's properties are initialised when
        // the object is first used.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> label = NullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                // region_id goes through the nullable int adapter, like code and label.
                2 -> region_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Values are passed by name, so their order here need not match the order in which they
        // were read.
        return SelectedRegion2(
            region_id = region_id,
            code = code,
            label = label
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SelectedRegion2
    ) {
        writer.name("code")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.code
        )
        writer.name("label")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.label
        )
        // region_id is written after code and label, matching RESPONSE_NAMES.
        writer.name("region_id")
        NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.region_id)
    }

    private val RESPONSE_NAMES = listOf(
        "code",
        "label",
        "region_id")

}
