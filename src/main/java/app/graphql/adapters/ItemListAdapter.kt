/*
 * Reads and writes GetTapSavedCardList. Its single items key holds a possibly null array of
 * possibly null saved-card objects parsed by SavedCardAdapter. An absent items key and a null one
 * both yield a null list, and toJson writes the key back with the same adapter chain.
 */
package app.graphql.adapters

import app.graphql.GetTapSavedCardList
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.SavedCardItem

object ItemListAdapter : Adapter<GetTapSavedCardList> {
    val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTapSavedCardList {
        var items: List<SavedCardItem?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read from the inside out, the chain reads every object unbuffered and accepts
                // null both for each element and for the whole array.
                0 -> items = ObjectAdapter(SavedCardAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetTapSavedCardList(
                    items = items
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTapSavedCardList) {
        writer.name("items")
        ObjectAdapter(SavedCardAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
}
