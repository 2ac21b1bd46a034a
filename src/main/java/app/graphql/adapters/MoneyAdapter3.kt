package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice7
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

/**
 * Money whose currency is mapped to the Currency enum rather than kept as text. Both fields stay
 * null when their keys are absent.
 */
object MoneyAdapter3 : ResponseAdapter<FinalPrice7> {
  val RESPONSE_NAMES = ArrayUtils.listOf("currency", "value")

  override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: FinalPrice7) {
    writer.name("currency")
    // The nullable wrapper lets a null currency be written; value uses the plain double adapter.
    Adapters.nullable(InputAdapters.currencyAdapter)
      .write(writer, customScalarAdapters, value.currency)
    writer.name("value")
    Adapters.doubleAdapter.write(writer, customScalarAdapters, value.value)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): FinalPrice7 {
    var currency: Currency? = null
    var value: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // On read a JSON null currency comes back as null through the same wrapper.
        0 -> currency = Adapters.nullable(InputAdapters.currencyAdapter).read(reader, customScalarAdapters)
        1 -> value = Adapters.doubleAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    return FinalPrice7(
      currency = currency,
      value = value,
    )
  }
}
