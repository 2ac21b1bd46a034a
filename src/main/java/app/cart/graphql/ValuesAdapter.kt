/*
 * Reads and writes an object whose only field, value, is an optional list of optional custom
 * options. The abstract class declares no members of its own. Callers use the companion's
 * readValues and writeValues directly, so no instance is needed.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ProductOption
import app.graphql.adapters.CustomOptionAdapter

abstract class ValuesAdapter : Adapter<OnCustomizableDropDownOption> {
    companion object {
        val fieldNames = listOf("value")


        /**
         * value stays null when the key is absent or null. An array such as [null, {...}] keeps
         * its null entry, since each element goes through nullable() before CustomOptionAdapter.
         */
        fun readValues(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnCustomizableDropDownOption {
            var value: List<app.graphql.CustomOption?>? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 ->
                        value = ObjectAdapter(CustomOptionAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnCustomizableDropDownOption(value)
        }

        /**
         * Writes the name without calling beginObject, so the caller must already be inside an
         * object. A null list is written as JSON null.
         */
        fun writeValues(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnCustomizableDropDownOption ) {
            writer.name("value")
            ObjectAdapter(CustomOptionAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.value)
        }
    }
}
