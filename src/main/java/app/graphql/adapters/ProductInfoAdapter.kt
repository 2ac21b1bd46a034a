package app.graphql.adapters

import app.graphql.CartLine
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
import app.network.json.missingField

/**
 * Maps a cart line's product fields. id and product_sku are required; product_name and
 * product_image may be null.
 */
object ProductInfoAdapter : ResponseAdapter<CartLine> {
    /**
     * read() matches each name by its index here, so product_sku must stay fourth (index 3).
     */
    @Suppress("RemoveExplicitTypeArguments")
    val RESPONSE_NAMES = listOf<String>("id", "product_name", "product_image", "product_sku")

    /**
     * Writes the fields only. The caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CartLine) {
        val obj = value
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, obj.id)
        writer.name("product_name")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.productName)
        writer.name("product_image")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.productImage)
        writer.name("product_sku")
        Adapters.stringAdapter.write(writer, customScalarAdapters, obj.productSku)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CartLine {
        var id: String? = null
        var productName: String? = null
        var productImage: String? = null
        var productSku: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> productName = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                2 -> productImage = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                3 -> productSku = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing or null id or product_sku throws, so a CartLine always has both.
        return CartLine(
            id = id ?: throw missingField(reader, "id"),
            productName = productName,
            productImage = productImage,
            productSku = productSku ?: throw missingField(reader, "product_sku")
        )
    }
}
