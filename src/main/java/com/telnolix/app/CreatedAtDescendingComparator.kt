/*
 * Sorts Firestore document snapshots newest first by their createdAtMillis long field.
 */
package com.telnolix.app

import com.google.firebase.firestore.DocumentSnapshot

import java.util.Comparator

class CreatedAtDescendingComparator : Comparator<DocumentSnapshot> {
    /**
     * A missing field counts as 0, placing it after every positive timestamp.
     */
    override fun compare(t1: DocumentSnapshot, t2: DocumentSnapshot): Int = compareValues(t2.getLong("createdAtMillis") ?: 0L, t1.getLong("createdAtMillis") ?: 0L)
}
