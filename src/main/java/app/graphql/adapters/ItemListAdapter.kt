package app.graphql.adapters

import app.graphql.GetTapSavedCardList
import app.graphql.SavedCard

/**
 * Maps the "items" key to a list of SavedCard entries. No field is required, so a missing key
 * gives null items.
 */
object ItemListAdapter : M5.a_2<GetTapSavedCardList> {
    val RESPONSE_NAMES = listOf("items")

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): GetTapSavedCardList {
        var items: List<SavedCard?>? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // The wrapper chain around SavedCardAdapter must stay identical to the one in u.
                0 -> items = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(SavedCardAdapter, false)))).y(reader, customScalarAdapters)
                else -> return GetTapSavedCardList(
                    items = items
                )
            }
        }
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: GetTapSavedCardList) {
        writer.K0("items")
        M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(SavedCardAdapter, false)))).u(writer, customScalarAdapters, value.items)
    }
}
