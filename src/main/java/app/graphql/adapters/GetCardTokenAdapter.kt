/*
 * Converts between a JSON object with an optional "getCardToken" object and CardTokenData.
 * TokenResultAdapter handles the nested fields through a nullable ObjectAdapter on both read and
 * write.
 */
package app.graphql.adapters

import app.graphql.CardTokenData
import app.graphql.GetCardToken
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object GetCardTokenAdapter : Adapter<CardTokenData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardTokenData {
        var getCardToken: GetCardToken? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> getCardToken = ObjectAdapter(TokenResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // There is no missingField check here: if the key is absent or its value is null,
        // cardToken is null.
        return CardTokenData(
            cardToken = getCardToken
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardTokenData) {
        // The JSON key stays "getCardToken" while the Kotlin property is cardToken; a null
        // cardToken is written as a JSON null.
        writer.name("getCardToken")
        ObjectAdapter(TokenResultAdapter, false).nullable().toJson(writer, customScalarAdapters, value.cardToken)
    }

    val FIELD_NAMES = listOf(
        "getCardToken"
    )
}
