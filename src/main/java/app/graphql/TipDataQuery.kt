package app.graphql

import C2.r_2
import M5.A_2
import M5.j_2
import Q5.g_2
import app.graphql.adapters.TipDataAdapter

class TipDataQuery : A_2 {
    override fun name(): String = "getTipData"

    override fun id(): String = "a78f6ea5a5478b5ee66392edd9d8e35ce8145f08e2542f500144086a8a0b8ef9"

    override fun b(): String =
        """query getTipData { getTipData { tip_image tip_title tip_content tip_amounts { label value } } }"""

    override fun a() = r_2(TipDataAdapter, false)

    override fun c(writer: g_2, customScalarAdapters: j_2) {
        // No variables to write
    }

    /**
     * Without variables every instance equals every other; hashCode uses just the class to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && this::class == other::class
    }

    override fun hashCode(): Int = this::class.hashCode()
}
