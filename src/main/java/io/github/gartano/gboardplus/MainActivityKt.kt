/*
 * Builds the app's Compose settings screen and the small card, slider, field and icon widgets it
 * uses. SettingsScreen loads stored preferences into a PrefState, checks for root with su, and
 * pings the keyboard package with an ordered broadcast, all after the first composition. It then
 * shows the enhancer switch, the ping status and a toolbar style chooser. The "Save & Apply"
 * button opens a dialog that runs GbpPrefs.applyToGboard on a background thread, but only once
 * root has been confirmed. Whether the widget icons draw as vector resources or emoji text comes
 * from a composition local provided near the top of the screen.
 */
package io.github.gartano.gboardplus

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shared highlight colour for slider thumbs and active tracks and for section headers.
 */
internal val accentColor: Color = Color(0xFFF03971)

/**
 * A static local, so changing the provided value recomposes everything under the provider. Outside
 * any provider it reads false, which means emoji text rather than vector icons.
 */
private val LocalUseVectorIcons = staticCompositionLocalOf { false }

/**
 * Row showing a label and the current choice. onSelect receives the chosen option string as it
 * appears in options.
 */
@Composable
private fun Choice(
    label:    String,
    options:  List<String>,
    selected: String,
    onSelect: (String) -> Unit,
) {
    Card(Modifier.fillMaxWidth()) {
        var open by remember { mutableStateOf(false) }
        Row(
            Modifier.height(40.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, fontSize = 14.sp, color = Color(0xFFE6E6E6))
            Spacer(Modifier.weight(1f))
            // A selected value that is not one of the options, including an empty options list,
            // shows as a dimmer "(none)" instead of the raw value.
            Text(
                text = if (selected in options) selected else "(none)",
                fontSize = 13.sp,
                color = if (selected in options) Color(0xFFBDBDBD) else Color(0xFF757575),
            )
            Spacer(Modifier.width(8.dp))
            Spacer(Modifier.width(4.dp))

            DropdownMenu(
                expanded = open,
                onDismissRequest = { open = false },
            ) {
                // Each item reports its own string through onSelect and then closes the menu. No
                // selection state is kept here, so the caller must pass the new value back in as
                // selected.
                options.forEach {
                    DropdownMenuItem(
                        text = { Text(it, fontSize = 14.sp, modifier = Modifier.padding(end = 16.dp)) },
                        onClick = { onSelect(it); open = false },
                    )
                }
            }
        }
    }
}

/**
 * Filled button whose enabled flag comes from the caller. The apply dialog uses it to block a
 * second apply while root is absent or an apply is running.
 */
@Composable
private fun CompactButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = enabled,
    ) {
        Text(label, fontSize = 14.sp)
    }
}

@Composable
private fun CompactOutline(label: String, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
    ) {
        Text(label, fontSize = 14.sp)
    }
}

@Composable
private fun CompactText(label: String, onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
    ) {
        Text(label, fontSize = 14.sp)
    }
}

/**
 * Slider for a float inside a card. Each drag passes the raw float straight to the caller, with no
 * rounding or stepping.
 */
@Composable
private fun FloatSlider(
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    onValueChange: (Float) -> Unit,
) {
    // Remembered without a key, so value only sets the starting position. If the caller later
    // passes a different value, the thumb does not move.
    var state by remember { mutableStateOf(value) }
    Card(Modifier.fillMaxWidth()) {
        Slider(
            value = state,
            onValueChange = { state = it; onValueChange(it) },
            valueRange = range,
            colors = SliderDefaults.colors(
                thumbColor          = accentColor,
                activeTrackColor    = accentColor,
                activeTickColor     = Color.Transparent,
                inactiveTrackColor  = Color(0xFF3A3A3A),
                inactiveTickColor   = Color.Transparent,
            ),
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Card that takes its background colour from accent and pads whatever content the caller supplies.
 */
@Composable
private fun InfoCard(
    accent: Color,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = accent),
    ) {
        Column(modifier = Modifier.padding(14.dp)) { content() }
    }
}

/**
 * Integer slider. The float position is rounded with roundToInt before it reaches the caller,
 * while the thumb itself keeps the unrounded float.
 */
@Composable
private fun IntSlider(value: Int, range: IntRange, onValueChange: (Int) -> Unit) {
    var state by remember { mutableStateOf(value.toFloat()) }
    Card(Modifier.fillMaxWidth()) {
        // steps counts the stops between the two ends. For 0..10 that is 10 - 0 - 1 = 9, so there
        // are 11 positions, one per integer. For a one-value range such as 5..5 the result is -1,
        // which is raised to 0.
        Slider(
            value = state,
            onValueChange = { state = it; onValueChange(it.roundToInt()) },
            valueRange = range.first.toFloat()..range.last.toFloat(),
            steps = (range.last - range.first - 1).coerceAtLeast(0),
            colors = SliderDefaults.colors(
                thumbColor          = accentColor,
                activeTrackColor    = accentColor,
                activeTickColor     = Color.Transparent,
                inactiveTrackColor  = Color(0xFF3A3A3A),
                inactiveTickColor   = Color.Transparent,
            ),
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Takes a drawable resource id. The local flag decides whether that resource is drawn or an emoji
 * text is shown instead. Ids outside the table fall back to the else branch.
 */
@Composable
private fun EmojiOrVectorIcon(iconRes: Int) {
    // Emoji fallback shown when vector icons are disabled
    val emoji = when (iconRes) {
        2131230910 -> "\u2328\ufe0f"
        2131230890 -> "\ud83c\udfa8"
        2131230889 -> "\ud83d\udccf"
        2131230876 -> "\ud83d\udd18"
        2131230884 -> "\ud83d\udccb"
        2131230900 -> "\ud83d\udce5"
        2131230904 -> "\u2b1b"
        2131230887 -> "\u2194\ufe0f"
        2131230911 -> "\ud83d\udd79\ufe0f"
        2131230913 -> "\ud83d\udcf3"
        2131230906 -> "\ud83c\udf9a\ufe0f"
        2131230905 -> "\ud83d\udd8d\ufe0f"
        2131230901 -> "\ud83d\udee1\ufe0f"
        2131230908 -> "\u2b50"
        2131230888 -> "\ud83d\udcdd"
        2131230891 -> "\ud83d\uddbc\ufe0f"
        2131230902 -> "\ud83d\udcf8"
        2131230886 -> "\ud83d\udcce"
        2131230912 -> "\u21a9\ufe0f"
        2131230907 -> "\ud83d\udcf1"
        2131230909 -> "\ud83c\udf00"
        else       -> "\u2022"
    }
    // The fixed 24dp box gives both the icon and the emoji the same footprint, so rows line up
    // whichever mode is active.
    Box(Modifier.padding(end = 12.dp).size(24.dp), contentAlignment = Alignment.Center) {
        if (LocalUseVectorIcons.current) {
            Icon(
                painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        } else {
            Text(
                emoji,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * Single-line text field inside a card. The key argument is only the initial text; each edit
 * updates the local text and forwards the full string.
 */
@Composable
private fun NumberField(key: String, onValueChange: (String) -> Unit) {
    var text by remember { mutableStateOf(key) }
    Card(Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it; onValueChange(it) },
            singleLine = true,
            textStyle = LocalTextStyle.current.copy(color = Color(0xFFE6E6E6), fontSize = 13.sp),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Accent-coloured, semibold title that marks the start of a settings group.
 */
@Composable
private fun SectionHeader(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(start = 4.dp, top = 6.dp),
        color = accentColor,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * Everything is remembered per composition, so the root check, the ping and the preference copy
 * each run once while the screen stays in composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsScreen() {
    val ctx = LocalContext.current
    // Copies every stored preference into state.values as a string once, when first remembered.
    // Booleans and numbers therefore appear there as their toString form.
    val prefs = remember {
        PrefState(ctx).also { state ->
            for ((key, value) in state.sharedPrefs.all) {
                state.values[key] = value.toString()
            }
        }
    }
    // Three states: null while the ping is pending, then true or false once the broadcast result
    // arrives.
    val gboardFlag = remember { mutableStateOf<Boolean?>(null) }
    // Read once from GbpPrefs. Later changes come only from the enhancer button, which updates
    // this state and the stored value together.
    val enhancerEnabled = remember { mutableStateOf(GbpPrefs.isKeyboardEnhancerEnabled(ctx)) }
    // True while an apply runs on the worker thread. It disables both the Save button and the
    // dialog's Apply button.
    var applying by remember { mutableStateOf(false) }
    // This runs once, after the first composition, and waits for the su process off the main
    // thread; isRooted is false until su answers, which may wait for the user's root prompt. Root
    // counts as present only if the output of id contains uid=0. A missing su binary or any
    // exception gives false.
    var isRooted by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        isRooted = withContext(Dispatchers.IO) {
            try {
                val p = java.lang.Runtime.getRuntime().exec(arrayOf("su", "-c", "id"))
                // The output is read fully before waitFor, so a process writing more than the pipe
                // can buffer cannot stall waiting for a reader.
                val out = p.inputStream.bufferedReader().readText()
                p.waitFor(); p.destroy()
                out.contains("uid=0")
            } catch (_: Throwable) { false }
        }
    }

    // A separate effect so the ping does not wait for the root check to finish.
    LaunchedEffect(Unit) {
        pingGboard(ctx, gboardFlag)
    }

    var showApplyDialog by remember { mutableStateOf(false) }
    // Apply stays disabled until isRooted turns true, so on a device without root only Cancel
    // works.
    if (showApplyDialog) {
        AlertDialog(
            onDismissRequest = { showApplyDialog = false },
            confirmButton = {
                CompactButton("Apply", enabled = isRooted && !applying) {
                    showApplyDialog = false
                    applying = true
                    // GbpPrefs.applyToGboard runs off the main thread so the UI stays responsive
                    // while it works.
                    Thread {
                        GbpPrefs.applyToGboard(ctx)
                        // Compose state is reset through the main executor, which ends the
                        // applying period and re-enables the Save button.
                        ctx.mainExecutor.execute { applying = false }
                    }.start()
                }
            },
            dismissButton = {
                CompactText("Cancel") { showApplyDialog = false }
            },
            title = { Text("Save & Apply to Gboard") },
            text = { Text("Root access is required to apply the settings.") },
        )
    }

    // Read on every composition of this screen, so when a toolbar button stores a new value the
    // provider below picks it up.
    val toolbarUseIcons = prefs.getBooleanPref("toolbar_use_icons", false)

    // Every EmojiOrVectorIcon in this subtree reads the toolbar_use_icons value through
    // LocalUseVectorIcons.
    CompositionLocalProvider(
        LocalUseVectorIcons provides toolbarUseIcons,
    ) {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text("GboardPlus", fontWeight = FontWeight.SemiBold)
                                }
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = Color(0xFF1A1A1A),
                                titleContentColor = Color.White,
                            ),
                        )
                    },
                ) { padding ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color(0xFF121212))
                            .padding(padding)
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .verticalScroll(rememberScrollState()),
                    ) {
                        // Flips the state first and then persists the same value, so the colour
                        // and label change at once. When the flag becomes false, the Icons section
                        // below leaves the composition.
                        Button(
                            onClick = { val v = !enhancerEnabled.value; enhancerEnabled.value = v; GbpPrefs.setKeyboardEnhancerEnabled(ctx, v) },
                            shape = androidx.compose.foundation.shape.RoundedCornerShape(6.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = if (enhancerEnabled.value) Color(0xFF1B5E20) else Color(0xFF424242),
                                contentColor = Color.White,
                            ),
                            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).height(44.dp),
                        ) { Text(if (enhancerEnabled.value) "Enabled" else "Enable", fontSize = 14.sp) }
                        Spacer(Modifier.height(4.dp))
                        // Reflects gboardFlag, which pingGboard sets to null before sending and to
                        // the result when the broadcast finishes.
                        Text(
                            when (gboardFlag.value) {
                                null  -> "Checking Gboard\u2026"
                                true  -> "Gboard is responding"
                                false -> "Gboard is not responding"
                            },
                            fontSize = 12.sp,
                            color = Color(0xFF9E9E9E),
                        )
                        // The toolbar style chooser appears only while the enhancer is switched
                        // on.
                        if (enhancerEnabled.value) {
                            val btnGreen = Color(0xFF1B5E20)
                            val btnGray  = Color(0xFF424242)

                            // ── Icons ─────────────────────────────────────────
                            SectionHeader("Icons")

                            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                Text("Toolbar", fontSize = 13.sp, color = Color(0xFF9E9E9E), modifier = Modifier.width(56.dp))
                                // Compact stores true and Padded stores false under
                                // toolbar_use_icons, the same key that drives LocalUseVectorIcons.
                                listOf(true to "Compact", false to "Padded").forEach { (isCompact, label) ->
                                    val sel = prefs.getBooleanPref("toolbar_use_icons", false) == isCompact
                                    Button(
                                        onClick = { prefs.setBooleanPref("toolbar_use_icons", isCompact) },
                                        shape = androidx.compose.foundation.shape.RoundedCornerShape(6.dp),
                                        colors = ButtonDefaults.buttonColors(
                                            containerColor = if (sel) btnGreen else btnGray,
                                            contentColor = Color.White,
                                        ),
                                        modifier = Modifier.weight(1f).padding(horizontal = 2.dp).height(40.dp),
                                    ) { Text(label, fontSize = 12.sp) }
                                }
                            }
                        }
                        // The Save button below only opens the confirmation dialog, and it is
                        // shown whether or not the enhancer is on.
                        Spacer(Modifier.height(16.dp))

                        // ── Save & Apply ──────────────────────────────────────
                        Button(
                            onClick = { showApplyDialog = true },
                            enabled = !applying,
                            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1B5E20)),
                            modifier = Modifier.fillMaxWidth(),
                        ) { Text("Save & Apply to Gboard", fontSize = 14.sp) }
                    }
                }
    }
}

/**
 * Stepper row. index is passed on to EmojiOrVectorIcon as its resource id.
 */
@Composable
private fun Stepper(index: Int, label: String, value: Float, onStep: (Float) -> Unit) {
    var v by remember { mutableStateOf(value) }
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            EmojiOrVectorIcon(index)
            Text(label, fontSize = 13.sp, color = Color(0xFFBDBDBD), modifier = Modifier.weight(1f))
            // Each press moves the local value by exactly 1 and reports it, with no lower or upper
            // limit. The display truncates with toInt, so a start of 2.5 shows 2 and, after +,
            // shows 3 while reporting 3.5.
            OutlinedButton(onClick = { v -= 1f; onStep(v) }, contentPadding = PaddingValues(horizontal = 12.dp), modifier = Modifier.height(34.dp)) { Text("−") }
            Text("${v.toInt()}", modifier = Modifier.padding(horizontal = 10.dp), fontSize = 14.sp)
            OutlinedButton(onClick = { v += 1f; onStep(v) }, contentPadding = PaddingValues(horizontal = 12.dp), modifier = Modifier.height(34.dp)) { Text("+") }
        }
    }
}

/**
 * Monospace single-line field. placeholder is the starting text in the field, not a hint, and each
 * edit replaces it and is forwarded whole.
 */
@Composable
private fun TextField(label: String, placeholder: String, onValueChange: (String) -> Unit) {
    var text by remember { mutableStateOf(placeholder) }
    Card(Modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it; onValueChange(it) },
            label = { Text(label, fontSize = 12.sp) },
            singleLine = true,
            textStyle = LocalTextStyle.current.copy(fontFamily = FontFamily.Monospace, fontSize = 12.sp),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Holds no state of its own: checked comes from the caller. Both the row and the checkbox ask for
 * the opposite state, so the caller must pass the new value back for the box to change.
 */
@Composable
private fun Toggle(index: Int, label: String, summary: String, checked: Boolean, onToggle: (Boolean) -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        // Tapping anywhere on the row sends !checked, the same value a tap on the checkbox would
        // send.
        Row(Modifier.fillMaxWidth().clickable { onToggle(!checked) }, verticalAlignment = Alignment.CenterVertically) {
            EmojiOrVectorIcon(index)
            Checkbox(checked = checked, onCheckedChange = onToggle)
            Spacer(Modifier.width(4.dp))
            Column(Modifier.weight(1f)) {
                Text(label, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                Text(summary, fontSize = 11.sp, color = Color(0xFF757575))
            }
        }
    }
}


/**
 * Reports through state whether the keyboard package answered the ping. The result is true only if
 * a receiver there set the ordered broadcast's result code to RESULT_OK.
 */
private fun pingGboard(ctx: Context, state: MutableState<Boolean?>) {
    // Resetting to null first shows "Checking" again while this ping is pending.
    state.value = null
    val onResult: (Boolean) -> Unit = { state.value = it }
    try {
        // setPackage limits delivery to receivers in that one package.
        val pingIntent = Intent("io.github.example.gboardplus.PING").setPackage("com.google.android.inputmethod.latin")
        // The initial result code is 0. If nothing in the package handles the action, the final
        // receiver still runs with 0, which does not equal RESULT_OK, so the result is false.
        ctx.sendOrderedBroadcast(
            pingIntent, null,
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Runs on the main thread once every ordered receiver has finished, so the
                    // Compose state is written on the UI thread.
                    onResult(resultCode == Activity.RESULT_OK)
                }
            },
            null, 0, null, null,
        )
    } catch (e: Throwable) {
        // A failure to send is logged and reported as not responding, so the status does not stay
        // at "Checking".
        Log.d("GboardPlus", "ping failed: $e")
        onResult(false)
    }
}
