package app.network.request

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter as ApolloBoolean
import com.apollographql.apollo3.api.DoubleAdapter as ApolloDouble
import com.apollographql.apollo3.api.FloatAdapter as ApolloFloat
import com.apollographql.apollo3.api.IntAdapter as ApolloInt
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter as ApolloNullableBoolean
import com.apollographql.apollo3.api.NullableDoubleAdapter as ApolloNullableDouble
import com.apollographql.apollo3.api.NullableIntAdapter as ApolloNullableInt
import com.apollographql.apollo3.api.NullableStringAdapter as ApolloNullableString
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter as ApolloString
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list as apolloList
import com.apollographql.apollo3.api.nullable as apolloNullable
import com.apollographql.apollo3.api.obj as apolloObj
import com.apollographql.apollo3.api.present as apolloPresent

/**
 * The tree's names for Apollo 3's built-in adapters and wrappers (com.apollographql.apollo3.api Adapters.kt).
 * Every member is Apollo's own adapter, or Apollo's own wrapper around the adapter it is given.
 */
object Adapters {
    val StringAdapter: Adapter<String> = ApolloString
    val stringAdapter = StringAdapter
    val string = StringAdapter
    val NonNullStringAdapter = StringAdapter
    val nonNullStringAdapter = StringAdapter
    val nonNullString = StringAdapter
    val typenameAdapter = StringAdapter
    val typeNameAdapter = StringAdapter
    val stringItemAdapter = StringAdapter
    val idAdapter = StringAdapter
    val adapterContext = StringAdapter
    val NullableStringAdapter: Adapter<String?> = ApolloNullableString
    val nullableStringAdapter = NullableStringAdapter
    val nullableString = NullableStringAdapter
    val IntAdapter: Adapter<Int> = ApolloInt
    val intAdapter = IntAdapter
    val NullableIntAdapter: Adapter<Int?> = ApolloNullableInt
    val nullableIntAdapter = NullableIntAdapter
    val nullableInt = NullableIntAdapter
    val DoubleAdapter: Adapter<Double> = ApolloDouble
    val doubleAdapter = DoubleAdapter
    val floatAdapter: Adapter<Float> = ApolloFloat
    val NullableDoubleAdapter: Adapter<Double?> = ApolloNullableDouble
    val nullableDoubleAdapter = NullableDoubleAdapter
    val nullableDouble = NullableDoubleAdapter
    val BooleanAdapter: Adapter<Boolean> = ApolloBoolean
    val booleanAdapter = BooleanAdapter
    val boolean = BooleanAdapter
    val nonNullBooleanAdapter = BooleanAdapter
    val booleanItemAdapter = BooleanAdapter
    val NullableBooleanAdapter: Adapter<Boolean?> = ApolloNullableBoolean
    val nullableBooleanAdapter = NullableBooleanAdapter
    val nullableBoolean = NullableBooleanAdapter
    val valueAdapter: Adapter<Any?> = NullableAnyAdapter
    val quantityAdapter: Adapter<Any?> = NullableAnyAdapter
    val nonNullAdapter: Adapter<Any> = AnyAdapter

    @Suppress("UNCHECKED_CAST")
    fun <T> nullable(adapter: Adapter<T>): Adapter<T?> = (adapter as Adapter<Any>).apolloNullable() as Adapter<T?>
    fun <T> Nullable(adapter: Adapter<T>): Adapter<T?> = nullable(adapter)
    fun <T> list(adapter: Adapter<T>): Adapter<List<T>> = adapter.apolloList()
    fun <T> ListAdapter(adapter: Adapter<T>): Adapter<List<T>> = adapter.apolloList()
    fun <T> present(adapter: Adapter<T>): Adapter<Optional.Present<T>> = adapter.apolloPresent()
    fun <T> optional(adapter: Adapter<T>): Adapter<Optional.Present<T>> = adapter.apolloPresent()
    fun <T> notNull(adapter: Adapter<T>): Adapter<T> = adapter
    fun <T> nonNull(adapter: Adapter<T>): Adapter<T> = adapter
}

/** The same built-in adapters and wrappers, under the names some adapters import them by. */
object BuiltInAdapters {
    val stringAdapter = Adapters.StringAdapter
    val nonNullStringAdapter = Adapters.StringAdapter
    val intAdapter = Adapters.IntAdapter
    fun <T> nullable(adapter: Adapter<T>): Adapter<T?> = Adapters.nullable(adapter)
    fun <T> list(adapter: Adapter<T>): Adapter<List<T>> = Adapters.list(adapter)
}

val stringAdapter = Adapters.StringAdapter
val NonNullStringAdapter = Adapters.StringAdapter
val idAdapter = Adapters.StringAdapter
val NullableStringAdapter = Adapters.NullableStringAdapter
val nullableStringAdapter = Adapters.NullableStringAdapter
val intAdapter = Adapters.IntAdapter
val NullableIntAdapter = Adapters.NullableIntAdapter
val nullableIntAdapter = Adapters.NullableIntAdapter
val doubleAdapter = Adapters.DoubleAdapter
val NullableDoubleAdapter = Adapters.NullableDoubleAdapter
val nullableDoubleAdapter = Adapters.NullableDoubleAdapter
val booleanAdapter = Adapters.BooleanAdapter
val nullableBooleanAdapter = Adapters.NullableBooleanAdapter
fun <T> nullable(adapter: Adapter<T>): Adapter<T?> = Adapters.nullable(adapter)
fun <T> list(adapter: Adapter<T>): Adapter<List<T>> = Adapters.list(adapter)
fun <T> Adapter<T>.obj(buffered: Boolean = false) = apolloObj(buffered)
fun missingField(reader: JsonReader, name: String): Nothing = app.network.json.missingField(reader, name)

/** The same missing-field failure, under the holder name some adapters call it by. */
object FieldAssertions {
    fun missingField(reader: JsonReader, name: String): Nothing = app.network.json.missingField(reader, name)
}
