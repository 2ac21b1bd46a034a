package app.payment

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/** The payment page's URL as the navigation argument carried it (URL-encoded), decoded. */
object UrlDecoder {
    @JvmStatic
    fun decodeUrl(url: String): String = try {
        URLDecoder.decode(url, StandardCharsets.UTF_8.name())
    } catch (iae: IllegalArgumentException) {
        url
    }
}
