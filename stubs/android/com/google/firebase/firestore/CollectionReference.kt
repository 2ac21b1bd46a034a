// Stand-in of Cloud Firestore (firebase-firestore is not served).
package com.google.firebase.firestore

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) :
    Query(firestore, path) {
    val id: String
        get() = collectionPath.substringAfterLast('/')
}
