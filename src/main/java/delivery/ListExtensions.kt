package delivery

/** This value as a list of one. */
fun <T> T.toSingletonList(): List<T> = listOf(this)
