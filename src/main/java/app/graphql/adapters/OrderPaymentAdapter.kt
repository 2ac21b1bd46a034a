package app.graphql.adapters

import app.graphql.Order
import app.network.json.JsonReader2
import app.network.json.JsonReaders
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
/**
 * order_number and __typename are required and use nonNullStringAdapter. order_id and payment_code
 * are nullable strings.
 */
object OrderPaymentAdapter : ResponseAdapter<Order> {
	val FIELD_NAMES = listOf("order_id", "order_number", "payment_code", "__typename")
	override fun toJson(writer:JsonWriter,customScalarAdapters:ExecutionContext,value:Order) {
		writer.name("order_id")
		Adapters.stringAdapter.toJson(writer,customScalarAdapters,value.orderId)
		writer.name("order_number")
		Adapters.nonNullStringAdapter.toJson(writer,customScalarAdapters,value.orderNumber)
		writer.name("payment_code")
		Adapters.stringAdapter.toJson(writer,customScalarAdapters,value.paymentCode)
		writer.name("__typename")
		Adapters.nonNullStringAdapter.toJson(writer,customScalarAdapters,value.typename)
	}

	override fun  fromJson(reader:JsonReader2,customScalarAdapters:ExecutionContext):Order {
		var orderId:String?=null
		var orderNumber:String?=null
		var paymentCode:String?=null
		var typename:String?=null
		loop@ while (true) {
			when(reader.selectName(FIELD_NAMES)) {
				 0-> orderId=Adapters.stringAdapter.fromJson(reader,customScalarAdapters)
				 1-> orderNumber=Adapters.nonNullStringAdapter.fromJson(reader,customScalarAdapters)
				 2-> paymentCode=Adapters.stringAdapter.fromJson(reader,customScalarAdapters)
				 3-> typename=Adapters.nonNullStringAdapter.fromJson(reader,customScalarAdapters)
				else->break@loop
			}
		}
		// A response holding only order_id and __typename hands "order_number" to
		// JsonReaders.missingField. A missing payment_code just stays null.
		return Order(
			orderId=orderId,
			orderNumber= orderNumber?: JsonReaders.missingField(reader,"order_number"),
			paymentCode=paymentCode,
			typename= typename?: JsonReaders.missingField(reader,"__typename")
		)
	}
}
