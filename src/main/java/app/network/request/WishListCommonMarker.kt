package app.network.request

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

/** What every operation's data type is (through Definition, Fragment and Input): the data of a query or a mutation. */
interface WishListCommonMarker : Query.Data, Mutation.Data
