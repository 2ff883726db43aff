/*
 * Orders files by name string, case-sensitively, ignoring parent directory paths.
 */
package com.telnolix.app

import java.io.File

import java.util.Comparator

class PendingReceiptProofNameComparator : Comparator<File> {
    override fun compare(t1: File, t2: File): Int = compareValues(t1.name, t2.name)
}
