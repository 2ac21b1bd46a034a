package app.graphql

import app.graphql.adapters.CardTokenAdapter

/**
 * Card details go out as plain String variables. The response selects only status and token.
 */
data class GetCardTokenMutation(
    val cardNumber: String,
    val cvv: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cardHolder: String,
    val local: String,
    val saveCard: Boolean,
    val method: e7.a_2
) : M5.t {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun b(): String = OPERATION_DOCUMENT

    override fun a(): C2.r_2 =
        C2.r_2(CardTokenAdapter, false)

    /**
     * Keys follow the document's variable names, not the server argument names: cvv feeds cardCVC,
     * local feeds locale, saveCard feeds save_card and method feeds method_code.
     */
    override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) {
        writer.K0("cardNumber")
        M5.c_2.a.u(writer, customScalarAdapters, cardNumber)
        writer.K0("cvv")
        M5.c_2.a.u(writer, customScalarAdapters, cvv)
        writer.K0("expiryMonth")
        M5.c_2.a.u(writer, customScalarAdapters, expiryMonth)
        writer.K0("expiryYear")
        M5.c_2.a.u(writer, customScalarAdapters, expiryYear)
        writer.K0("cardHolder")
        M5.c_2.a.u(writer, customScalarAdapters, cardHolder)
        writer.K0("local")
        M5.c_2.a.u(writer, customScalarAdapters, local)
        writer.K0("saveCard")
        M5.c_2.d.u(writer, customScalarAdapters, saveCard)
        // method is the only nullable variable ($method: String). Its key is written only when the
        // value is an M5.y_2 and is otherwise left out.
        val methodState = method
        if (methodState is M5.y_2) {
            writer.K0("method")
            M5.c_2.c(M5.c_2.f).R(writer, customScalarAdapters, methodState)
        }
    }

    companion object {
        const val OPERATION_ID: String = "9beedbb883348cd299f29ab85598e4e36ef989e7ebd8ef28222408e90c22bbc8"
        const val OPERATION_NAME: String = "GetCardToken"
        const val OPERATION_DOCUMENT: String = "mutation GetCardToken(\$cardNumber: String!, \$cvv: String!, \$expiryMonth: String!, \$expiryYear: String!, \$cardHolder: String!, \$local: String!, \$saveCard: Boolean!, \$method: String) { getCardToken(cardNumber: \$cardNumber, cardCVC: \$cvv, cardExpiryMonth: \$expiryMonth, cardExpiryYear: \$expiryYear, cardHolder: \$cardHolder, locale: \$local, save_card: \$saveCard, method_code: \$method) { status token } }"
    }
}
