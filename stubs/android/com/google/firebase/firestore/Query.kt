// Stand-in of Cloud Firestore (firebase-firestore is not served): a query over one collection read from the replacement
// server. A snapshot listener gets the matching documents at once and again every few seconds until it is removed,
// on the main thread, as Firestore delivers them.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Fetches the collection over HTTP on a daemon thread and posts each result, or its error wrapped
 * as FirebaseFirestoreException, to the main looper; removing the listener sets a flag checked
 * before each delivery and interrupts the sleep. Field values are compared as strings. An empty
 * whereIn list matches no document here, unlike Firestore, which rejects it.
 */
open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<Pair<FieldPath, List<Any?>>> = emptyList(),
) {

    fun whereIn(field: FieldPath, values: List<Any?>): Query =
        Query(firestore, collectionPath, filters + (field to values))

    fun whereIn(field: String, values: List<Any?>): Query = whereIn(FieldPath.of(field), values)

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val handler = Handler(Looper.getMainLooper())
        val removed = AtomicBoolean(false)
        val thread = Thread {
            while (!removed.get()) {
                val result = try {
                    Result.success(fetch())
                } catch (e: Exception) {
                    Result.failure(e)
                }
                handler.post {
                    if (!removed.get()) {
                        val error = result.exceptionOrNull()
                        listener.onEvent(
                            result.getOrNull(),
                            error?.let { FirebaseFirestoreException(it.message ?: "UNAVAILABLE", it) }
                        )
                    }
                }
                try {
                    Thread.sleep(POLL_MILLIS)
                } catch (e: InterruptedException) {
                    break
                }
            }
        }
        thread.isDaemon = true
        thread.start()
        return ListenerRegistration {
            removed.set(true)
            thread.interrupt()
        }
    }

    internal fun fetch(): QuerySnapshot {
        // The document-id filter is sent as ids=...; other filters are applied to the answer.
        val ids = filters.firstOrNull { it.first == FieldPath.documentId() }?.second
        val query = if (ids == null) "" else "?ids=" + ids.joinToString(",") { URLEncoder.encode(it.toString(), "UTF-8") }
        val connection = URL(FirebaseFirestore.baseUrl + collectionPath + query).openConnection() as HttpURLConnection
        try {
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val documents = JsonParser.parseString(body).asJsonArray.mapNotNull { it as? JsonObject }
                .filter { document ->
                    filters.all { (field, values) ->
                        val actual: Any? = if (field == FieldPath.documentId()) document.get("id")?.takeIf { !it.isJsonNull }?.asString
                        else document.get(field.name)?.takeIf { !it.isJsonNull }?.asString
                        values.any { it?.toString() == actual }
                    }
                }.map { document ->
                    val id = document.get("id")?.takeIf { !it.isJsonNull }?.asString ?: ""
                    DocumentSnapshot(DocumentReference(id, "$collectionPath/$id"), document)
                }
            return QuerySnapshot(documents)
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val POLL_MILLIS = 5000L
    }
}
