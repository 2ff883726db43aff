// Stand-in: Cloud Firestore is not served here.
package com.google.firebase.firestore

class DocumentSnapshot(private val fields: Map<String, Any?>) {
    /**
     * A missing field gives null; a value that is not a Long throws ClassCastException.
     */
    fun getLong(field: String): Long? = fields[field] as Long?
}
