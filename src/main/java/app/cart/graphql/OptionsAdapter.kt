package app.cart.graphql

import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
/**
 * Reads the options of a customizable product. "options" is the only name matched.
 */
object OptionsAdapter : ResponseAdapter<OnCustomizableProductInterface> {
  private val RESPONSE_NAMES: List<String> = toSingletonList("options")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): OnCustomizableProductInterface {
    var options: List<CustomizableOption2?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both the list and its entries may be null. An absent field leaves options null rather
        // than raising an error.
        0 -> options = NullableAdapter(CustomizableOptionAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return OnCustomizableProductInterface(
        options = options
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: OnCustomizableProductInterface) {
    // The name is always written, even when options is null.
    writer.name("options")
    NullableAdapter(CustomizableOptionAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
  }
}
