package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.CustomizableOptions3
import app.graphql.CustomizableOption3
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

/**
 * Provides write and read as companion functions instead of overriding u and y.
 */
abstract class OptionsAdapter2 : a_2<CustomizableOptions3> {

    companion object {

        val FIELD_NAMES = listOf("options")

        fun write(writer: g_2, customScalarAdapters: j_2, value: CustomizableOptions3) {
            val data = value
            writer.name("options")
            // This wrapper chain must match the one in read exactly, including the true passed to
            // r_2, or written options will not read back.
            r_2(CustomizableOptionAdapter, true).nullable().list().nullable()
                .toJson(writer, customScalarAdapters, data.options)
        }

        fun read(reader: f_2, customScalarAdapters: j_2): CustomizableOptions3 {
            var options: List<CustomizableOption3?>? = null

            while (true) {
                var customizable_options=0

                when (reader.selectName(FIELD_NAMES)) {

                    customizable_options -> { // options
                        options = r_2(CustomizableOptionAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    }

                    else -> {
                        // options stays null when the key never appears.
                        return CustomizableOptions3(
                            options)
                    }
                }
            }
        }
    }
}
