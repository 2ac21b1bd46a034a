// Stand-in of Cloud Firestore (firebase-firestore is not served): one document; toObject maps its fields onto the
// class's fields of the same names.
package com.google.firebase.firestore

import com.google.gson.Gson
import com.google.gson.JsonObject

class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: JsonObject?) {
    val id: String
        get() = reference.id

    fun exists(): Boolean = fields != null

    fun getData(): Map<String, Any?>? =
        fields?.let { Gson().fromJson<Map<String, Any?>>(it, Map::class.java) }

    fun <T> toObject(valueType: Class<T>): T? = fields?.let { Gson().fromJson(it, valueType) }
}
