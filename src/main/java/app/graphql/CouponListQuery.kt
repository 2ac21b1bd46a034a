/*
 * Defines the GetCouponList GraphQL query, which takes no variables and asks for each active
 * coupon's title, description, coupon code, from and to dates and status. The Apollo runtime sends
 * the name, operation id and document text, then parses the response through ActiveCouponsAdapter
 * into ActiveCouponsData.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ActiveCouponsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType

/**
 * This query returns a list of active coupons
 */
class CouponListQuery : Query<ActiveCouponsData> {
    override fun name(): String = "GetCouponList"

    override fun id(): String = "d5635adfce1b9c2a98e182a876024ea3278d881fc5d719815dc14e0a491b938b"

    override fun document(): String =
        """query GetCouponList { getActiveCoupons { title description coupon from_date to_date status } }"""

    override fun adapter(): Adapter<ActiveCouponsData> = ObjectAdapter(ActiveCouponsAdapter, false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // No variables to write
    }

    /**
     * Every CouponListQuery equals every other one because the class has no fields, and hashCode
     * returns the class hash so that equal queries hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
