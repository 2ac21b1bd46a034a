package app.graphql.adapters

import app.graphql.Region
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

/**
 * Maps a region with all three fields optional. An object with none of them yields a Region with
 * every field null.
 */
object RegionAdapter2 : ResponseAdapter<Region> {
    /**
     * Index 2 is region_id, the only Int field. read() relies on this order.
     */
    @Suppress("RemoveExplicitTypeArguments")
    val RESPONSE_NAMES = listOf<String>("region", "region_code", "region_id")
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Region) {
        val obj = value
        writer.name("region")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.region)
        writer.name("region_code")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.regionCode)
        writer.name("region_id")
        Adapters.nullableIntAdapter.write(writer, customScalarAdapters, obj.regionId)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Region {
        var region: String? = null
        var regionCode: String? = null
        var regionId: Int? = null


        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> region = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> regionCode = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                2 -> regionId = Adapters.nullableIntAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // The constructor takes regionId first, so arguments are passed by name rather than in
        // RESPONSE_NAMES order.
        return Region(
            regionId = regionId,
            region = region,
            regionCode = regionCode
        )
    }
}
