package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.CardToken
import app.graphql.CustomerSummaryAdapter

object CardTokenAdapter : a_2<CustomerSummaryAdapter> {
    /**
     * The key is the camelCase getCardToken, unlike the snake_case keys of the other adapters.
     */
    val NAMES = listOf("getCardToken")
    override fun u(writer: g_2, customScalarAdapters: j_2, value: CustomerSummaryAdapter) {
        writer.K0("getCardToken")
        c_2.b(r_2(TokenStatusAdapter, false)).u(writer, customScalarAdapters, value.cardToken)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): CustomerSummaryAdapter {
        var cardToken: CardToken? = null
        while (true) {
            when (reader.B0(NAMES)) {
                0 -> cardToken = c_2.b(r_2(TokenStatusAdapter, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // getCardToken is optional. When it is absent, the result holds a null cardToken.
        return CustomerSummaryAdapter(
            cardToken,
        )
    }
}
