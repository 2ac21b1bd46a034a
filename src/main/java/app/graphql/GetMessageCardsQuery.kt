/*
 * Defines a GraphQL query for message cards that takes no variables, and fills in Apollo's Query
 * contract. document() supplies the query text and id() a fixed operation id. adapter() parses the
 * response into MessageCardsData through MessageCardsAdapter. rootField() gives the top-level type
 * the response is read against.
 */
package app.graphql

import app.graphql.adapters.MessageCardsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.json.JsonWriter

class GetMessageCardsQuery() : Query<MessageCardsData> {

    override fun document(): String =
        "query getMessageCards { getMessageCards { title description messageCardItems { message_card_id store_id name status image price sort_order } } }"

    override fun name(): String = "getMessageCards"

    override fun id(): String = "f786480f8448daf3faa91ddfd93ea25abf5d65f0fd4de7dfe633c62254d8563f"

    /**
     * With buffered set to false, the ObjectAdapter reads fields in stream order and does not
     * buffer the object first.
     */
    override fun adapter(): Adapter<MessageCardsData> = ObjectAdapter(MessageCardsAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // No variables needed for this query
    }

    /**
     * The query has no fields, so any two instances are equal and share one hash code taken from
     * the class.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class
    override fun hashCode() = this::class.hashCode()

    /**
     * The root is a non-null data field of type Query, matching the top-level object the adapter
     * reads.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
