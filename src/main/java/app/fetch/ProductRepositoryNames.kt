package app.fetch

import app.graphql.RemoveSaveForLater
import app.graphql.RemoveSaveForLaterData
import app.graphql.SavedProduct
import app.graphql.SavedProductsData
import app.network.ApolloRequestExecutor
import com.apollographql.apollo3.api.Operation
import datastore.DataStoreRepository
import network.NetworkMonitor

// ProductRepository's parts under the names the saved-for-later reader (ReviewListCollector) and remover (FetchPagesFlow) call them by.

/** The connection check (cachedPages). */
val ProductRepository.networkMonitor: NetworkMonitor get() = cachedPages

/** The session and cart ids (detailBuilder). */
val ProductRepository.detailPresenter: DataStoreRepository get() = detailBuilder

/** The GraphQL runner (cachedItems). */
val ProductRepository.apolloRequestExecutor: ApolloRequestExecutor get() = cachedItems

/** The products a GetSaveForLater answer holds (SavedProductsData.savedProducts); null for any other answer. */
val Operation.Data?.savedProducts: List<SavedProduct?>? get() = (this as? SavedProductsData)?.savedProducts

/** The products a RemoveSaveForLater answer holds (FetchPagesFlow); null for any other answer. */
val Operation.Data?.removeSaveForLater: List<RemoveSaveForLater?>? get() = (this as? RemoveSaveForLaterData)?.removeSaveForLater
