/*
 * Bridges an ML Kit text-recognition Task to MainActivity.handleReceiptOcrResult: when the
 * Task<Text> finishes, onComplete forwards it with all state captured at construction. The mutable
 * results list, output map and Ref.BooleanRef are shared references, so whatever the handler
 * writes into them is seen by the code that created this listener.
 */
package com.telnolix.app

import android.graphics.Bitmap

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer

import java.io.File

import kotlin.jvm.internal.Ref

class ReceiptOcrCompleteListener(
    private val crop: MainActivity.ReceiptOcrCrop,
    private val lines: Map<String, Any?>,
    private val index: Int,
    private val done: Ref.BooleanRef,
    private val pending: List<String>,
    private val activity: MainActivity,
    private val bitmap: Bitmap,
    private val blocks: List<MainActivity.ReceiptOcrBlock>,
    private val recognizer: TextRecognizer,
    private val image: InputImage,
    private val results: MutableList<Map<String, Any?>>,
    private val fallbackRecognizer: TextRecognizer,
    private val file: File,
    private val output: MutableMap<String, Any?>,
) : OnCompleteListener<Text> {
    override fun onComplete(task: Task<Text>) {
        // The task may have failed or been cancelled; this listener does no checking itself and
        // leaves that to the handler.
        MainActivity.handleReceiptOcrResult(crop, lines, index, done, pending, activity, bitmap, blocks, recognizer, image, results, fallbackRecognizer, file, output, task)
    }
}
