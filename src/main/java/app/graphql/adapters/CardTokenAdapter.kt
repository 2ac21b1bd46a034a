/*
 * Reads and writes CustomerSummaryAdapter as an object with the single key "getCardToken", whose
 * value is a nested object handled by TokenStatusAdapter. A JSON null and a missing key both give
 * a null cardToken.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CardToken
import app.graphql.CustomerSummaryAdapter
import com.apollographql.apollo3.api.nullable

object CardTokenAdapter : Adapter<CustomerSummaryAdapter> {
    val NAMES = listOf("getCardToken")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSummaryAdapter) {
        writer.name("getCardToken")
        ObjectAdapter(TokenStatusAdapter, false).nullable().toJson(writer, customScalarAdapters, value.cardToken)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSummaryAdapter {
        var cardToken: CardToken? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                // nullable() sits outside the ObjectAdapter, so it turns JSON null into null
                // before any object is entered. Otherwise ObjectAdapter begins and ends the nested
                // object around TokenStatusAdapter.
                0 -> cardToken = ObjectAdapter(TokenStatusAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerSummaryAdapter(
            cardToken,
        )
    }
}
