/*
 * Defines a GraphQL mutation that calls setAsDefaultSavedCard with one optional card_id string
 * variable. Apollo sends the document together with the variable written by serializeVariables. It
 * parses the reply through SetDefaultSavedCardAdapter into SetAsDefaultSavedCardData. Two
 * mutations are equal when their cardId values are equal.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.SetDefaultSavedCardAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.optional
/**
 * The constructor accepts only Optional.Present, so cardId always holds a present value, even
 * though it is stored as the wider Optional type. The string inside can still be null.
 */
class SetDefaultCardMutation(cardId: Optional.Present<String?>) : Mutation<SetAsDefaultSavedCardData> {
    val cardId: Optional<String?> = cardId

    override fun name(): String = "setDefaultCard"

    override fun id(): String = "f78798eb91720cc56b0a72b7ec2637ecee797b38afa969387584daf52d348f84"

    override fun document(): String =
        """
        mutation setDefaultCard(${'$'}card_id: String) { setAsDefaultSavedCard(card_id: ${'$'}card_id) }
        """.trimIndent()

    override fun adapter(): Adapter<SetAsDefaultSavedCardData> = ObjectAdapter(SetDefaultSavedCardAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Because the constructor requires Present, this branch always runs and the card_id key is
        // always written. A null string inside is written as JSON null by the nullable adapter.
        if (cardId is Optional.Present) {
            writer.name("card_id")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, cardId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetDefaultCardMutation) return false

        if (cardId != other.cardId) return false

        return true
    }

    override fun hashCode(): Int {
        return cardId.hashCode()
    }

    override fun toString(): String = "SetDefaultCardMutation(card_id=$cardId)"

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
