package app.graphql.adapters

import app.graphql.MobileIntro
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.json.JsonReader2
import app.network.request.json.JsonWriter

/**
 * Maps the JSON key "id" to introId, while "content" keeps its name.
 */
object IdContentAdapter : ResponseAdapter<MobileIntro> {
  private val RESPONSE_NAMES = listOf("id", "content")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): MobileIntro {
    var introId: Int? = null
    var content: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The JSON name "id" is stored as introId. Renaming means touching the list, this branch
        // and the writer together.
        0 -> introId = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        1 -> content = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return MobileIntro(
      introId = introId,
      content = content
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: MobileIntro
  ) {
    // Written back under "id", not "introId".
    writer.name("id")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.introId)

    writer.name("content")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.content)
  }
}
