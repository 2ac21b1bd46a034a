/*
 * Maps an object with a single "used_points" number to AmastyRewardsUsedPoints and back. This is
 * the inner adapter that AmastyRewardsUsedPointsAdapter wraps in an ObjectAdapter, which opens and
 * closes the object around these calls.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.AmastyRewardsUsedPoints
import com.apollographql.apollo3.api.NullableDoubleAdapter

/**
 * Defines JSON adapter for the [AmastyRewardsUsedPoints] graphql type.
 */
object UsedPointsAdapter : Adapter<AmastyRewardsUsedPoints> {

    val RESPONSE_NAMES = listOf("used_points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmastyRewardsUsedPoints {
        var usedPoints: Double? = null
        // The number is read as a nullable Double, so "used_points": 150 gives 150.0, and an
        // absent or null key gives null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> usedPoints = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AmastyRewardsUsedPoints(
            usedPoints = usedPoints
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AmastyRewardsUsedPoints) {
        // The key is written even when the value is null.
        writer.name("used_points")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.usedPoints)
    }
}
