package app.graphql.adapters

import app.graphql.CategoryItem
import app.graphql.CategoryWidgetBlock

object CategoryAdapter : M5.a_2<CategoryItem> {
    /**
     * The branch number of each key in y follows its position here. Index 3,
     * "category_widget_block", is the only nested object.
     */
    val RESPONSE_NAMES = listOf("uid", "name", "category_widget", "category_widget_block")

    /**
     * uid is the only field passed to b_2.z when still null after the loop. The fields name,
     * categoryWidget and categoryWidgetBlock may stay null.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): CategoryItem {
        var uid: String? = null
        var name: String? = null
        var categoryWidget: Int? = null
        var categoryWidgetBlock: CategoryWidgetBlock? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> uid = M5.c_2.a.y(reader, customScalarAdapters)
                1 -> name = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> categoryWidget = M5.c_2.h.y(reader, customScalarAdapters)
                // The nested block goes through ContentAdapter4 using the same wrapper chain as in
                // u.
                3 -> categoryWidgetBlock =
                    M5.c_2.b(C2.r_2(ContentAdapter4, false)).y(reader, customScalarAdapters)
                else -> return CategoryItem(
                    uid = uid ?: android.support.v4.media.session.b_2.z(reader, "uid"),
                    name = name,
                    categoryWidget = categoryWidget,
                    categoryWidgetBlock = categoryWidgetBlock
                )
            }
        }
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: CategoryItem) {
        writer.K0("uid")
        M5.c_2.a.u(writer, customScalarAdapters, value.uid)
        writer.K0("name")
        M5.c_2.f.u(writer, customScalarAdapters, value.name)
        writer.K0("category_widget")
        M5.c_2.h.u(writer, customScalarAdapters, value.categoryWidget)
        writer.K0("category_widget_block")
        M5.c_2.b(C2.r_2(ContentAdapter4, false)).u(
            writer,
            customScalarAdapters,
            value.categoryWidgetBlock
        )
    }
}
