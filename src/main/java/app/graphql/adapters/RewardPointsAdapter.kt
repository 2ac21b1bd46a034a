/*
 * Converts RewardsStatistic between JSON and the model: five nullable strings (balance, rewarded,
 * redeemed, expired, hold) and qar_points, a nullable list of nullable objects read and written by
 * RewardsBalanceAdapter. fromJson collects fields by name in any order and returns once the object
 * ends, leaving absent fields null; toJson writes all six names in list order.
 */
package app.graphql.adapters

import app.graphql.RewardsStatistic
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.QarPoint

object RewardPointsAdapter : Adapter<RewardsStatistic> {
    val RESPONSE_NAMES: List<String> = listOf("balance", "rewarded", "redeemed", "expired", "hold", "qar_points")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RewardsStatistic {
        var balance: String? = null
        var rewarded: String? = null
        var redeemed: String? = null
        var expired: String? = null
        var hold: String? = null
        var qarPoints: List<QarPoint?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> balance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> rewarded = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> redeemed = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> expired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> hold = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The chain reads from the outside in: the outer nullable() accepts a null list,
                // list() walks the array, the inner nullable() keeps null entries, and
                // ObjectAdapter opens each element object. For example [null, {...}] gives a
                // two-element list whose first entry is null, and an empty array gives an empty
                // list.
                5 -> qarPoints = ObjectAdapter(RewardsBalanceAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> return RewardsStatistic(balance, rewarded, redeemed, expired, hold, qarPoints)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RewardsStatistic) {
        writer.name("balance")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.balance)
        writer.name("rewarded")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.rewarded)
        writer.name("redeemed")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redeemed)
        writer.name("expired")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.expired)
        writer.name("hold")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.hold)
        writer.name("qar_points")
        // This is the same chain as in fromJson, so null entries and a null list are written back
        // as JSON nulls.
        ObjectAdapter(RewardsBalanceAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.qarPoints)
    }

}
