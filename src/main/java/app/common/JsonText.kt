package app.common

import kotlinx.serialization.json.Json

/** True when this text parses as JSON (checked before decoding push payloads and CMS content). */
fun String.isValidJson(): Boolean = runCatching { Json.parseToJsonElement(this) }.isSuccess
