package app.cart.graphql

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.domain.enums.Currency
import app.input.InputAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

object AmountAdapter2: a_2<MoneyAmount>
{
  private val FIELD_NAMES = listOf("value", "currency")


  /**
   * Neither field is required; a missing one stays null in the result.
   */
  override fun fromJson(reader:f_2, customScalarAdapters:j_2):MoneyAmount
  {
    var value:Double? = null
    var currency:Currency? = null

    LOOP@while(true)
    {
      when(reader.selectName(FIELD_NAMES))
      {
        0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
        1 -> currency = InputAdapters.currencyAdapter.nullable().fromJson(reader, customScalarAdapters) as Currency?
        else -> break@LOOP
      }
    }

    return MoneyAmount(value, currency)
  }


  override fun toJson(writer:g_2, customScalarAdapters:j_2, value:MoneyAmount)
  {
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("currency")
    InputAdapters.currencyAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
  }
}
