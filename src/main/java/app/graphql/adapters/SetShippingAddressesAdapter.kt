/*
 * Converts SetShippingAddressesOnCartData2 to and from JSON with its single optional key
 * setShippingAddressesOnCart, whose object is handled by CartAdapter4.
 */
package app.graphql.adapters

import app.graphql.SetShippingAddressesOnCart
import app.graphql.SetShippingAddressesOnCartData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object SetShippingAddressesAdapter : Adapter<SetShippingAddressesOnCartData2> {
	val FIELD_NAMES = listOf("setShippingAddressesOnCart")
	override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:SetShippingAddressesOnCartData2) {
		writer.name("setShippingAddressesOnCart")
		// nullable() writes JSON null when the property is null; otherwise ObjectAdapter writes
		// braces around CartAdapter4's fields.
		ObjectAdapter(CartAdapter4, false).nullable().toJson(writer,customScalarAdapters,value.setShippingAddressesOnCart)
	}

	override fun  fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):SetShippingAddressesOnCartData2 {
		var setShippingAddressesOnCart:SetShippingAddressesOnCart?=null
		// Only index 0 is matched, so the loop ends at the first other selectName result, and an
		// absent key leaves the property null.
		loop@ while (true) {
			when(reader.selectName(SetShippingAddressesAdapter.FIELD_NAMES)) {
				 0-> setShippingAddressesOnCart=ObjectAdapter(CartAdapter4, false).nullable().fromJson(reader,customScalarAdapters)
				else->break@loop
			}
		}
		return SetShippingAddressesOnCartData2(
			setShippingAddressesOnCart=setShippingAddressesOnCart
		)
	}
}
