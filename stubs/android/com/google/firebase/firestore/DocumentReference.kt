// Stand-in of Cloud Firestore (firebase-firestore is not served).
package com.google.firebase.firestore

class DocumentReference internal constructor(val id: String, val path: String)
