package app.chain

typealias RequestChain = com.apollographql.apollo3.interceptor.ApolloInterceptorChain
