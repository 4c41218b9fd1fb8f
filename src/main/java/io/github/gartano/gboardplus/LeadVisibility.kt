package io.github.gartano.gboardplus

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

import j0.y0_2

/**
 * Starts the drawable's animation when [isLight] differs from the value last
 * recorded in [lastSeen], and records the new value.
 */
internal fun leadVisibility(isLight: Boolean, drawable: Drawable?, lastSeen: y0_2<Boolean>) {
    val avd = drawable as? Animatable
    if (isLight == lastSeen.value) return
    // The value is recorded before start, so a failing or absent animation is not retried for the
    // same isLight.
    lastSeen.value = isLight
    // as? gives null for a null or non-Animatable drawable. Failures are logged, not rethrown.
    try { avd?.start() } catch (e: Throwable) { logError("avd start", e) }
}

/** Logs a failed step of the settings app, as its other failures are logged: "<what> failed: <e>". */
internal fun logError(what: String, e: Throwable) {
    android.util.Log.d("GboardPlus", "$what failed: $e")
}
