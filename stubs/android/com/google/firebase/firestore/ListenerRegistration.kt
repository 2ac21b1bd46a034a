// Stand-in of Cloud Firestore (firebase-firestore is not served).
package com.google.firebase.firestore

fun interface ListenerRegistration {
    fun remove()
}
