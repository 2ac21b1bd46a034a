/*
 * Describes the getCancelReasons query, which fetches cancelReasons and cancelSource lists, each
 * entry carrying an id, label and value. The query holds one Optional orderId. serializeVariables
 * writes orderId only when it is present, and adapter() decodes the response through
 * CancellationReasonsDataAdapter into CancellationReasonsData. As a data class, two queries with
 * equal orderId compare equal.
 */
package app.graphql

import app.graphql.adapters.CancellationReasonsDataAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
/**
 * orderId has three cases: Absent omits the variable, Present(null) sends an explicit null, and
 * Present("42") sends the string "42".
 */
data class GetCancelReasonsQuery(
    val orderId: Optional<String?>,
) : Query<CancellationReasonsData> {
    override fun adapter(): Adapter<CancellationReasonsData> {
        return ObjectAdapter(CancellationReasonsDataAdapter, false)
    }

    override fun id(): String {
        return "68f15a5531d023369854f255a1fa24d20f902504ca1aa89ef873b5e4878a3c6b"
    }

    /**
     * $orderId is declared nullable in the document, so the server accepts a missing or null id.
     * The backslash stops Kotlin string interpolation.
     */
    override fun document(): String =
        "query getCancelReasons(\$orderId: String) { cancellation_reasons_drop_down_dataV2(order_id: \$orderId) { cancelReasons { id label value } cancelSource { id label value } } }"

    override fun name(): String {
        return "getCancelReasons"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // An absent order id is left out of the variables entirely
        if (orderId is Optional.Present) {
            writer.name("orderId")
            // present() unwraps the Optional.Present before the nullable adapter writes the inner
            // value.
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                orderId
            )
        }
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
