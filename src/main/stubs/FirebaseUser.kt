// Stand-in: Firebase Authentication is not served here.
package com.google.firebase.auth

/**
 * Carries no state; only its non-null presence matters to handleSync.
 */
class FirebaseUser
