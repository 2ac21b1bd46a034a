package app.core

/**
 * The dependencies one data flow needs, handed over as one value: [second] is the request runner
 * (ApolloRequestExecutor or ApolloResultMapper), [third] the network monitor and [first] the data
 * store. The flows cast each to the type they expect.
 */
class TaggedHolder(val second: Any, val third: Any, val first: Any)
