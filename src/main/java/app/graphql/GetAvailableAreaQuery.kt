package app.graphql

import C2.r_2
import M5.A_2
import M5.c_2
import M5.j_2
import M5.y_2
import Q5.g_2
import app.graphql.adapters.GetAreaCodeQueryAdapter
import app.ui.shared.a_2

data class GetAvailableAreaQuery(
    val regionCodeArgument: a_2,
) : A_2 {
    override fun name(): String {
        return "GetAvailableArea";
    }

    override fun id(): String {
        return "40c1c3635e06d73f0c9d19545139985f8536d2990bebde519ad4084b260cc5b5";
    }

    override fun b(): String {
        // The variable name region_code must match the key written in c.
        return "query GetAvailableArea(\$region_code: String) { getAreaCode(region_code: \$region_code) { area_code area } }";
    }

    override fun a(): r_2 {
        return r_2(GetAreaCodeQueryAdapter, false);
    }

    override fun c(writer: g_2, customScalarAdapters: j_2) {
        // Writes region_code only when the argument is a y_2; otherwise the variable is left out
        // of the request entirely.
        if (regionCodeArgument is y_2) {
            writer.K0("region_code")
            c_2.c(c_2.f).R(writer, customScalarAdapters, regionCodeArgument);
        }
    }

    override fun toString(): String {
        return "GetAvailableAreaQuery(region_code=$regionCodeArgument)"
    }
}
