package app.graphql.adapters

import app.graphql.BrandNameInfo
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
/**
 * Maps a block entry to BrandNameInfo. Every field is optional, so any of the seven may reach the
 * constructor as null.
 */
object BlockAdapter : ResponseAdapter<BrandNameInfo> {
    /**
     * Positions here are the when branch numbers in read: url_key is 2 and block_type is 6. Adding
     * a key means adding a branch with the next index.
     */
    val RESPONSE_NAMES = ArrayUtils.asList("id", "name", "url_key","image","target_category_id","target_type","block_type")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): BrandNameInfo {
        var id: Int? = null
        var name: String? = null
        var urlKey: String? = null
        var image: String? = null
        var target_category_id: String? = null
        var target_type: String? = null
        var block_type: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id uses intAdapter rather than a nullable string adapter, but an absent id key
                // still leaves id null.
                0 -> id = Adapters.intAdapter.read(reader, customScalarAdapters)
                1 -> name = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                2 -> urlKey = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                3 -> image = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                4 -> target_category_id = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                5 -> target_type = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                6 -> block_type = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> return BrandNameInfo(id, name, urlKey, image, target_category_id, target_type,block_type)
            }
        }
    }

    /**
     * Key names and order match RESPONSE_NAMES, so a round trip keeps the same layout.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: BrandNameInfo) {
        writer.name("id")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("url_key")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.urlKey)
        writer.name("image")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.image)
        writer.name("target_category_id")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.target_category_id)
        writer.name("target_type")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.target_type)
        writer.name("block_type")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.block_type)
    }
}
