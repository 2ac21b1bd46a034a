/*
 * Holds, in its companion, a write/read pair for CustomizableOptions3, whose only key, options, is
 * a nullable list of nullable option objects handled by CustomizableOptionAdapter. The class is
 * abstract and overrides neither toJson nor fromJson, so callers use OptionsAdapter2.write and
 * OptionsAdapter2.read directly.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CustomizableOptions3
import app.graphql.CustomizableOption3
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

abstract class OptionsAdapter2 : Adapter<CustomizableOptions3> {

    companion object {

        val FIELD_NAMES = listOf("options")

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomizableOptions3) {
            val data = value
            writer.name("options")
            // This wrapper chain must match the one in read exactly, including the true passed to
            // ObjectAdapter, or written options will not read back.
            ObjectAdapter(CustomizableOptionAdapter, true).nullable().list().nullable()
                .toJson(writer, customScalarAdapters, data.options)
        }

        /**
         * Expects the reader to be inside the outer object already. The chain reads from outside
         * in: the key is null or an array, each element is null or an object, and each object is
         * buffered by ObjectAdapter, because of the true flag, before CustomizableOptionAdapter
         * parses it.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableOptions3 {
            var options: List<CustomizableOption3?>? = null

            while (true) {
                var customizable_options=0

                when (reader.selectName(FIELD_NAMES)) {

                    customizable_options -> { // options
                        options = ObjectAdapter(CustomizableOptionAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    }

                    else -> {
                        return CustomizableOptions3(
                            options)
                    }
                }
            }
        }
    }
}
