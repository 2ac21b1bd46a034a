package app.graphql.adapters

import app.graphql.Category3
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ObjectAdapter
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

object CategoryAdapter2 : ResponseAdapter<Category3> {
	val FIELD_NAMES = ArrayUtils.toList("id", "name", "subcategories_listing")
	override fun toJson(writer:JsonWriter,customScalarAdapters:ExecutionContext,value:Category3) {
		writer.name("id")
		Adapters.intAdapter.toJson(writer,customScalarAdapters,value.id)
		writer.name("name")
		Adapters.stringAdapter.toJson(writer,customScalarAdapters,value.name)
		writer.name("subcategories_listing")
		// Both the list and each entry go through nullable, so a null listing and null entries are
		// accepted in either direction.
		Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(ProductSummaryAdapter2, false)))).toJson(writer,customScalarAdapters,value.subcategoriesListing)
	}

	override fun  fromJson(reader:JsonReader2,customScalarAdapters:ExecutionContext):Category3 {
		var id:Int?=null
		var name:String?=null
		var subcategoriesListing:List<*>?=null
		loop@ while (true) {
			when(reader.selectName(FIELD_NAMES)) {
				 0-> id=Adapters.intAdapter.fromJson(reader,customScalarAdapters)
				 1-> name=Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
				 // This adapter chain must match the one in toJson so that written and read shapes
				 // agree.
				 2-> subcategoriesListing=Adapters.nullable(Adapters.list(Adapters.nullable(ObjectAdapter(ProductSummaryAdapter2, false)))).fromJson(reader,customScalarAdapters)
				else->break@loop
			}
		}
		// id, name and subcategories_listing are all optional, and a missing key leaves null
		// rather than failing.
		return Category3(
			id=id,
			name=name,
			subcategoriesListing=subcategoriesListing
		)
	}
}
