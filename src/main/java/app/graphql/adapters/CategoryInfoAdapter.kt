package app.graphql.adapters

import app.graphql.Category4

/**
 * Maps a Category4 using the same nine keys as CategoryNodeAdapter, and the two key lists match
 * today.
 */
object CategoryInfoAdapter : M5.a_2<Category4> {
    @JvmField
    val FIELD_NAMES = listOf(
        "id", "name", "is_anchor", "url_key", "url_path", "level","display_mode","default_sort_by","description"
    )

    /**
     * Each branch number is a position in FIELD_NAMES. Reordering the list without renumbering the
     * branches stores values in the wrong variables. Any key that never appears leaves its field
     * null.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): Category4 {
        var id: Int? = null
        var name: String? = null
        var isAnchor: Int? = null
        var urlKey: String? = null
        var urlPath: String? = null
        var level: Int? = null
        var displayMode: String? = null
        var defaultSortBy: String? = null
        var description: String? = null

        // The loop ends at the first result outside 0..8.
        while (true) {
            when (reader.B0(FIELD_NAMES)) {
                0 -> id = M5.c_2.h.y(reader, customScalarAdapters)
                1 -> name = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> isAnchor = M5.c_2.h.y(reader, customScalarAdapters)
                3 -> urlKey = M5.c_2.f.y(reader, customScalarAdapters)
                4 -> urlPath = M5.c_2.f.y(reader, customScalarAdapters)
                5 -> level = M5.c_2.h.y(reader, customScalarAdapters)
                6 -> displayMode = M5.c_2.f.y(reader, customScalarAdapters)
                7 -> defaultSortBy = M5.c_2.f.y(reader, customScalarAdapters)
                8 -> description = M5.c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }
        return Category4(
            id = id, name = name, isAnchor = isAnchor, level = level, urlKey = urlKey,
            urlPath = urlPath, displayMode =displayMode, defaultSortBy=defaultSortBy, description=description
        )
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: Category4) {
        // K0 is called for every name, in FIELD_NAMES order, whether or not the property is null.
        writer.K0("id")
        M5.c_2.h.u(writer, customScalarAdapters, value.id)
        writer.K0("name")
        M5.c_2.f.u(writer, customScalarAdapters, value.name)
        writer.K0("is_anchor")
        M5.c_2.h.u(writer, customScalarAdapters, value.isAnchor)
        writer.K0("url_key")
        M5.c_2.f.u(writer, customScalarAdapters, value.urlKey)
        writer.K0("url_path")
        M5.c_2.f.u(writer, customScalarAdapters, value.urlPath)
        writer.K0("level")
        M5.c_2.h.u(writer, customScalarAdapters, value.level)
        writer.K0("display_mode")
        M5.c_2.f.u(writer, customScalarAdapters, value.displayMode)
        writer.K0("default_sort_by")
        M5.c_2.f.u(writer, customScalarAdapters, value.defaultSortBy)
        writer.K0("description")
        M5.c_2.f.u(writer, customScalarAdapters, value.description)
    }
}
