/*
 * Defines the GetCaldezaRangeInfo query, which takes no variables and asks for the kbRange,
 * mbRange, gbRange and tbRange fields of rangeInfo. RangeInfoWrapperAdapter parses the reply into
 * RangeInfoData. With no state of its own, every instance is the same query.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.RangeInfoWrapperAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Adapter

class RangeInfoQuery : Query<RangeInfoData> {
    override fun id(): String = "ba463268227e22b98e1c560670463f1cf5919ac25c63a806553564a0d8e4f619"

    override fun name(): String = "GetCaldezaRangeInfo"

    override fun document(): String = "query GetCaldezaRangeInfo { rangeInfo { kbRange mbRange gbRange tbRange } }"

    /**
     * Left empty because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other RangeInfoQuery instance is equal, since there are no fields to compare.
        return other != null && other::class == RangeInfoQuery::class
    }

    /**
     * All instances hash to the class hash, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int = RangeInfoQuery::class.hashCode()

    override fun adapter(): Adapter<RangeInfoData> = ObjectAdapter(RangeInfoWrapperAdapter, false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
