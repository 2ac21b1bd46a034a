/*
 * Defines the GetAvailableArea query, which asks for area codes and area names under an optional
 * region code. Apollo reads the operation name, id and document text from this class and writes
 * its one variable through serializeVariables. It then parses the reply into AreaCodeData with
 * GetAreaCodeQueryAdapter.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.GetAreaCodeQueryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present

data class GetAvailableAreaQuery(
    val regionCodeArgument: Optional<String?>,
) : Query<AreaCodeData> {
    override fun name(): String {
        return "GetAvailableArea";
    }

    override fun id(): String {
        // A fixed operation id that Apollo can send to name this operation in place of the
        // document text.
        return "40c1c3635e06d73f0c9d19545139985f8536d2990bebde519ad4084b260cc5b5";
    }

    override fun document(): String {
        return "query GetAvailableArea(\$region_code: String) { getAreaCode(region_code: \$region_code) { area_code area } }";
    }

    override fun adapter(): Adapter<AreaCodeData> {
        return ObjectAdapter(GetAreaCodeQueryAdapter, false);
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes region_code only when the argument is a Optional.Present; otherwise the variable is left out
        // of the request entirely.
        if (regionCodeArgument is Optional.Present) {
            writer.name("region_code")
            // Optional.Present(null) still writes region_code as a JSON null, while
            // Optional.Absent writes nothing, so the request tells an explicit null apart from an
            // unset value.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, regionCodeArgument);
        }
    }

    override fun toString(): String {
        return "GetAvailableAreaQuery(region_code=$regionCodeArgument)"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
