/*
 * Packs sync arguments captured at construction into a one-argument function, so a later string
 * value reaches MainActivity.FirebaseSyncBridge.handleSync along with them.
 */
package com.telnolix.app

import com.google.firebase.auth.FirebaseUser

import org.json.JSONObject

class FirebaseSyncBridgeSyncCallback(
    private val key: String,
    private val payload: JSONObject,
    private val uid: String,
    private val label: String,
    private val amount: Double,
    private val user: FirebaseUser?,
    private val activity: MainActivity,
    private val enabled: Boolean,
) : Function1<String, Any?> {
    /**
     * The incoming string goes last, and handleSync's return value is passed back unchanged.
     */
    override fun invoke(value: String): Any? = MainActivity.FirebaseSyncBridge.handleSync(key, payload, uid, label, amount, user, activity, enabled, value)
}
