/*
 * Streams order status changes by listening to order_status documents whose IDs are in orderIds,
 * with snapshots passed to a DeliveryListener bound to this producer.
 */
package home

import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<Any>.OrderStatusFlow(orderIds: List<String>) {
    val registration = Firebase.firestore.collection("order_status")
        .whereIn(FieldPath.documentId(), orderIds)
        .addSnapshotListener(DeliveryListener(this))
    // Suspends until the channel closes, then removes the listener so that no more snapshots
    // arrive.
    awaitClose { registration.remove() }
}
