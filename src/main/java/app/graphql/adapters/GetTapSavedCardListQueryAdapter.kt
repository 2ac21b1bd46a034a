package app.graphql.adapters

import app.graphql.GetTapSavedCardList
import app.graphql.GetTapSavedCardListData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.nullable
import kotlin.collections.listOf
/**
 * Top-level data for getTapSavedCardList. The nested object is parsed by ItemListAdapter and may
 * be null.
 */
object GetTapSavedCardListQueryAdapter : ResponseAdapter<GetTapSavedCardListData> {
  val RESPONSE_NAMES = listOf("getTapSavedCardList")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: GetTapSavedCardListData,
  ) {
    writer.name("getTapSavedCardList")
    ObjectAdapter(ItemListAdapter, false).nullable()
      .toJson(writer, customScalarAdapters, value.getTapSavedCardList)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: ExecutionContext,
  ): GetTapSavedCardListData {
    var getTapSavedCardList: GetTapSavedCardList? = null
    // The loop runs only while selectName returns 0. An absent key or a JSON null leaves
    // getTapSavedCardList null.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      getTapSavedCardList =
        ObjectAdapter(ItemListAdapter, false).nullable().fromJson(reader, customScalarAdapters)
    }
    return GetTapSavedCardListData(
      getTapSavedCardList = getTapSavedCardList,
    )
  }
}
