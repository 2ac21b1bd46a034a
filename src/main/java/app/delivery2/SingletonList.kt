package app.delivery2

/** A read-only list holding just this value: Kotlin's listOf(element), in both call forms the adapters use. */
fun <T> T.toSingletonList(): List<T> = listOf(this)

@JvmName("singletonListOf")
fun <T> toSingletonList(element: T): List<T> = listOf(element)
