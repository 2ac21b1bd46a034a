/*
 * Describes the GraphQL mutation that applies a number of reward points to a cart. The Apollo
 * runtime takes the operation text from document(), the variables from serializeVariables, and
 * reads the reply through adapter() into UseRewardPointsData. Equality and hash follow the two
 * inputs.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql.adapters.RewardPointsAdapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.Mutation
class FetchAmountRequest(
    val cartId: String,
    val points: Double
) : Mutation<UseRewardPointsData> {
    /**
     * The false argument turns off buffering of the response object that RewardPointsAdapter2
     * reads.
     */
    override fun adapter(): Adapter<UseRewardPointsData> = ObjectAdapter(RewardPointsAdapter2, false)

    override fun document(): String =
        "mutation useRewardPoints(\$cart_id: String!, \$points: Float!) { useRewardPoints(input: { cart_id: \$cart_id points: \$points } ) { response cart { amasty_rewards_used_points { used_points } } } }"

    // Writes the mutation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The names written here must match $cart_id and $points in the document, and points goes
        // out as a JSON number for the non-null Float variable.
        writer.name("cart_id")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        writer.name("points")
        DoubleAdapter.toJson(writer, customScalarAdapters, points)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchAmountRequest) return false
        if (cartId != other.cartId) return false
        // compareTo puts doubles in a total order, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals in step with the Double hash used below.
        if (points.compareTo(other.points) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cartId.hashCode()
        result = 31 * result + points.hashCode()
        return result
    }

    override fun id(): String = "8c501ec4d3d2db221848645f0bc3ab01be0c15179c583d894384e255b73f3973"

    override fun name(): String = "useRewardPoints"

    override fun toString(): String {
        return "UseRewardPointsMutation(cart_id=$cartId, points=$points)"
    }

    /**
     * The root field is "data", with a non-null Mutation object type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
