package app.graphql.adapters

import app.graphql.GetTapSavedCardList
import app.graphql.GetTapSavedCardListData
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write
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
    Adapters.nullable(ObjectAdapter(ItemListAdapter, false))
      .write(writer, customScalarAdapters, value.getTapSavedCardList)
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
        Adapters.nullable(ObjectAdapter(ItemListAdapter, false)).read(reader, customScalarAdapters)
    }
    return GetTapSavedCardListData(
      getTapSavedCardList = getTapSavedCardList,
    )
  }
}
