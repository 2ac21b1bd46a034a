package app.graphql

/** RemoveSaveForLater (productId, cartId) under the name the saved-for-later removal (app.fetch.FetchPagesFlow) sends it by. */
typealias PagesRequest = RemoveSaveForLaterMutation
