/*
 * Converts a row's price object to and from Prices2. custom_row_total_price goes through
 * MaximumPriceAdapter and may be null, while row_total goes through MoneyAdapter3 and must be
 * present. Both nested values are wrapped with obj(), so each is read and written as its own JSON
 * object.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
import com.apollographql.apollo3.api.json.JsonReader
object RowTotalsAdapter:Adapter<Prices2> {
    val keys = listOf(
        "custom_row_total_price",
        "row_total"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Prices2) {
        writer.name("custom_row_total_price")
        MaximumPriceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customRowTotalPrice)
        writer.name("row_total")
        // There is no nullable wrapper here, so rowTotal is handed to the object adapter as a
        // non-null value.
        MoneyAdapter3.obj().toJson(writer, customScalarAdapters, value.rowTotal)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Prices2 {
        var customRowTotalPrice: CustomRowTotalPrice2? = null
        var rowTotal: RowTotal? = null
        // The loop ends on any selectName result other than 0 or 1; for example
        // {"custom_row_total_price": null} ends with rowTotal null, so missingField is reached.
        loop@ while (true) {
            when (reader.selectName(keys)) {
                0 -> customRowTotalPrice = MaximumPriceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> rowTotal = MoneyAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only row_total is required. If it is missing, its JSON name goes to missingField, while a
        // missing custom_row_total_price stays null.
        return Prices2(
            customRowTotalPrice,
            rowTotal ?: missingField(reader, "row_total")
        )
    }

}
