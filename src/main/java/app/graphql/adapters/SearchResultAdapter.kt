package app.graphql.adapters

import app.graphql.Products4
import app.graphql.SortFieldsNew
import app.network.json.JsonReader2
import app.network.json.JsonReaders
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ObjectAdapter
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

object SearchResultAdapter : ResponseAdapter<Products4> {
	/**
	 * The JSON key sort_fields_new fills the sortFields property. The position in this list picks
	 * the branch, not the property name.
	 */
	val FIELD_NAMES = ArrayUtils.toList("total_count", "sort_fields_new", "aggregations", "__typename")
	override fun toJson(writer:JsonWriter,customScalarAdapters:ExecutionContext,value:Products4) {
		writer.name("total_count")
		Adapters.intAdapter.toJson(writer,customScalarAdapters,value.totalCount)
		writer.name("sort_fields_new")
		Adapters.nullable(ObjectAdapter(SortOptionAdapter2, false)).toJson(writer,customScalarAdapters,value.sortFields)
		writer.name("aggregations")
		// aggregations may be null as a whole, and each entry may be null too.
		Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(AttributeAdapter, false)))).toJson(writer,customScalarAdapters,value.aggregations)
		writer.name("__typename")
		// __typename is the only required field here. nonNullStringAdapter is used for it on both
		// write and read.
		Adapters.nonNullStringAdapter.toJson(writer,customScalarAdapters,value.typename)
	}

	override fun  fromJson(reader:JsonReader2,customScalarAdapters:ExecutionContext):Products4 {
		var totalCount:Int?=null
		var sortFields:SortFieldsNew?=null
		var aggregations:List<*>?=null
		var typename:String?=null
		loop@ while (true) {
			when(reader.selectName(FIELD_NAMES)) {
				 0-> totalCount=Adapters.intAdapter.fromJson(reader,customScalarAdapters)
				 1-> sortFields=Adapters.nullable(ObjectAdapter(SortOptionAdapter2, false)).fromJson(reader,customScalarAdapters)
				 2-> aggregations=Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(AttributeAdapter, false)))).fromJson(reader,customScalarAdapters)
				 3-> typename=Adapters.nonNullStringAdapter.fromJson(reader,customScalarAdapters)
				else->break@loop
			}
		}
		// total_count, sort_fields_new and aggregations stay null when absent. A missing
		// __typename is handed to JsonReaders.missingField instead.
		return Products4(
			totalCount=totalCount,
			sortFields=sortFields,
			aggregations=aggregations,
			typename= typename?: JsonReaders.missingField(reader,"__typename")
		)
	}
}
