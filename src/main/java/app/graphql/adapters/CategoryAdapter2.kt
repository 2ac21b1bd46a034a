/*
 * Converts Category3 to and from GraphQL JSON with the optional keys id, name and
 * subcategories_listing. toJson writes them in a fixed order, while fromJson reads them in any
 * order. Neither method opens or closes the enclosing object; the caller does that, for example
 * through ObjectAdapter.
 */
package app.graphql.adapters

import app.graphql.Category3
import app.graphql.SubcategoriesListing2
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
object CategoryAdapter2 : Adapter<Category3> {
	/**
	 * Each position is the index selectName returns, so fromJson's branches 0 to 2 must keep this
	 * order.
	 */
	val FIELD_NAMES = listOf("id", "name", "subcategories_listing")
	override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:Category3) {
		writer.name("id")
		IntAdapter.nullable().toJson(writer,customScalarAdapters,value.id)
		writer.name("name")
		StringAdapter.nullable().toJson(writer,customScalarAdapters,value.name)
		writer.name("subcategories_listing")
		ObjectAdapter(ProductSummaryAdapter2, false).nullable().list().nullable().toJson(writer,customScalarAdapters,value.subcategoriesListing)
	}

	override fun  fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):Category3 {
		var id:Int?=null
		var name:String?=null
		var subcategoriesListing:List<SubcategoriesListing2?>?=null
		loop@ while (true) {
			when(reader.selectName(FIELD_NAMES)) {
				 0-> id=IntAdapter.nullable().fromJson(reader,customScalarAdapters)
				 1-> name=StringAdapter.nullable().fromJson(reader, customScalarAdapters)
				 // A null list stays null, and each element is read as its own object through
				 // ProductSummaryAdapter2 and may itself be null.
				 2-> subcategoriesListing=ObjectAdapter(ProductSummaryAdapter2, false).nullable().list().nullable().fromJson(reader,customScalarAdapters)
				else->break@loop
			}
		}
		return Category3(
			id=id,
			name=name,
			subcategoriesListing=subcategoriesListing
		)
	}
}
