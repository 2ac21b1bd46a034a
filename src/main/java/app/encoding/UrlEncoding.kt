package app.encoding

import java.net.URLEncoder

/** URL-encodes a route argument value (UTF-8), as the route builders put names into queries. */
fun encodeUrl(value: String): String = URLEncoder.encode(value, "UTF-8")
