/*
 * Handles per-block receipt OCR results and a guarded Firebase sync write. Each recognizer task
 * completion calls handleReceiptOcrResult. A failed pass is rerun on the fallback recognizer under
 * a new listener. Otherwise the block's entry is appended to a shared results list. A shared done
 * flag stops further handling and publishes the list once every block has an entry.
 */
package com.telnolix.app

import android.app.Activity
import android.graphics.Bitmap

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer

import java.io.File

import kotlin.jvm.internal.Ref

import org.json.JSONObject

class MainActivity : Activity() {
    class ReceiptOcrCrop

    class ReceiptOcrBlock

    object FirebaseSyncBridge {
        /**
         * Returns payload itself, since JSONObject.put returns its receiver, with an object under
         * key. When disabled or without a user it returns null and leaves payload unchanged. For
         * example, key "r1" yields {"r1":{"uid":…,"label":…,"amount":…,"value":…}}.
         */
        fun handleSync(key: String, payload: JSONObject, uid: String, label: String, amount: Double, user: FirebaseUser?, activity: MainActivity, enabled: Boolean, value: String): Any? =
            if (enabled && user != null) payload.put(key, JSONObject().put("uid", uid).put("label", label).put("amount", amount).put("value", value)) else null
    }

    companion object {
        /** Retries a failed pass on the fallback, else keeps its text; done once each block has one. */
        fun handleReceiptOcrResult(crop: ReceiptOcrCrop, lines: Map<String, Any?>, index: Int, done: Ref.BooleanRef, pending: List<String>, activity: MainActivity, bitmap: Bitmap, blocks: List<ReceiptOcrBlock>, recognizer: TextRecognizer, image: InputImage, results: MutableList<Map<String, Any?>>, fallbackRecognizer: TextRecognizer, file: File, output: MutableMap<String, Any?>, task: Task<Text>) {
            // Late completions after done are dropped, so results never grows past blocks.size.
            if (done.element) return
            if (!task.isSuccessful && recognizer != fallbackRecognizer) {
                // The fallback is passed as both recognizer and fallback, so a failure there fails
                // the check above and is recorded instead of retried again.
                fallbackRecognizer.process(image).addOnCompleteListener(ReceiptOcrCompleteListener(crop, lines, index, done, pending, activity, bitmap, blocks, fallbackRecognizer, image, results, fallbackRecognizer, file, output))
                return
            }
            // A failure on the fallback stores text null. lines is copied, not changed, so
            // {"block":0} becomes {"block":0,"text":"…"}.
            results.add(lines + ("text" to if (task.isSuccessful) task.result.text else null))
            // With 3 blocks, only the third added entry sets done.
            done.element = results.size == blocks.size
            // output receives the same list object, not a copy.
            if (done.element) output["results"] = results
        }
    }
}
