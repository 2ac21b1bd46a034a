/*
 * Converts the single addtoRecentlyviewed boolean between a JSON object and
 * AddToRecentlyViewedData: fromJson collects the key, and toJson writes it back under the same
 * name.
 */
package app.graphql.adapters

import app.graphql.AddToRecentlyViewedData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
object AddToRecentlyViewedAdapter : Adapter<AddToRecentlyViewedData> {
    val RESPONSE_NAMES = listOf("addtoRecentlyviewed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddToRecentlyViewedData {
        var addtoRecentlyviewed: Boolean? = null
        // With one listed name, selectName gives 0 for that key and -1 once the object holds no
        // further listed key, so the loop ends there. An absent key leaves the value null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            addtoRecentlyviewed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        return AddToRecentlyViewedData(addtoRecentlyviewed)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddToRecentlyViewedData) {
        writer.name("addtoRecentlyviewed")
        // toJson needs a non-null flag, so a value read from an object that lacked the key would
        // throw here.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.addtoRecentlyviewed!!)
    }
}
