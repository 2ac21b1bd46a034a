package app.graphql.adapters

import app.graphql.PageInfo
import app.network.json.JsonOutputWriter
import app.network.json.JsonReader2
import app.network.request.BuiltInAdapters
import app.network.request.CustomScalarRegistry
import app.network.request.FieldAssertions
import app.network.request.ResponseAdapter

/**
 * Maps PageInfo: three optional page counters plus a required __typename.
 */
object PaginationAdapter : ResponseAdapter<PageInfo> {
    val RESPONSE_NAMES = listOf("current_page", "page_size", "total_pages", "__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): PageInfo {
        var currentPage: Int? = null
        var pageSize: Int? = null
        var totalPages: Int? = null
        var typename: String? = null
        while (true) {
            // Index order matches RESPONSE_NAMES, so "total_pages" is 2 and "__typename" is 3.
            // Inserting a name shifts every later branch. Other results end the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currentPage = BuiltInAdapters.intAdapter.fromJson(reader, customScalarAdapters)
                1 -> pageSize = BuiltInAdapters.intAdapter.fromJson(reader, customScalarAdapters)
                2 -> totalPages = BuiltInAdapters.intAdapter.fromJson(reader, customScalarAdapters)
                3 -> typename = BuiltInAdapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The counters pass through with no range check, so null or zero reach callers as given. A
        // missing __typename goes to FieldAssertions.missingField.
        return PageInfo(currentPage = currentPage, pageSize = pageSize, totalPages = totalPages, typename = typename ?: FieldAssertions.missingField(reader, "__typename"))
    }

    /**
     * Writes all four names in the same fixed order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: PageInfo) {
        writer.writeName("current_page")
        BuiltInAdapters.intAdapter.toJson(writer, customScalarAdapters, value.currentPage)
        writer.writeName("page_size")
        BuiltInAdapters.intAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.writeName("total_pages")
        BuiltInAdapters.intAdapter.toJson(writer, customScalarAdapters, value.totalPages)
        writer.writeName("__typename")
        BuiltInAdapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
