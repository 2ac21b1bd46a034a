/*
 * Wraps the getTapSavedCardList field of GetTapSavedCardListData. The object inside goes to
 * ItemListAdapter through ObjectAdapter and nullable() for both writing and reading. The data
 * class holds nothing else, so the result is exactly that one nullable value.
 */
package app.graphql.adapters

import app.graphql.GetTapSavedCardList
import app.graphql.GetTapSavedCardListData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object GetTapSavedCardListQueryAdapter : Adapter<GetTapSavedCardListData> {
  val RESPONSE_NAMES = listOf("getTapSavedCardList")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTapSavedCardListData,
  ) {
    writer.name("getTapSavedCardList")
    ObjectAdapter(ItemListAdapter, false).nullable()
      .toJson(writer, customScalarAdapters, value.getTapSavedCardList)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetTapSavedCardListData {
    var getTapSavedCardList: GetTapSavedCardList? = null
    // The loop repeats while the only response name matches. A missing key leaves
    // getTapSavedCardList null, with no missingField fallback.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      getTapSavedCardList =
        ObjectAdapter(ItemListAdapter, false).nullable().fromJson(reader, customScalarAdapters)
    }
    return GetTapSavedCardListData(
      getTapSavedCardList = getTapSavedCardList,
    )
  }
}
