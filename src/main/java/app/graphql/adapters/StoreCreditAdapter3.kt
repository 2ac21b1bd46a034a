/*
 * Reads the result of applyStoreCreditToCart, a single nullable number, into ApplyStoreCreditData
 * and writes it back under that key.
 */
package app.graphql.adapters

import app.graphql.ApplyStoreCreditData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object StoreCreditAdapter3 : Adapter<ApplyStoreCreditData> {
    val FIELD_NAMES = listOf("applyStoreCreditToCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplyStoreCreditData {
        var applyAmount: Double? = null
        while (true) {
           when (reader.selectName(FIELD_NAMES)) {
               // The number is stored as a Double, so an integer such as 25 becomes 25.0. A JSON
               // null or an absent key leaves the amount null.
               0 -> applyAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
               else -> break
           }
        }
        return ApplyStoreCreditData(applyAmount)     }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApplyStoreCreditData) {
        // The key is written even when the amount is null.
        writer.name("applyStoreCreditToCart")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

    }
}
