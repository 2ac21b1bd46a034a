package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.Amount4
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
/**
 * value is optional. An object without the key still yields an Amount4, with value left null.
 */
object DoubleValueAdapter2 : ResponseAdapter<Amount4> {
  private val fieldNames = toSingletonList("value")

  override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
  ): Amount4 {
    var value: Double? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> return Amount4(
            value = value
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: Amount4,
  ) {
    // The key is always written, whether or not value is null.
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
