/*
 * Reads and writes the single nullable default_shipping flag of Address3. Like the other adapters
 * here, it handles only the field name and value, so the caller opens and closes the enclosing
 * object.
 */
package app.graphql.adapters

import app.graphql.Address3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DefaultShippingAdapter : Adapter<Address3> {
    val responseKeys = listOf("default_shipping")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Address3) {
        writer.name("default_shipping")
        // A null flag is still written, as an explicit JSON null under the name.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.defaultShipping)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address3 {
        var defaultShipping: Boolean? = null

        // The loop ends as soon as selectName returns anything other than 0. If the flag never
        // appears, defaultShipping stays null and no error is raised.
        loop@ while (true) {
            when (reader.selectName(responseKeys)) {
                0 -> defaultShipping =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Address3(
            defaultShipping = defaultShipping
        )
    }
}
