package app.graphql

import app.graphql.adapters.CancellationReasonsDataAdapter
import app.network.adapter.ObjectAdapter
import app.network.json.JsonWriter
import app.network.optional.Optional
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.OptionalPresent
import app.network.request.Query

/**
 * orderId has three states. Absent is omitted from the variables, present null sends JSON null,
 * and a present string sends its value.
 */
data class GetCancelReasonsQuery(
    val orderId: Optional<String?>,
) : Query<CancellationReasonsData> {
    override fun getType(): ObjectAdapter<CancellationReasonsData> {
        return ObjectAdapter(CancellationReasonsDataAdapter, false)
    }

    override fun id(): String {
        return "68f15a5531d023369854f255a1fa24d20f902504ca1aa89ef873b5e4878a3c6b"
    }

    override val rawName: String
        get() = "query getCancelReasons(\$orderId: String) { cancellation_reasons_drop_down_dataV2(order_id: \$orderId) { cancelReasons { id label value } cancelSource { id label value } } }"

    override fun name(): String {
        return "getCancelReasons"
    }

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext) {
        // An absent order id is left out of the variables entirely
        if (orderId is OptionalPresent) {
            // The key must match \$orderId in rawName; that String type is nullable, so null is
            // accepted.
            writer.name("orderId")
            // present() unwraps the OptionalPresent before the nullable adapter writes the inner
            // value.
            Adapters.present(Adapters.NullableStringAdapter).toJson(
                writer,
                customScalarAdapters,
                orderId
            )
        }
    }
}
