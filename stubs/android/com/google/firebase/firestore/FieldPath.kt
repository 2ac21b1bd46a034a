// Stand-in of Cloud Firestore (firebase-firestore is not served): a field path; documentId() names the document's id.
package com.google.firebase.firestore

class FieldPath private constructor(internal val name: String) {
    companion object {
        private val DOCUMENT_ID = FieldPath("__name__")

        @JvmStatic
        fun documentId(): FieldPath = DOCUMENT_ID

        @JvmStatic
        fun of(vararg fieldNames: String): FieldPath = FieldPath(fieldNames.joinToString("."))
    }
}
