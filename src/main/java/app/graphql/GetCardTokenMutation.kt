/*
 * Describes the GetCardToken GraphQL mutation for Apollo. The constructor holds the card fields
 * and options as variables, serializeVariables writes them as JSON under the names declared in
 * OPERATION_DOCUMENT, and adapter() reads the reply, whose getCardToken selection asks only for
 * status and token. id(), name() and document() hand Apollo the fixed constants from the companion
 * object, so a change to the query text must keep the variable list and the serialization in step.
 */
package app.graphql

import app.graphql.adapters.CardTokenAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Every property but method is a required (non-null) variable in the document. method is Optional,
 * so a caller can leave it out entirely rather than send null.
 */
data class GetCardTokenMutation(
    val cardNumber: String,
    val cvv: String,
    val expiryMonth: String,
    val expiryYear: String,
    val cardHolder: String,
    val local: String,
    val saveCard: Boolean,
    val method: Optional<String?>
) : Mutation<CustomerSummaryAdapter> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<CustomerSummaryAdapter> =
        ObjectAdapter(CardTokenAdapter, false)

    /**
     * Each name() call is followed by exactly one value, as JsonWriter pairs them. The keys are
     * the $ variable names, and the document maps them to other argument names: for example, $cvv
     * goes to cardCVC, $local to locale and $saveCard to save_card.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cardNumber")
        StringAdapter.toJson(writer, customScalarAdapters, cardNumber)
        writer.name("cvv")
        StringAdapter.toJson(writer, customScalarAdapters, cvv)
        writer.name("expiryMonth")
        StringAdapter.toJson(writer, customScalarAdapters, expiryMonth)
        writer.name("expiryYear")
        StringAdapter.toJson(writer, customScalarAdapters, expiryYear)
        writer.name("cardHolder")
        StringAdapter.toJson(writer, customScalarAdapters, cardHolder)
        writer.name("local")
        StringAdapter.toJson(writer, customScalarAdapters, local)
        writer.name("saveCard")
        BooleanAdapter.toJson(writer, customScalarAdapters, saveCard)
        // method is the only nullable variable ($method: String). Its key is written only when the
        // value is an Optional.Present and is otherwise left out.
        val methodState = method
        if (methodState is Optional.Present) {
            writer.name("method")
            // With Optional.Present(null) the key is still written, carrying a JSON null, while
            // Optional.Absent sends nothing, so the server can tell "cleared" from "not given".
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, methodState)
        }
    }

    companion object {
        const val OPERATION_ID: String = "9beedbb883348cd299f29ab85598e4e36ef989e7ebd8ef28222408e90c22bbc8"
        const val OPERATION_NAME: String = "GetCardToken"
        const val OPERATION_DOCUMENT: String = "mutation GetCardToken(\$cardNumber: String!, \$cvv: String!, \$expiryMonth: String!, \$expiryYear: String!, \$cardHolder: String!, \$local: String!, \$saveCard: Boolean!, \$method: String) { getCardToken(cardNumber: \$cardNumber, cardCVC: \$cvv, cardExpiryMonth: \$expiryMonth, cardExpiryYear: \$expiryYear, cardHolder: \$cardHolder, locale: \$local, save_card: \$saveCard, method_code: \$method) { status token } }"
    }

    /**
     * Roots the compiled selections at a non-null Mutation object under "data", with no child
     * fields listed.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
