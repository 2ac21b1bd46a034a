package app.text

/** Whether a GraphQL __typename is [typeName] (as the mappers compare typename.equals("ConfigurableProduct")). */
fun String?.isSameType(typeName: String): Boolean = this == typeName
