package app.graphql.adapters

import app.graphql.SetShippingAddressesOnCart
import app.graphql.SetShippingAddressesOnCartData2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.nullable
import kotlin.collections.listOf
/**
 * This is the data wrapper for setShippingAddressesOnCart. Its key is camelCase, unlike the
 * snake_case keys of the other adapters, and it has to match the response exactly.
 */
object SetShippingAddressesAdapter : ResponseAdapter<SetShippingAddressesOnCartData2> {
	val FIELD_NAMES = listOf("setShippingAddressesOnCart")
	override fun toJson(writer:JsonWriter,customScalarAdapters:ExecutionContext,value:SetShippingAddressesOnCartData2) {
		writer.name("setShippingAddressesOnCart")
		ObjectAdapter(CartAdapter4, false).nullable().toJson(writer,customScalarAdapters,value.setShippingAddressesOnCart)
	}

	override fun  fromJson(reader:JsonReader2,customScalarAdapters:ExecutionContext):SetShippingAddressesOnCartData2 {
		var setShippingAddressesOnCart:SetShippingAddressesOnCart?=null
		loop@ while (true) {
			when(reader.selectName(SetShippingAddressesAdapter.FIELD_NAMES)) {
				 // A null or absent result stays null. Only a present object is parsed by
				 // CartAdapter4.
				 0-> setShippingAddressesOnCart=ObjectAdapter(CartAdapter4, false).nullable().fromJson(reader,customScalarAdapters)
				else->break@loop
			}
		}
		return SetShippingAddressesOnCartData2(
			setShippingAddressesOnCart=setShippingAddressesOnCart
		)
	}
}
