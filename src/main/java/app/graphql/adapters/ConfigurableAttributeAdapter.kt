package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.Aggregation
import app.graphql.CountLabelValue
import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

/**
 * Unlike the other adapters here, this one has two mandatory fields. A missing attribute_code or
 * __typename stops the read instead of yielding null.
 */
object ConfigurableAttributeAdapter: a_2<Aggregation> {

        override fun y(reader: f_2, customScalarAdapters: j_2): Aggregation {

            var __count: Int? = null
            var __attributeCode: String? = null
            var __label: String? = null
            var __typename: String? = null
            var __options: List<CountLabelValue?>? = null

            while (true) {
                when (reader.B0(RESPONSE_KEYS)) {
                    // count, label and options stay nullable. Only the two required keys use a
                    // separate adapter and a fallback when building the result.
                    0 -> __count = c_2.h.y(reader, customScalarAdapters)
                    1 -> __attributeCode = c_2.a.y(reader, customScalarAdapters)
                    2 -> __label = c_2.f.y(reader, customScalarAdapters)
                    3 -> __typename = c_2.a.y(reader, customScalarAdapters)
                    4 -> __options = c_2.b(c_2.a(c_2.b(r_2(CountLabelValueAdapter, false)))).y(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Required fields fail with a missing-field error when absent
            return Aggregation(
                count = __count,
                attributeCode = __attributeCode ?: b_2.z(reader, "attribute_code"),
                label = __label,
                typename = __typename ?: b_2.z(reader, "__typename"),
                options = __options
            )
        }

        override fun u(writer: g_2, customScalarAdapters: j_2, value: Aggregation) {

            writer.K0("count")
            c_2.h.u(writer, customScalarAdapters, value.count)

            writer.K0("attribute_code")
            c_2.a.u(writer, customScalarAdapters, value.attributeCode)

            writer.K0("label")
            c_2.f.u(writer, customScalarAdapters, value.label)

            // __typename is written back, so a written Aggregation passes the required check when
            // it is read again.
            writer.K0("__typename")
            c_2.a.u(writer, customScalarAdapters, value.typename)

            writer.K0("options")
            c_2.b(c_2.a(c_2.b(r_2(CountLabelValueAdapter, false)))).u(writer, customScalarAdapters, value.options)
        }

        val RESPONSE_KEYS = listOf(
            "count" ,"attribute_code" ,"label" ,"__typename" ,"options"
        )
    }
