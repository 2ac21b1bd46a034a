// Stand-in of Cloud Firestore (firebase-firestore is not served).
package com.google.firebase.firestore

class FirebaseFirestoreException(message: String, cause: Throwable? = null) : Exception(message, cause)
