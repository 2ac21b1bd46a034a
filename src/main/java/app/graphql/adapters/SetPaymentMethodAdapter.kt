package app.graphql.adapters

import app.graphql.PaymentMethodOnCart
import app.graphql.SetPaymentMethodData
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.nullable
import app.network.request.obj

/**
 * One-field response for setPaymentMethodOnCart. The cart object goes through
 * CartResultAdapter.obj() on both read and write.
 */
object SetPaymentMethodAdapter : ResponseAdapter<SetPaymentMethodData> {
  val RESPONSE_NAMES: List<String> = listOf("setPaymentMethodOnCart")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    `value`: SetPaymentMethodData
  ) {
    writer.name("setPaymentMethodOnCart")
    nullable(
      CartResultAdapter.obj()
    ).write(writer, customScalarAdapters, value.setPaymentMethodOnCart)
  }

  override fun `read`(reader: JsonReader, customScalarAdapters: ExecutionContext): SetPaymentMethodData {
    var setPaymentMethodOnCart: PaymentMethodOnCart? = null

    // Any index other than 0 ends the loop, and a missing key leaves setPaymentMethodOnCart null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> setPaymentMethodOnCart = nullable(
          CartResultAdapter.obj()
        ).read(reader, customScalarAdapters)
        else -> break
      }
    }
    return SetPaymentMethodData(
      setPaymentMethodOnCart = setPaymentMethodOnCart
    )
  }
}
