/*
 * Maps a cart between JSON and Cart3, which holds a required id and an optional itemsV2 page. The
 * page is delegated to PagedItemsAdapter inside an ObjectAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.Cart3
import app.graphql.ItemsV2Page
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

/**
 * JSON adapter for [Cart3].
 */
internal object ItemsV2Adapter : Adapter<Cart3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cart3 {
    var _id: String? = null
    var _itemsV2: ItemsV2Page? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The result is cast to ItemsV2Page?, and a JSON null for itemsV2 leaves the page null.
        1 -> _itemsV2 = ObjectAdapter(PagedItemsAdapter, false).nullable().fromJson(reader,
            customScalarAdapters) as ItemsV2Page?
        else -> break
      }
    }
    return Cart3(
      id = _id ?: missingField(reader, "id"),
      itemsV2 = _itemsV2
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Cart3
  ) {
    writer.name("id")
    // Writing needs a non-null id, because the !! throws NullPointerException otherwise.
    StringAdapter.toJson(writer, customScalarAdapters, value.id!!)
    writer.name("itemsV2")
    ObjectAdapter(PagedItemsAdapter, false).nullable().toJson(writer, customScalarAdapters, value.itemsV2)
  }

  val RESPONSE_FIELDS: List<String> = listOf(*arrayOf(
        "id",
        "itemsV2"))
}
