/*
 * Maps a JSON object with attributes and product keys to a Variant and back. Each attribute goes
 * to ConfigurableOptionValueAdapter and the product goes to ProductAdapter6. fromJson fills the
 * two fields in whatever order the keys arrive. toJson always writes attributes before product and
 * leaves opening and closing the surrounding object to the caller.
 */
package app.graphql.adapters

import app.graphql.Attribute
import app.graphql.Product2
import app.graphql.Variant
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AttributesProductAdapter : Adapter<Variant> {
    val RESPONSE_NAMES = listOf(
        "attributes",
        "product"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Variant {
        var attributes: List<Attribute?>? = null
        var product: Product2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> attributes =
                    ConfigurableOptionValueAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole product object in memory before ProductAdapter6
                // reads it. A JSON null gives a null product.
                1 -> product = ProductAdapter6.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Variant(
            attributes = attributes,
            product = product
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Variant) {
        writer.name("attributes")
        ConfigurableOptionValueAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.attributes)
        writer.name("product")
        // With obj(true), a writer that is not a MapJsonWriter gets the product built as a map
        // first and then written whole. CartResultAdapter2 spells out the same pattern by hand.
        ProductAdapter6.obj(true).nullable().toJson(writer, customScalarAdapters, value.product)
    }
}
