package app.graphql

import C2.r_2
import M5.A_2
import M5.j_2
import Q5.g_2
import app.graphql.adapters.RangeInfoWrapperAdapter

class RangeInfoQuery : A_2 {
    override fun id(): String = "ba463268227e22b98e1c560670463f1cf5919ac25c63a806553564a0d8e4f619"

    override fun name(): String = "GetCaldezaRangeInfo"

    override fun b(): String = "query GetCaldezaRangeInfo { rangeInfo { kbRange mbRange gbRange tbRange } }"

    /**
     * The query declares no variables, so nothing is written here.
     */
    override fun c(writer: g_2, customScalarAdapters: j_2) {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // With no fields, any two instances are equal; hashCode matches by using only the class.
        return other != null && other::class == RangeInfoQuery::class
    }

    override fun hashCode(): Int = RangeInfoQuery::class.hashCode()

    override fun a() = r_2(RangeInfoWrapperAdapter, false)
}
