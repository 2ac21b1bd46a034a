package app.graphql.adapters

import app.graphql.GetTipData
import app.graphql.TipDataResponse

object TipDataAdapter : M5.a_2<TipDataResponse> {
    @JvmField
    val RESPONSE_NAMES = listOf("getTipData")

    /**
     * Reads only "getTipData". TipAdapter handles the nested object.
     */
    override fun y(
        reader: Q5.f_2,
        customScalarAdapters: M5.j_2
    ): TipDataResponse {
        var getTipData: GetTipData? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> getTipData =
                    M5.c_2.b(C2.r_2(TipAdapter, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key is absent, getTipData stays null.
        return TipDataResponse(getTipData)
    }

    override fun u(
        writer: Q5.g_2,
        customScalarAdapters: M5.j_2,
        value: TipDataResponse
    ) {
        // The key is "getTipData", while the property is tipData.
        writer.K0("getTipData")
        M5.c_2.b(C2.r_2(TipAdapter, false)).u(
            writer,
            customScalarAdapters,
            value.tipData
        )
    }

}
