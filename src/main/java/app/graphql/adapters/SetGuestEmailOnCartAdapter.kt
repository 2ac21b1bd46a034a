/*
 * Handles the setGuestEmailOnCart response field by passing the nested object to
 * CartResultAdapter. The ObjectAdapter wrapper adds the braces, and nullable() turns a JSON null
 * into a null SetGuestEmailOnCart. Reading and writing build the same wrapper, so output from
 * toJson stays readable by fromJson.
 */
package app.graphql.adapters

import app.graphql.SetGuestEmailData
import app.graphql.SetGuestEmailOnCart
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetGuestEmailOnCartAdapter : Adapter<SetGuestEmailData> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetGuestEmailData {
    var setGuestEmailOnCart: SetGuestEmailOnCart? = null
    while (true) {
      // An absent key also leaves the field null, so the result cannot distinguish it from an
      // explicit JSON null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setGuestEmailOnCart =
            ObjectAdapter(CartResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return SetGuestEmailData(
        setGuestEmailOnCart = setGuestEmailOnCart,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SetGuestEmailData) {
    writer.name("setGuestEmailOnCart")
    ObjectAdapter(CartResultAdapter, false).nullable().toJson(writer, customScalarAdapters,
        value.setGuestEmailOnCart)
  }

  val RESPONSE_NAMES = listOf("setGuestEmailOnCart")
}
