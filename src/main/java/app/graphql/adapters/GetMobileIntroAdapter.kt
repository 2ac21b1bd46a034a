package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.MobileIntro
import app.graphql.MobileIntroData

/**
 * Defines JSON adapter for the [MobileIntroData] graphql type.
 */
object GetMobileIntroAdapter : a_2<MobileIntroData> {

    val RESPONSE_NAMES = listOf("getMobileIntro")

    override fun y(reader: f_2, customScalarAdapters: j_2): MobileIntroData {
        var mobileIntro: MobileIntro? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // mobileIntro stays null when getMobileIntro is absent. IdContentAdapter uses the
                // same wrapping here as in u.
                0 -> mobileIntro = c_2.b(r_2(IdContentAdapter, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        return MobileIntroData(
            mobileIntro = mobileIntro
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: MobileIntroData
    ) {
        writer.K0("getMobileIntro")
        c_2.b(r_2(IdContentAdapter, false))
            .u(writer, customScalarAdapters, value.mobileIntro)
    }
}
