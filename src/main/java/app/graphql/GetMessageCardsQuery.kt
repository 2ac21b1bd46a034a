package app.graphql

import app.graphql.adapters.MessageCardsAdapter

/**
 * Takes no arguments, so every instance describes the same request.
 */
class GetMessageCardsQuery() : M5.A_2 {

    override fun b(): String =
        "query getMessageCards { getMessageCards { title description messageCardItems { message_card_id store_id name status image price sort_order } } }"

    override fun name(): String = "getMessageCards"

    override fun id(): String = "f786480f8448daf3faa91ddfd93ea25abf5d65f0fd4de7dfe633c62254d8563f"

    override fun a() = C2.r_2(MessageCardsAdapter, false)

    override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) {
        // No variables needed for this query
    }

    /**
     * Equality is by class alone, and hashCode agrees, so any two instances compare equal.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class
    override fun hashCode() = this::class.hashCode()
}
