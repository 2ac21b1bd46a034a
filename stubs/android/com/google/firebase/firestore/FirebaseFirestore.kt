// Stand-in of Cloud Firestore (com.google.firebase:firebase-firestore is not served): written from the app's callers,
// only the members the app uses. A collection is read from the replacement server: GET <baseUrl><collection> answers a
// JSON object that maps each document id to the document's fields.
package com.google.firebase.firestore

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    companion object {
        /** Where the collections are served; the replacement server's address by default. */
        @JvmStatic
        var baseUrl: String = "http://localhost:8585/"

        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}
