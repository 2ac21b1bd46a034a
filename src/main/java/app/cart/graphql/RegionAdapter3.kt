package app.cart.graphql

import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

/**
 * Reads a selected region. No field is required, so an empty object yields a SelectedRegion2 with
 * all three values null.
 */
object RegionAdapter3 : ResponseAdapter<SelectedRegion2> {
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): SelectedRegion2 {
        var code: String? = null
        var label: String? = null
        var region_id: Int? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = Adapters.nullableStringAdapter.read(
                    reader,
                    customScalarAdapters
                )
                1 -> label = Adapters.nullableStringAdapter.read(
                    reader,
                    customScalarAdapters
                )
                // region_id goes through the non-null intAdapter, unlike code and label.
                2 -> region_id = Adapters.intAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return SelectedRegion2(
            region_id = region_id,
            code = code,
            label = label
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: SelectedRegion2
    ) {
        writer.name("code")
        Adapters.nullableStringAdapter.write(
            writer,
            customScalarAdapters,
            value.code
        )
        writer.name("label")
        Adapters.nullableStringAdapter.write(
            writer,
            customScalarAdapters,
            value.label
        )
        writer.name("region_id")
        Adapters.intAdapter.write(
            writer,
            customScalarAdapters,
            value.region_id
        )
    }

    /**
     * Positions must match the when indices in read: 0 code, 1 label, 2 region_id. Although
     * declared after the methods, it is initialised with the object before either method can run.
     */
    private val RESPONSE_NAMES = listOf(
        "code",
        "label",
        "region_id")

}
