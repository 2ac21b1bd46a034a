package app.graphql

import app.graphql.adapters.DeleteNotificationAdapter
import app.network.adapter.Adapter
import app.network.adapter.ObjectAdapter
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.Mutation
import app.network.request.OptionalPresent
import app.ui.shared.AppUtils

/**
 * With no toString override, the generated data-class string is used.
 */
data class DeleteNotificationMutation(
    val id: AppUtils<String?>,
) : Mutation<DeleteNotificationData> {

    override fun adapter(): Adapter<DeleteNotificationData> {
        return ObjectAdapter(DeleteNotificationAdapter, false)
    }

    override fun document(): String {
        return "mutation DeleteNotification(\$id: String) { deleteNotification(id: \$id) }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: ExecutionContext) {
        // The id is written only when it is OptionalPresent. An absent id leaves the key out,
        // while a present null sends an explicit null, which $id allows because it is nullable.
        when (val idValue = id) {
            is OptionalPresent<*> -> {
                writer.name("id")
                Adapters.optional(Adapters.nullableStringAdapter).write(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = idValue
                )
            }
        }
    }

    override fun id(): String {
        return "81170eb10f036342142b0aa44c8a9a424f7a8814bf39631fa49140faddf125ef"
    }

    override fun name(): String {
        return "DeleteNotification"
    }
}
