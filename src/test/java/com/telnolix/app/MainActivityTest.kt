/*
 * Builds MainActivity under Robolectric and checks that a sync with a signed-in user files its
 * value under the entry key.
 */
package com.telnolix.app

import com.google.firebase.auth.FirebaseUser

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun syncFilesEntryOfSignedInUser() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val payload = JSONObject()
        // enabled is true and the user is non-null, so the write is not skipped; invoke supplies
        // "ok" as the value.
        FirebaseSyncBridgeSyncCallback("r1", payload, "u1", "Lunch", 12.5, FirebaseUser(), activity, true).invoke("ok")
        // Reads the nested r1 object; it is absent if the write was skipped.
        assertEquals("ok", payload.getJSONObject("r1").getString("value"))
    }
}
