package app.graphql.adapters

import app.graphql.AvailableRegion
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
/**
 * All three fields are optional. id is read as Int, and name and code as strings.
 */
object RegionAdapter : ResponseAdapter<AvailableRegion> {
	val FIELD_NAMES = listOf("id", "name", "code")
	override fun toJson(writer:JsonWriter,customScalarAdapters:ExecutionContext,value:AvailableRegion) {
		writer.name("id")
		Adapters.intAdapter.toJson(writer,customScalarAdapters,value.id)
		writer.name("name")
		Adapters.stringAdapter.toJson(writer,customScalarAdapters,value.name)
		writer.name("code")
		Adapters.stringAdapter.toJson(writer,customScalarAdapters,value.code)
	}

	override fun  fromJson(reader:JsonReader2,customScalarAdapters:ExecutionContext):AvailableRegion {
		var id:Int?=null
		var name:String?=null
		var code:String?=null
		loop@ while (true) {
			// The branch order id, name, code has to match FIELD_NAMES, and a key absent from the
			// response leaves its property null.
			when(reader.selectName(FIELD_NAMES)) {
				 0-> id=Adapters.intAdapter.fromJson(reader,customScalarAdapters)
				 1-> name=Adapters.stringAdapter.fromJson(reader,customScalarAdapters)
				 2-> code=Adapters.stringAdapter.fromJson(reader,customScalarAdapters)
				else->break@loop
			}
		}
		return AvailableRegion(
			id=id,
			name=name,
			code=code
		)
	}
}
