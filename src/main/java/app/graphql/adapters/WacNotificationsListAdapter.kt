package app.graphql.adapters

import app.graphql.WacNotificationsData
import app.graphql.WacNotificationsList
import app.network.adapters.NullableAdapter
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.nullable
import kotlin.collections.listOf as toSingletonList
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
/**
 * Wraps the single wacNotificationsList field, whose object is handled by ItemsPageAdapter.
 */
object WacNotificationsListAdapter: ResponseAdapter<WacNotificationsData> {

    private val RESPONSE_NAMES = listOf("wacNotificationsList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): WacNotificationsData {
      var wacNotificationsList: WacNotificationsList? = null
      // Reading stops at the first name other than wacNotificationsList. Without that key the
      // result holds null instead of throwing.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        wacNotificationsList = nullable(NullableAdapter(ItemsPageAdapter, false)).read(reader,
            customScalarAdapters)
      }
      return WacNotificationsData(
        wacNotificationsList = wacNotificationsList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: WacNotificationsData) {
      // The key written matches the one read, so the output parses back through read.
      writer.name("wacNotificationsList")
      nullable(NullableAdapter(ItemsPageAdapter, false)).write(writer, customScalarAdapters,
          value.wacNotificationsList)
    }
  }
