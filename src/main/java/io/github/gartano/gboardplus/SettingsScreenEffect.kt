package io.github.gartano.gboardplus

import android.content.Context

// Coroutine block launched by the settings screen
internal fun settingsScreenEffect(context: Context, state: j0.y0_2): suspend b8.w_2.() -> Unit = {
    onSettingsReset(context, state)
}
