/*
 * Describes the DeleteNotification GraphQL mutation for the Apollo Kotlin runtime. The runtime
 * calls serializeVariables to build the variables object, sends the document text or the fixed
 * operation id, and reads the reply through adapter() into DeleteNotificationData. The only input
 * is the optional id, which may be absent, an explicit null or a string.
 */
package app.graphql

import app.graphql.adapters.DeleteNotificationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.optional
data class DeleteNotificationMutation(
    val id: Optional<String?>,
) : Mutation<DeleteNotificationData> {

    override fun adapter(): Adapter<DeleteNotificationData> {
        // DeleteNotificationAdapter parses the data object, and the false argument leaves the
        // reader unbuffered.
        return ObjectAdapter(DeleteNotificationAdapter, false)
    }

    override fun document(): String {
        return "mutation DeleteNotification(\$id: String) { deleteNotification(id: \$id) }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The id is written only when it is Optional.Present. An absent id leaves the key out,
        // while a present null sends an explicit null, which $id allows because it is nullable.
        when (val idValue = id) {
            is Optional.Present<*> -> {
                writer.name("id")
                // The optional() wrapper unwraps the Present value, so NullableStringAdapter
                // writes either the string or null; for example Optional.Present("n1") gives
                // {"id":"n1"}.
                NullableStringAdapter.optional().toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = idValue as Optional.Present<String?>
                )
            }
            else -> Unit
        }
    }

    override fun id(): String {
        // A fixed hash that identifies this operation by id instead of by text, so it must stay in
        // step with the document string.
        return "81170eb10f036342142b0aa44c8a9a424f7a8814bf39631fa49140faddf125ef"
    }

    override fun name(): String {
        return "DeleteNotification"
    }

    /**
     * Marks the response root as a non-null Mutation object under the key data.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
