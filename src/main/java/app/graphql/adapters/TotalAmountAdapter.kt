package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice8
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write
/**
 * Same JSON shape and handling as MoneyAdapter3, but it produces FinalPrice8. The currency is
 * decoded with the Currency enum adapter.
 */
object TotalAmountAdapter : ResponseAdapter<FinalPrice8> {
  val RESPONSE_NAMES = ArrayUtils.listOf("currency", "value")

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: FinalPrice8) {
    writer.name("currency")
    Adapters.nullable(InputAdapters.currencyAdapter)
      .write(writer, customScalarAdapters, value.currency)
    writer.name("value")
    Adapters.doubleAdapter.write(writer, customScalarAdapters, value.value)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): FinalPrice8 {
    var currency: Currency? = null
    var value: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null currency reads as null through the nullable wrapper. A key that never
        // appears also leaves it null.
        0 -> currency = Adapters.nullable(InputAdapters.currencyAdapter).read(reader, customScalarAdapters)
        1 -> value = Adapters.doubleAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    return FinalPrice8(
      currency = currency,
      value = value,
    )
  }
}
