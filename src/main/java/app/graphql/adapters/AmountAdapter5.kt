package app.graphql.adapters

import app.graphql.Amount5
import app.graphql.Discount6
import app.network.adapter.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
import app.network.json.missingField

object AmountAdapter5 : ResponseAdapter<Discount6> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Discount6 {
        var amount: Amount5? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Index 0 is "amount". Any other selectName result ends the loop, and a second
                // "amount" replaces the first.
                0 -> amount = NullableAdapter(ValueAdapter2, false).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent "amount" fails here rather than returning a Discount6 with a null amount.
        if (amount == null) missingField(reader, "amount")

        return Discount6(
            amount = amount
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Discount6) {
        writer.name("amount")
        val adapter = ValueAdapter2
        // The amount object is opened and closed here, around whatever ValueAdapter2 writes.
        writer.beginObject()
        adapter.write(writer, customScalarAdapters, value.amount)
        writer.endObject()
    }

    val FIELD_NAMES = listOf(
        "amount"
    )
}
