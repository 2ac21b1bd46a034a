package app.graphql.adapters

import app.graphql.CardTokenData
import app.graphql.GetCardToken
import app.network.adapter.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

object GetCardTokenAdapter : ResponseAdapter<CardTokenData> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CardTokenData {
        var getCardToken: GetCardToken? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Index 0 matches "getCardToken" in FIELD_NAMES. No missingField check follows, so
                // if the name never appears, cardToken stays null.
                0 -> getCardToken = Adapters.nonNull(NullableAdapter(TokenResultAdapter, false)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CardTokenData(
            cardToken = getCardToken
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CardTokenData) {
        // Uses the same name as FIELD_NAMES, so the written output carries the key that read looks
        // for.
        writer.name("getCardToken")
        Adapters.nonNull(NullableAdapter(TokenResultAdapter, false)).write(writer, customScalarAdapters, value.cardToken)
    }

    val FIELD_NAMES = listOf(
        "getCardToken"
    )
}
