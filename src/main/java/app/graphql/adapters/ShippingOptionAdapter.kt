package app.graphql.adapters

import app.graphql.HasCustomized2

object ShippingOptionAdapter : M5.a_2<HasCustomized2> {
    /**
     * There are nine keys, all read through the same adapter into String fields. "viewMore_link"
     * is mixed case and must match the response exactly.
     */
    val RESPONSE_NAMES =
        listOf("option_id", "type", "price", "currency", "title", "description", "fitting_text", "logo", "viewMore_link")

    /**
     * No field is required. An object with none of these keys yields HasCustomized2 with every
     * field null.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): HasCustomized2 {
        var option_id: String? = null
        var type: String? = null
        var price: String? = null
        var currency: String? = null
        var title: String? = null
        var description: String? = null
        var fitting_text: String? = null
        var logo: String? = null
        var viewMore_link: String? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> option_id = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> type = M5.c_2.f.y(reader, customScalarAdapters)
                // Price is kept as a String here, not a number. Currency is a separate String at
                // index 3.
                2 -> price = M5.c_2.f.y(reader, customScalarAdapters)
                3 -> currency = M5.c_2.f.y(reader, customScalarAdapters)
                4 -> title = M5.c_2.f.y(reader, customScalarAdapters)
                5 -> description = M5.c_2.f.y(reader, customScalarAdapters)
                6 -> fitting_text = M5.c_2.f.y(reader, customScalarAdapters)
                7 -> logo = M5.c_2.f.y(reader, customScalarAdapters)
                8 -> viewMore_link = M5.c_2.f.y(reader, customScalarAdapters)
                else -> return HasCustomized2(
                    option_id = option_id,
                    type = type,
                    price = price,
                    currency = currency,
                    title = title,
                    description = description,
                    fitting_text = fitting_text,
                    logo = logo,
                    viewMore_link = viewMore_link
                )
            }
        }
    }

    /**
     * The keys are repeated as literals here, so renaming one in RESPONSE_NAMES needs the same
     * change in u.
     */
    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: HasCustomized2) {
        writer.K0("option_id")
        M5.c_2.f.u(writer, customScalarAdapters, value.option_id)
        writer.K0("type")
        M5.c_2.f.u(writer, customScalarAdapters, value.type)
        writer.K0("price")
        M5.c_2.f.u(writer, customScalarAdapters, value.price)
        writer.K0("currency")
        M5.c_2.f.u(writer, customScalarAdapters, value.currency)
        writer.K0("title")
        M5.c_2.f.u(writer, customScalarAdapters, value.title)
        writer.K0("description")
        M5.c_2.f.u(writer, customScalarAdapters, value.description)
        writer.K0("fitting_text")
        M5.c_2.f.u(writer, customScalarAdapters, value.fitting_text)
        writer.K0("logo")
        M5.c_2.f.u(writer, customScalarAdapters, value.logo)
        writer.K0("viewMore_link")
        M5.c_2.f.u(writer, customScalarAdapters, value.viewMore_link)
    }
}
