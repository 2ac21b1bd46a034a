package app.graphql.adapters

import app.graphql.AttributesProduct
import app.graphql.ConfigurableOption
import app.graphql.OnConfigurableProduct
import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

/**
 * This class declares no read or write body of its own. The companion holds shared helpers, so
 * concrete adapters reuse the same handling for configurable_options and variants.
 */
abstract class ConfigurableVariantsAdapter : a_2<OnConfigurableProduct> {

    companion object{
    val RESPONSE_KEYS = listOf("configurable_options" ,"variants" )

    fun readConfigurableVariants(reader: f_2, customScalarAdapters: j_2): OnConfigurableProduct {
        var __configurableOptions: List<ConfigurableOption?>? = null
        var __variants: List<AttributesProduct?>? = null

        while (true) {
            when (reader.B0(
                RESPONSE_KEYS
            )) {
                // Options and variants use separate element adapters. The read chain and the write
                // chain for each must stay the same for values to round-trip.
                0 -> __configurableOptions = c_2.b(c_2.a(c_2.b(
                    r_2(ConfigurableOptionAdapter, false)))).y(reader, customScalarAdapters)
                1 -> __variants = c_2.b(c_2.a(c_2.b(
                    r_2(AttributesProductAdapter, false)))).y(reader, customScalarAdapters)
                else -> break
            }
        }

        return OnConfigurableProduct(
            configurableOptions = __configurableOptions,
            variants = __variants
        )
    }

    fun writeConfigurableVariants(writer: g_2, customScalarAdapters: j_2, value: OnConfigurableProduct) {
        writer.K0("configurable_options")
        c_2.b(c_2.a(c_2.b(
            r_2(ConfigurableOptionAdapter, false)))).u(writer, customScalarAdapters, value.configurableOptions)
        writer.K0("variants")
        c_2.b(c_2.a(c_2.b(
            r_2(AttributesProductAdapter, false)))).u(writer, customScalarAdapters, value.variants)
    }

    }
}
