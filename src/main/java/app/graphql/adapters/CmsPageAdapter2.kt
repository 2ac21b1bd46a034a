package app.graphql.adapters

import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.graphql.GetCommonCms
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

/**
 * Maps a CMS page object to GetCommonCms and back. Every field is optional, so a key missing from
 * the response leaves its property null.
 */
object CmsPageAdapter2 : ResponseAdapter{

    /**
     * Each name's position is its branch number in read, for example index 3 fills contentType.
     * Reordering or inserting entries here needs the same change in the when branches.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "content",
        "title",
        "content_type",
        "footer_html_block",
        "header_html_block",
        "meta_description",
        "meta_keywords",
        "meta_title"
    )



    /**
     * Emits only the nine fields, in list order. No beginObject or endObject is written here, so
     * the caller must already have an object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Any) {
        value as GetCommonCms
        writer.name("id");Adapters.intAdapter.write(writer,customScalarAdapters,value.id)
        writer.name("content");Adapters.stringAdapter.write(writer,customScalarAdapters,value.content)
        writer.name("title");Adapters.stringAdapter.write(writer,customScalarAdapters,value.title)
        writer.name("content_type");Adapters.stringAdapter.write(writer,customScalarAdapters,value.contentType)
        writer.name("footer_html_block");Adapters.stringAdapter.write(writer,customScalarAdapters,value.footerHtmlBlock)
        writer.name("header_html_block");Adapters.stringAdapter.write(writer,customScalarAdapters,value.headerHtmlBlock)
        writer.name("meta_description");Adapters.stringAdapter.write(writer,customScalarAdapters,value.metaDescription)
        writer.name("meta_keywords");Adapters.stringAdapter.write(writer,customScalarAdapters,value.metaKeywords)
        writer.name("meta_title");Adapters.stringAdapter.write(writer,customScalarAdapters,value.metaTitle)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Any {
        var id: Int? = null
        var content: String? = null
        var title: String? = null
        var contentType: String? = null
        var footerHtmlBlock: String? = null
        var headerHtmlBlock: String? = null
        var metaDescription: String? = null
        var metaKeywords: String? = null
        var metaTitle: String? = null
        // Runs until selectName gives anything other than 0 to 8. If a key appears twice, its last
        // value wins.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.intAdapter.read(reader,customScalarAdapters)
                1 -> content = Adapters.stringAdapter.read(reader,customScalarAdapters)
                2 -> title = Adapters.stringAdapter.read(reader,customScalarAdapters)
                3 -> contentType = Adapters.stringAdapter.read(reader,customScalarAdapters)
                4 -> footerHtmlBlock = Adapters.stringAdapter.read(reader,customScalarAdapters)
                5 -> headerHtmlBlock = Adapters.stringAdapter.read(reader,customScalarAdapters)
                6 -> metaDescription = Adapters.stringAdapter.read(reader,customScalarAdapters)
                7 -> metaKeywords = Adapters.stringAdapter.read(reader,customScalarAdapters)
                8 -> metaTitle = Adapters.stringAdapter.read(reader,customScalarAdapters)
                else -> break@loop
            }
        }

        // id is the only numeric field; the other eight are strings.
        return GetCommonCms(
            id = id,
            content = content,
            title = title,
            contentType = contentType,
            footerHtmlBlock = footerHtmlBlock,
            headerHtmlBlock = headerHtmlBlock,
            metaDescription = metaDescription,
            metaKeywords = metaKeywords,
            metaTitle = metaTitle,
        )
    }

}
