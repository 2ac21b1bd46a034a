package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Query as A_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.Optional.Present as y_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.adapters.GetAreaCodeQueryAdapter
import com.apollographql.apollo3.api.Optional as a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present

data class GetAvailableAreaQuery(
    val regionCodeArgument: a_2<String?>,
) : A_2<AreaCodeData> {
    override fun name(): String {
        return "GetAvailableArea";
    }

    override fun id(): String {
        return "40c1c3635e06d73f0c9d19545139985f8536d2990bebde519ad4084b260cc5b5";
    }

    override fun document(): String {
        // The variable name region_code must match the key written in c.
        return "query GetAvailableArea(\$region_code: String) { getAreaCode(region_code: \$region_code) { area_code area } }";
    }

    override fun adapter(): Adapter<AreaCodeData> {
        return r_2(GetAreaCodeQueryAdapter, false);
    }

    override fun serializeVariables(writer: g_2, customScalarAdapters: j_2) {
        // Writes region_code only when the argument is a y_2; otherwise the variable is left out
        // of the request entirely.
        if (regionCodeArgument is y_2) {
            writer.name("region_code")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, regionCodeArgument);
        }
    }

    override fun toString(): String {
        return "GetAvailableAreaQuery(region_code=$regionCodeArgument)"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
