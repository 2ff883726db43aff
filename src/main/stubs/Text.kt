// Stand-in: ML Kit's recognizer runs on Android devices only.
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/**
 * Its text is what each receipt result entry stores under "text".
 */
class Text(val text: String)

/**
 * Declared as a fun interface, so a lambda can act as a recognizer.
 */
fun interface TextRecognizer {
    fun process(image: InputImage): Task<Text>
}
