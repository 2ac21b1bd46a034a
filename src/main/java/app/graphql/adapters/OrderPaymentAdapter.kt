/*
 * Converts Order to and from JSON with order_id, order_number, payment_code and __typename.
 * order_id and payment_code are optional. order_number and __typename are required both ways:
 * toJson asserts them non-null, and fromJson calls missingField when either never appears.
 */
package app.graphql.adapters

import app.graphql.Order
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.network.json.missingField
object OrderPaymentAdapter : Adapter<Order> {
	/**
	 * Positions 0 to 3 match the when branches in fromJson, so reordering one without the other
	 * sends values to the wrong properties.
	 */
	val FIELD_NAMES = listOf("order_id", "order_number", "payment_code", "__typename")
	override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:Order) {
		writer.name("order_id")
		NullableStringAdapter.toJson(writer,customScalarAdapters,value.orderId)
		writer.name("order_number")
		StringAdapter.toJson(writer,customScalarAdapters,value.orderNumber!!)
		writer.name("payment_code")
		NullableStringAdapter.toJson(writer,customScalarAdapters,value.paymentCode)
		writer.name("__typename")
		StringAdapter.toJson(writer,customScalarAdapters,value.typename!!)
	}

	override fun  fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):Order {
		var orderId:String?=null
		var orderNumber:String?=null
		var paymentCode:String?=null
		var typename:String?=null
		loop@ while (true) {
			when(reader.selectName(FIELD_NAMES)) {
				 0-> orderId=NullableStringAdapter.fromJson(reader,customScalarAdapters)
				 1-> orderNumber=StringAdapter.fromJson(reader,customScalarAdapters)
				 2-> paymentCode=NullableStringAdapter.fromJson(reader,customScalarAdapters)
				 3-> typename=StringAdapter.fromJson(reader,customScalarAdapters)
				else->break@loop
			}
		}
		// Required values are checked only after the whole object is read, so key order does not
		// matter. If order_number is absent but __typename is present, missingField is still
		// reached for order_number.
		return Order(
			orderId=orderId,
			orderNumber= orderNumber?: missingField(reader,"order_number"),
			paymentCode=paymentCode,
			typename= typename?: missingField(reader,"__typename")
		)
	}
}
