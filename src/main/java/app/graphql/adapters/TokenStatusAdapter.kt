package app.graphql.adapters

import app.graphql.CardToken
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object TokenStatusAdapter : ResponseAdapter<CardToken> {
  val RESPONSE_KEYS = listOf(
    "status",
    "token"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CardToken) {
    writer.name("status")
    Adapters.nullableBoolean.write(writer, customScalarAdapters, value.status)

    writer.name("token")
    Adapters.nullableString.write(writer, customScalarAdapters, value.token)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CardToken {
    var status: Boolean? = null
    var token: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> status = Adapters.nullableBoolean.read(reader, customScalarAdapters)
        1 -> token = Adapters.nullableString.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // read does not check status against token. Either may be null, whether the key is absent or
    // holds null.
    return CardToken(
      status = status,
      token = token
    )
  }
}
