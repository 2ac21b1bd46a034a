package app.http.body

/**
 * An HTTP body containing text.
 */
class TextContent(
    /**
     * A text sent in the HTTP body.
     */
    val text: String,

    /**
     * The content type of [text].
     */
    private val contentType: eg.d_2
) : ByteArrayBody() {

    override fun getContentType(): eg.d_2 = contentType

    override fun getHeaders(): eg.w_2? = null

    /**
     * Charset comes from contentType, with UTF-8 when it names none; the bytes are encoded once
     * here.
     */
    private val bytes: ByteArray = (com.bumptech.glide.c_2.p(contentType) ?: Charsets.UTF_8).let { charset ->
        if (charset == Charsets.UTF_8) {
            Pg.j_2.V(text)
        } else {
            qg.a_2.c(charset.newEncoder(), text, text.length)
        }
    }

    /**
     * Size is the encoded byte count, not the character count of text.
     */
    override fun getSize(): Long = bytes.size.toLong()

    override fun getBytes(): ByteArray = bytes

    override fun toString() = "TextContent[$contentType] \"${Pg.m.O0(30, text)}\""
}
