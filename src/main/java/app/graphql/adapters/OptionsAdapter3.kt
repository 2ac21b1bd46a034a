/*
 * Keeps, in a companion object, static helpers that read and write the options key of a
 * CustomizableOptions2, while the abstract class itself leaves fromJson and toJson to subclasses.
 * readOptions expects the reader to be inside the object already and stops at the first name
 * outside its list. writeOptions adds only the name and the list, so the surrounding object must
 * be open.
 */
package app.graphql.adapters

import app.graphql.CustomizableOption
import app.graphql.CustomizableDropDownOption2
import app.graphql.CustomizableOptions2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
abstract class OptionsAdapter3 : Adapter<CustomizableOptions2> {
    companion object {
        private val OPTIONS_NAMES = listOf("options")

        @JvmStatic
        fun readOptions(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableOptions2 {
            var options: List<CustomizableOption?>? = null
            while (true) {
                when (reader.selectName(OPTIONS_NAMES)) {
                    // The buffered ObjectAdapter reads each element object fully before
                    // CustomizableDropDownOptionAdapter2 sees it; a null list and null elements
                    // both stay null.
                    0 -> options = ObjectAdapter(CustomizableDropDownOptionAdapter2, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CustomizableOptions2(options)
        }

        @JvmStatic
        fun writeOptions(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomizableOptions2) {
            writer.name("options")
            ObjectAdapter(CustomizableDropDownOptionAdapter2, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
        }
    }
}
