// Stand-in of Cloud Firestore (firebase-firestore is not served).
package com.google.firebase.firestore

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    fun isEmpty(): Boolean = documents.isEmpty()

    fun size(): Int = documents.size
}
