// Stand-in: ML Kit's recognizer runs on Android devices only.
package com.google.mlkit.vision.common

/**
 * Has no fields; instances are only handed to TextRecognizer.process.
 */
class InputImage
