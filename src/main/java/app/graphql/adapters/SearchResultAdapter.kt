/*
 * Converts Products4 to and from JSON with total_count, sort_fields_new, aggregations and
 * __typename. Only __typename is required: toJson asserts it non-null, and fromJson calls
 * missingField when it never appears. The other three are optional, and the nested sort and
 * aggregation objects are handled by SortOptionAdapter2 and AttributeAdapter.
 */
package app.graphql.adapters

import app.graphql.Products4
import app.graphql.AggregationWithOptions
import app.graphql.SortFieldsNew
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object SearchResultAdapter : Adapter<Products4> {
	val FIELD_NAMES = listOf("total_count", "sort_fields_new", "aggregations", "__typename")
	override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:Products4) {
		writer.name("total_count")
		IntAdapter.nullable().toJson(writer,customScalarAdapters,value.totalCount)
		writer.name("sort_fields_new")
		// The JSON key sort_fields_new maps to the property sortFields, so a rename must change
		// the key here, in FIELD_NAMES and in fromJson's index 1 branch.
		ObjectAdapter(SortOptionAdapter2, false).nullable().toJson(writer,customScalarAdapters,value.sortFields)
		writer.name("aggregations")
		// aggregations is a nullable list of nullable entries, each written as its own object
		// through AttributeAdapter.
		ObjectAdapter(AttributeAdapter, false).nullable().list().nullable().toJson(writer,customScalarAdapters,value.aggregations)
		writer.name("__typename")
		StringAdapter.toJson(writer,customScalarAdapters,value.typename!!)
	}

	override fun  fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):Products4 {
		var totalCount:Int?=null
		var sortFields:SortFieldsNew?=null
		var aggregations:List<AggregationWithOptions?>?=null
		var typename:String?=null
		loop@ while (true) {
			when(reader.selectName(FIELD_NAMES)) {
				 0-> totalCount=IntAdapter.nullable().fromJson(reader,customScalarAdapters)
				 1-> sortFields=ObjectAdapter(SortOptionAdapter2, false).nullable().fromJson(reader,customScalarAdapters)
				 2-> aggregations=ObjectAdapter(AttributeAdapter, false).nullable().list().nullable().fromJson(reader,customScalarAdapters)
				 3-> typename=StringAdapter.fromJson(reader,customScalarAdapters)
				else->break@loop
			}
		}
		return Products4(
			totalCount=totalCount,
			sortFields=sortFields,
			aggregations=aggregations,
			typename= typename?: missingField(reader,"__typename")
		)
	}
}
