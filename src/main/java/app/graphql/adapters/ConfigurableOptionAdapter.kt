package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.ConfigurableOption
import app.graphql.SwatchOptionValue

/**
 * Maps ConfigurableOption. Every field is optional, so a response missing any of them still builds
 * an object with that property null.
 */
object ConfigurableOptionAdapter : a_2<ConfigurableOption> {
    /**
     * JSON names are snake_case while properties are camelCase. Cases 0 to 7 in y depend on this
     * exact order.
     */
    val RESPONSE_NAMES =
        listOf(
            "id",
            "attribute_id_v2",
            "label",
            "position",
            "use_default",
            "attribute_code",
            "values",
            "product_id"
        )

    override fun y(
        reader: f_2,
        customScalarAdapters: j_2
    ): ConfigurableOption {
        var id: Int? = null
        var attributeIdV2: Int? = null
        var label: String? = null
        var position: Int? = null
        var useDefault: Boolean? = null
        var attributeCode: String? = null
        var values: List<SwatchOptionValue?>? = null
        var productId: Int? = null

        while (true) {
            // A case seen twice overwrites the earlier value. Any case outside 0 to 7 stops
            // reading.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> id = c_2.h.y(reader, customScalarAdapters)
                1 -> attributeIdV2 = c_2.h.y(reader, customScalarAdapters)
                2 -> label = c_2.f.y(reader, customScalarAdapters)
                3 -> position = c_2.h.y(reader, customScalarAdapters)
                4 -> useDefault = c_2.i.y(reader, customScalarAdapters)
                5 -> attributeCode = c_2.f.y(reader, customScalarAdapters)
                // Each entry of "values" is read by SwatchOptionValueAdapter. The declared type
                // List<SwatchOptionValue?>? lets both the list and its entries be null.
                6 -> values = c_2.b(
                    c_2.a(
                        c_2.b(
                            r_2(SwatchOptionValueAdapter, false)
                        )
                    )
                ).y(reader, customScalarAdapters)
                7 -> productId = c_2.h.y(reader, customScalarAdapters)
                else -> break
            }
        }

        return ConfigurableOption(
            id = id,
            attributeIdV2 = attributeIdV2,
            label = label,
            position = position,
            useDefault = useDefault,
            attributeCode = attributeCode,
            values = values,
            productId = productId
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: ConfigurableOption
    ) {
        writer.K0("id")
        c_2.h.u(writer, customScalarAdapters, value.id)
        writer.K0("attribute_id_v2")
        c_2.h.u(writer, customScalarAdapters, value.attributeIdV2)
        writer.K0("label")
        c_2.f.u(writer, customScalarAdapters, value.label)
        writer.K0("position")
        c_2.h.u(writer, customScalarAdapters, value.position)
        writer.K0("use_default")
        c_2.i.u(writer, customScalarAdapters, value.useDefault)
        writer.K0("attribute_code")
        c_2.f.u(writer, customScalarAdapters, value.attributeCode)
        // This wrapper chain must stay identical to the one used for reading "values", or written
        // data will not read back the same way.
        writer.K0("values")
        c_2.b(
            c_2.a(
                c_2.b(
                    r_2(SwatchOptionValueAdapter, false)
                )
            )
        ).u(writer, customScalarAdapters, value.values)
        writer.K0("product_id")
        c_2.h.u(writer, customScalarAdapters, value.productId)
    }
}
