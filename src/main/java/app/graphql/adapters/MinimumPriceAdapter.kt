/*
 * Converts PriceRange22 to and from an object whose only key, "minimum_price", holds a required
 * nested price object handled by PriceAdapter7. Reading without that key throws instead of
 * returning a partial value.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.MinimumPrice22
import app.graphql.PriceRange22
import app.network.json.missingField

object MinimumPriceAdapter : Adapter<PriceRange22> {
    val NAMES = listOf("minimum_price")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange22) {
        writer.name("minimum_price")
        // The write calls PriceAdapter7 directly between h() and d(), while y reads through
        // ObjectAdapter(PriceAdapter7, false). Keep both sides in step when changing either.
        writer.beginObject()
        PriceAdapter7.toJson(writer, customScalarAdapters, value.minimumPrice)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange22 {
        var minimumPrice: MinimumPrice22? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                // There is no nullable() wrapper here, so the value must be an object.
                // minimumPrice stays null only when the key never appears, and the check below
                // rejects that case.
                0 -> minimumPrice =
                    ObjectAdapter(PriceAdapter7, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // "minimum_price" is required
        if (minimumPrice == null) {
            missingField(reader, "minimum_price")
            // The throw runs even if missingField returns, so PriceRange22 always receives a
            // non-null price.
            throw NullPointerException()
        }
        return PriceRange22(minimumPrice)
    }
}
