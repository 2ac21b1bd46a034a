package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.CardToken
import app.graphql.CustomerSummaryAdapter
import com.apollographql.apollo3.api.nullable

object CardTokenAdapter : a_2<CustomerSummaryAdapter> {
    /**
     * The key is the camelCase getCardToken, unlike the snake_case keys of the other adapters.
     */
    val NAMES = listOf("getCardToken")
    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: CustomerSummaryAdapter) {
        writer.name("getCardToken")
        r_2(TokenStatusAdapter, false).nullable().toJson(writer, customScalarAdapters, value.cardToken)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): CustomerSummaryAdapter {
        var cardToken: CardToken? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> cardToken = r_2(TokenStatusAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // getCardToken is optional. When it is absent, the result holds a null cardToken.
        return CustomerSummaryAdapter(
            cardToken,
        )
    }
}
