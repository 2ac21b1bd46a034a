/*
 * Converts the useRewardPoints result between JSON and UseRewardPoints. It reads an optional
 * response string and a required cart object, whose contents AmastyRewardsUsedPointsAdapter
 * handles.
 */
package app.graphql.adapters

import app.graphql.CartRewards
import app.graphql.UseRewardPoints
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

/**
 * useRewardPoints { response cart { amasty_rewards_used_points { used_points } } }: response may be null, cart is
 * required.
 */
object CartResponseAdapter3 : Adapter<UseRewardPoints> {
    val RESPONSE_NAMES = listOf("response", "cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UseRewardPoints {
        var response: String? = null
        var cart: CartRewards? = null
        while (true) {
            // selectName returns the index of a known key and skips unknown ones, and it returns
            // -1 at the object's end, which leaves the loop; keys may therefore come in any order.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> response = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // With false, the nested cart object is read straight from the stream rather than
                // buffered first.
                1 -> cart = ObjectAdapter(AmastyRewardsUsedPointsAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null cart is handed to missingField with the reader and the key name, while
        // a missing response simply stays null.
        return UseRewardPoints(response = response, cart = cart ?: missingField(reader, "cart"))
    }

    /**
     * Both keys are always written, response even when null, in the same order they are read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UseRewardPoints) {
        writer.name("response")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.response)
        writer.name("cart")
        ObjectAdapter(AmastyRewardsUsedPointsAdapter, false).toJson(writer, customScalarAdapters, value.cart)
    }
}
