/*
 * Converts the setPaymentMethodOnCart result between JSON and SetPaymentMethodData, whose Kotlin
 * property is named paymentMethodOnCart rather than matching the JSON key. The nested result is
 * optional: nullable() writes a null property as JSON null and reads a JSON null back as null.
 */
package app.graphql.adapters

import app.graphql.SetPaymentMethodData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.graphql.SetPaymentMethodOnCartResult
/**
 * One-field response for setPaymentMethodOnCart. The cart object goes through
 * CartResultAdapter2.obj() on both read and write.
 */
object SetPaymentMethodAdapter : Adapter<SetPaymentMethodData> {
  val RESPONSE_NAMES: List<String> = listOf("setPaymentMethodOnCart")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetPaymentMethodData
  ) {
    writer.name("setPaymentMethodOnCart")
    CartResultAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.paymentMethodOnCart)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPaymentMethodData {
    // The local keeps the JSON key's name; it is renamed to paymentMethodOnCart only when the
    // result is constructed.
    var setPaymentMethodOnCart: SetPaymentMethodOnCartResult? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setPaymentMethodOnCart = CartResultAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SetPaymentMethodData(
      paymentMethodOnCart = setPaymentMethodOnCart
    )
  }
}
