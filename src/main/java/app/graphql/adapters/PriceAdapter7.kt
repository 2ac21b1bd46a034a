/*
 * Converts MinimumPrice22 to and from JSON with discount, final_price and regular_price, each a
 * nested object handled by its own adapter. discount is optional and may be null. final_price and
 * regular_price are required, and fromJson calls missingField when either never appears.
 */
package app.graphql.adapters

import app.graphql.FinalPrice7
import app.graphql.MinimumPrice22
import app.graphql.Discount32
import app.graphql.RegularPrice6
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
object PriceAdapter7 : Adapter<MinimumPrice22> {
	val FIELD_NAMES = listOf("discount", "final_price", "regular_price")
	override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:MinimumPrice22) {
		writer.name("discount")
		// ObjectAdapter adds the braces around DiscountAdapter's fields, and nullable() writes
		// JSON null when discount is null.
		ObjectAdapter(DiscountAdapter, false).nullable().toJson(writer,customScalarAdapters,value.discount)
		writer.name("final_price")
		// MoneyAdapter3 and CurrencyValueAdapter are wrapped here by hand in
		// beginObject/endObject. fromJson instead reads them through ObjectAdapter, so change both
		// sides together.
		writer.beginObject()
		MoneyAdapter3.toJson(writer,customScalarAdapters,value.finalPrice)
		writer.endObject()
		writer.name("regular_price")
		writer.beginObject()
		CurrencyValueAdapter.toJson(writer,customScalarAdapters,value.regularPrice)
		writer.endObject()
	}

	override fun  fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):MinimumPrice22 {
		var discount:Discount32?=null
		var finalPrice:FinalPrice7?=null
		var regularPrice:RegularPrice6?=null
		loop@ while (true) {
			when(reader.selectName(FIELD_NAMES)) {
				 0-> discount= ObjectAdapter(DiscountAdapter, false).nullable().fromJson(reader,customScalarAdapters)
				 // Unlike discount, there is no nullable() here, so the entry is read as an
				 // object; its absence is checked only after the loop.
				 1-> finalPrice=ObjectAdapter(MoneyAdapter3, false).fromJson(reader, customScalarAdapters)
				 2-> regularPrice=ObjectAdapter(CurrencyValueAdapter, false).fromJson(reader, customScalarAdapters)
				else->break@loop
			}
		}
		return MinimumPrice22(
			discount=discount,
			finalPrice= finalPrice?: missingField(reader,"final_price"),
			regularPrice=regularPrice?: missingField(reader,"regular_price")
		)
	}
}
