/*
 * Gives subclasses of ValueListAdapter shared helpers that read and write an object whose single
 * key, value, holds a list of custom options for CustomizableDropDownOptionOne. The class is
 * abstract and overrides neither fromJson nor toJson, so each subclass supplies those and can
 * delegate to the companion's readValue and writeValue.
 */
package app.graphql.adapters

import app.graphql.CustomOption
import app.graphql.CustomizableDropDownOptionOne
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class ValueListAdapter : Adapter<CustomizableDropDownOptionOne> {
    companion object {
        @JvmField
        val KEYS = listOf("value")

        @JvmStatic
        fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableDropDownOptionOne {
            var value: List<CustomOption?>? = null

            while (true) {
                when (reader.selectName(KEYS)) {
                    // The list and each of its entries may be null; each non-null entry's object
                    // is opened by ObjectAdapter and read by CustomOptionAdapter.
                    0 -> value = ObjectAdapter(CustomOptionAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CustomizableDropDownOptionOne(value)
        }

        @JvmStatic
        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CustomizableDropDownOptionOne
        ) {
            writer.name("value")
            ObjectAdapter(CustomOptionAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.value)
        }

    }

}
