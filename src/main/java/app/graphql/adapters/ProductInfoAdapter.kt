/*
 * Converts a cart line's product summary between JSON and CartLine; "id" and "product_sku" are
 * required, while the name and image may be null. fromJson collects the four keys in any order,
 * then refuses to build a CartLine if either required key was absent. toJson expects both required
 * values to be set.
 */
package app.graphql.adapters

import app.graphql.CartLine
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.network.json.missingField
object ProductInfoAdapter : Adapter<CartLine> {
    @Suppress("RemoveExplicitTypeArguments")
    val RESPONSE_NAMES = listOf<String>("id", "product_name", "product_image", "product_sku")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartLine) {
        val obj = value
        writer.name("id")
        // id and productSku both go through the non-null StringAdapter, so a null in either makes
        // the !! throw a NullPointerException before anything is written for that key.
        StringAdapter.toJson(writer, customScalarAdapters, obj.id!!)
        writer.name("product_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.productName)
        writer.name("product_image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.productImage)
        writer.name("product_sku")
        StringAdapter.toJson(writer, customScalarAdapters, obj.productSku!!)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLine {
        var id: String? = null
        var productName: String? = null
        var productImage: String? = null
        var productSku: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The non-null StringAdapter is used only for the two required keys; the optional
                // ones use NullableStringAdapter.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> productImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> productSku = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id or product_sku throws the exception built by missingField for that key. id
        // is checked first, so when both are missing the error names "id".
        return CartLine(
            id = id ?: throw missingField(reader, "id"),
            productName = productName,
            productImage = productImage,
            productSku = productSku ?: throw missingField(reader, "product_sku")
        )
    }
}
