/*
 * Fills the LazyColumn scope with items in a fixed top-to-bottom order: a title, a status card,
 * section headers, one row per setting, and a final root status row. Rows that depend on a parent
 * toggle are added only when PrefState reports that toggle on at the time invoke runs. Every
 * setting row shares the same PrefState for its key.
 */
package io.github.gartano.gboardplus;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import j0.y_2;

import v.g;

public final class SettingsScreenContent implements Function1 {
  public final Context $context;
  public final j0.y0_2 $statusState;
  public final j0.y0_2 $expandedState;
  public final PrefState $p;
  public final j0.y0_2 $prefsReady$delegate;
  public final boolean $wide;
  public final j0.y0_2 $tweaksOnline$delegate;

  public SettingsScreenContent(
      Context context,
      PrefState prefState,
      j0.y0_2 statusState,
      j0.y0_2 prefsReady,
      j0.y0_2 tweaksOnline,
      j0.y0_2 expandedState,
      boolean wide) {
    this.$p = prefState;
    this.$statusState = statusState;
    this.$wide = wide;
    this.$context = context;
    this.$prefsReady$delegate = prefsReady;
    this.$tweaksOnline$delegate = tweaksOnline;
    this.$expandedState = expandedState;
  }

  @Override
  public final Object invoke(Object obj) {
    g scope = (g) obj;
    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
    g.a(scope, ComposableSingletons$MainActivityKt.titleItem);
    g.a(scope, new r0.a_2(-1646379223, true, new StatusCardRow(this.$context, this.$statusState, this.$prefsReady$delegate, this.$wide)));
    y_2 useVectorIcons = MainActivityKt.useVectorIcons;
    j0.y0_2 tweaksOnline = this.$tweaksOnline$delegate;
    // The extra card is added only when the tweaks-online state holds Boolean true. The value is
    // cast, so that state must hold a non-null Boolean.
    if (((Boolean) tweaksOnline.getValue()).booleanValue()) {
      g.a(scope, new r0.a_2(1062376069, true, new AeCardRow(this.$context, this.$prefsReady$delegate, tweaksOnline, this.$wide)));
    }
    g.a(scope, ComposableSingletons$MainActivityKt.generalHeaderItem);
    g.a(scope, new r0.a_2(653285351, true, new KeyboardToolbarRow(this.$p)));
    g.a(scope, new r0.a_2(1803117638, true, new ToolbarIconsRow(this.$p, this.$expandedState)));
    g.a(scope, new r0.a_2(-1342017371, true, new ToolbarHeightRow(this.$p)));
    g.a(scope, new r0.a_2(-192185084, true, new ButtonSizeRow(this.$p)));
    g.a(scope, ComposableSingletons$MainActivityKt.buttonsHeaderItem);
    g.a(scope, new r0.a_2(2107479490, true, new ClipboardButtonRow(this.$p)));
    g.a(scope, new r0.a_2(-1037655519, true, new PasteButtonRow(this.$p)));
    g.a(scope, new r0.a_2(-1263789401, true, new SelectAllButtonRow(this.$p)));
    g.a(scope, new r0.a_2(-113957114, true, new CursorButtonRow(this.$p)));
    g.a(scope, new r0.a_2(1035875173, true, new TrackpadStickRow(this.$p)));
    // These rows use a default of true, so when nothing is stored yet the haptics, sensitivity and
    // select-mode rows are shown.
    if (this.$p.getBoolean("btn_trackpad_enabled", true)) {
      g.a(scope, new r0.a_2(-809196882, true, new StickHapticsRow(this.$p)));
      g.a(scope, new r0.a_2(-529139049, true, new TrackpadSensitivityRow(this.$p)));
      g.a(scope, new r0.a_2(1181511798, true, new SelectModeRow(this.$p)));
    }
    g.a(scope, new r0.a_2(-2109259836, true, new TextShortcutRow(this.$p)));
    // The shortcut text rows follow the same default-true rule and stay visible until
    // btn_shortcut_enabled is stored as false.
    if (this.$p.getBoolean("btn_shortcut_enabled", true)) {
      g.a(scope, new r0.a_2(340635405, true, new ShortcutText1Row(this.$p)));
      g.a(scope, new r0.a_2(620693238, true, new ShortcutText2Row(this.$p)));
    }
    g.a(scope, ComposableSingletons$MainActivityKt.clipboardHeaderItem);
    // Only the entry-limit row depends on the clipboard button, and the full-text row after it is
    // always added.
    if (this.$p.getBoolean("btn_clipboard_enabled", true)) {
      g.a(scope, new r0.a_2(1490467692, true, new ClipboardMaxEntriesRow(this.$p)));
    }
    g.a(scope, new r0.a_2(190404738, true, new FullTextRow(this.$p)));
    g.a(scope, ComposableSingletons$MainActivityKt.mediaHeaderItem);
    g.a(scope, new r0.a_2(-1804897984, true, new ClipImagesRow(this.$p)));
    // The image and screenshot toggles default to false, so their sub-rows stay hidden until the
    // parent toggle has been stored as true.
    if (this.$p.getBoolean("clip_images_enabled", false)) {
      g.a(scope, new r0.a_2(-1654667317, true, new ClipImagesMaxEntriesRow(this.$p)));
      g.a(scope, new r0.a_2(-1374609484, true, new ClipImagesMaxMbRow(this.$p)));
    }
    g.a(scope, new r0.a_2(-655065697, true, new ShotCaptureRow(this.$p)));
    if (this.$p.getBoolean("shot_capture_enabled", false)) {
      g.a(scope, new r0.a_2(-504835030, true, new ShotToClipboardRow(this.$p)));
    }
    g.a(scope, ComposableSingletons$MainActivityKt.feedbackHeaderItem);
    g.a(scope, new r0.a_2(21273128, true, new VibrationStrengthRow(this.$p)));
    g.a(scope, ComposableSingletons$MainActivityKt.undoHeaderItem);
    g.a(scope, new r0.a_2(-1974029594, true, new UndoRow(this.$p)));
    // The gate is nested: shake sensitivity needs both undo_enabled and shake_undo_enabled to be
    // true, and both default to true. Turning undo off therefore hides it even if shake undo is
    // still stored as on.
    if (this.$p.getBoolean("undo_enabled", true)) {
      g.a(scope, new r0.a_2(644997257, true, new UndoButtonRow(this.$p)));
      g.a(scope, new r0.a_2(925055090, true, new ShakeUndoRow(this.$p)));
      if (this.$p.getBoolean("shake_undo_enabled", true)) {
        g.a(scope, new r0.a_2(2093572558, true, new ShakeSensitivityRow(this.$p)));
      }
    }
    // The root status row is always added last and receives only the wide flag, not PrefState.
    g.a(scope, new r0.a_2(-824197307, true, new RootStatusRow(this.$wide)));
    return Unit.INSTANCE;
  }
}
