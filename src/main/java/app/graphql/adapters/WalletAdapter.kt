/*
 * Converts a rewards object, made of a nullable balance and a nullable history page, to and from
 * Rewards. The history object is handed whole to ItemsPageAdapter2, so this adapter only routes
 * the two keys.
 */
package app.graphql.adapters

import app.graphql.OrderHistory
import app.graphql.Rewards
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WalletAdapter : Adapter<Rewards> {
    val RESPONSE_NAMES = listOf(
        "balance",
        "history"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Rewards {
        var balance: Double? = null
        var history: OrderHistory? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // balance is taken as the Double that was read, and nothing here checks its sign
                // or rounds it.
                0 -> balance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> history = ItemsPageAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Rewards(
            balance = balance,
            history = history
        )
    }

    /**
     * Writes balance and then history, each one as null when missing, and leaves the surrounding
     * braces to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Rewards) {
        writer.name("balance")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.balance)
        writer.name("history")
        ItemsPageAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.history)
    }
}
