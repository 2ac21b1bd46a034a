/*
 * Defines the GraphQL mutation that updates four customer notification flags through
 * updateCustomerV2 and reads all four flags back from the customer. Each flag is an Optional, and
 * serializeVariables writes only those that are Optional.Present. UpdateCustomerV2Adapter parses
 * the response into UpdateCustomerV2Data. Because document() places all four variables inside one
 * input object, a flag left out of the variables counts, under GraphQL rules, as an input field
 * that was not supplied.
 */
package app.graphql

import app.graphql.adapters.UpdateCustomerV2Adapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.Mutation
data class UpdateNotificationPreferencesMutation(
    val order_notify: Optional<Boolean?>,
    val announcements_notify: Optional<Boolean?>,
    val rewards_expiry_notify: Optional<Boolean?>,
    val feedback_response_notify: Optional<Boolean?>
) : Mutation<UpdateCustomerV2Data> {
    override fun id(): String = "48cad9bcd094dae817f9542387f7032ba8e6ee1d1b9801c8e8c4e7e992c0ca2b"

    override fun name(): String = "updateNotificationPreferences"

    /**
     * All four variables are declared as nullable Boolean with no defaults, which is what lets
     * serializeVariables skip any of them.
     */
    override fun document(): String =
        "mutation updateNotificationPreferences(\$order_notify: Boolean, \$announcements_notify: Boolean, \$rewards_expiry_notify: Boolean, \$feedback_response_notify: Boolean) { updateCustomerV2(input: { order_notify: \$order_notify announcements_notify: \$announcements_notify rewards_expiry_notify: \$rewards_expiry_notify feedback_response_notify: \$feedback_response_notify } ) { customer { order_notify announcements_notify rewards_expiry_notify feedback_response_notify } } }"

    /**
     * Parsing is not buffered, since ObjectAdapter gets false as its second argument.
     */
    override fun adapter(): Adapter<UpdateCustomerV2Data> =
        ObjectAdapter(UpdateCustomerV2Adapter, false)

    // Only the preferences that were provided are sent
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // If an Optional.Present holds null, the key is still written and the value goes out as an
        // explicit null rather than being left out.
        if (order_notify is Optional.Present) {
            // Example: order_notify = Optional.Present(true) with the other three Absent gives the
            // variables object {"order_notify": true}, and the mutation still returns all four
            // flags.
            writer.name("order_notify")
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, order_notify)
        }
        if (announcements_notify is Optional.Present) {
            writer.name("announcements_notify")
            NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, announcements_notify)
        }
        if (rewards_expiry_notify is Optional.Present) {
            writer.name("rewards_expiry_notify")
            NullableBooleanAdapter.optional()
                .toJson(writer, customScalarAdapters, rewards_expiry_notify)
        }
        if (feedback_response_notify is Optional.Present) {
            writer.name("feedback_response_notify")
            NullableBooleanAdapter.optional()
                .toJson(writer, customScalarAdapters, feedback_response_notify)
        }
    }

    /**
     * Describes the root as a non-null field named data of type Mutation, with no selections
     * attached.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
