/*
 * Fills the settings LazyColumn scope on each call by passing row entries to g.a in a fixed order:
 * the header and status card, the toolbar, button, clipboard vault, image, haptics and undo
 * sections, and the root status row last. Each stateful row is built from the shared PrefState or
 * captured states and wrapped in r0.a_2 with its own integer constant. Several rows are added only
 * when a preference boolean or the showMore state is true at build time, so the list changes only
 * when this builder runs again. Defaults differ by key: missing trackpad, shortcut, clipboard,
 * undo and shake keys count as enabled, while the clip-image and capture keys count as disabled.
 */
package io.github.gartano.gboardplus;

import android.content.Context;

import j0.y0_2;
import j0.y_2;

import v.g;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsLazyColumnBuilder implements s7.c_2 {
    public final PrefState prefs;
    public final y0_2 stateA;
    public final boolean flag;
    public final Context context;
    public final y0_2 stateB;
    public final y0_2 showMore;
    public final y0_2 stateC;

    public SettingsLazyColumnBuilder(Context context, PrefState prefs, y0_2 stateA, y0_2 stateB, y0_2 showMore, y0_2 stateC, boolean flag) {
        this.prefs = prefs;
        this.stateA = stateA;
        this.flag = flag;
        this.context = context;
        this.stateB = stateB;
        this.showMore = showMore;
        this.stateC = stateC;
    }

    @Override
    public final Object i(Object param) {
        g scope = (g) param;
        // The receiver is the LazyColumn scope and must be non-null; a null argument fails here
        // with an exception before any row is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        g.a(scope, ComposableSingletons$MainActivityKt.headerTitle);
        Context context = this.context;
        y0_2 stateB = this.stateB;
        // The status card is always added and takes stateA and flag straight from the fields,
        // unlike the optional card below.
        StatusCardRow item1 = new StatusCardRow(context, stateA, stateB, flag);
        g.a(scope, new r0.a_2(-1646379223, true, item1));
        y_2 localHolder = MainActivityKt.appLocal;
        y0_2 showMore = this.showMore;
        // showMore is read while the list is built, so the extra card appears or disappears only
        // on the next build after the state changes.
        if ((Boolean) showMore.getValue()) {
            AeCardRow item2 = new AeCardRow(context, stateB, showMore, flag);
            g.a(scope, new r0.a_2(1062376069, true, item2));
        }
        g.a(scope, ComposableSingletons$MainActivityKt.toolbarSection);
        PrefState prefs = this.prefs;
        // The same prefs instance is passed to every preference row from here on, and the
        // conditional checks below read from it too.
        KeyboardToolbarRow item3 = new KeyboardToolbarRow(prefs);
        g.a(scope, new r0.a_2(653285351, true, item3));
        // This is the only toolbar row that also gets a captured state, stateC.
        ToolbarIconsRow item4 = new ToolbarIconsRow(prefs, stateC);
        g.a(scope, new r0.a_2(1803117638, true, item4));
        ToolbarHeightRow item5 = new ToolbarHeightRow(prefs);
        g.a(scope, new r0.a_2(-1342017371, true, item5));
        ButtonSizeRow item6 = new ButtonSizeRow(prefs);
        g.a(scope, new r0.a_2(-192185084, true, item6));
        g.a(scope, ComposableSingletons$MainActivityKt.buttonsSection);
        ClipboardButtonRow item7 = new ClipboardButtonRow(prefs);
        g.a(scope, new r0.a_2(2107479490, true, item7));
        PasteButtonRow item8 = new PasteButtonRow(prefs);
        g.a(scope, new r0.a_2(-1037655519, true, item8));
        SelectAllButtonRow item9 = new SelectAllButtonRow(prefs);
        g.a(scope, new r0.a_2(-1263789401, true, item9));
        CursorButtonRow item10 = new CursorButtonRow(prefs);
        g.a(scope, new r0.a_2(-113957114, true, item10));
        TrackpadStickRow item11 = new TrackpadStickRow(prefs);
        g.a(scope, new r0.a_2(1035875173, true, item11));
        // With no stored value this key counts as true, so the haptics, sensitivity and
        // select-mode rows show by default; turning it off hides all three.
        if (prefs.getBoolean("btn_trackpad_enabled", true)) {
            StickHapticsRow item12 = new StickHapticsRow(prefs);
            g.a(scope, new r0.a_2(-809196882, true, item12));
            TrackpadSensitivityRow item13 = new TrackpadSensitivityRow(prefs);
            g.a(scope, new r0.a_2(-529139049, true, item13));
            SelectModeRow item14 = new SelectModeRow(prefs);
            g.a(scope, new r0.a_2(1181511798, true, item14));
        }
        TextShortcutRow item15 = new TextShortcutRow(prefs);
        g.a(scope, new r0.a_2(-2109259836, true, item15));
        // Both shortcut text rows share this gate and show by default.
        if (prefs.getBoolean("btn_shortcut_enabled", true)) {
            ShortcutText1Row item16 = new ShortcutText1Row(prefs);
            g.a(scope, new r0.a_2(340635405, true, item16));
            ShortcutText2Row item17 = new ShortcutText2Row(prefs);
            g.a(scope, new r0.a_2(620693238, true, item17));
        }
        g.a(scope, ComposableSingletons$MainActivityKt.clipboardVaultSection);
        // Only the max-entries row depends on this key; FullTextRow below is always added.
        if (prefs.getBoolean("btn_clipboard_enabled", true)) {
            ClipboardMaxEntriesRow item18 = new ClipboardMaxEntriesRow(prefs);
            g.a(scope, new r0.a_2(1490467692, true, item18));
        }
        FullTextRow item19 = new FullTextRow(prefs);
        g.a(scope, new r0.a_2(190404738, true, item19));
        g.a(scope, ComposableSingletons$MainActivityKt.imagesSection);
        ClipImagesRow item20 = new ClipImagesRow(prefs);
        g.a(scope, new r0.a_2(-1804897984, true, item20));
        // The default is false here, so both image limit rows stay hidden until
        // clip_images_enabled is stored as true.
        if (prefs.getBoolean("clip_images_enabled", false)) {
            ClipImagesMaxEntriesRow item21 = new ClipImagesMaxEntriesRow(prefs);
            g.a(scope, new r0.a_2(-1654667317, true, item21));
            ClipImagesMaxMbRow item22 = new ClipImagesMaxMbRow(prefs);
            g.a(scope, new r0.a_2(-1374609484, true, item22));
        }
        ShotCaptureRow item23 = new ShotCaptureRow(prefs);
        g.a(scope, new r0.a_2(-655065697, true, item23));
        // The default is false, so the clipboard option for captures appears only after
        // shot_capture_enabled is set.
        if (prefs.getBoolean("shot_capture_enabled", false)) {
            ShotToClipboardRow item24 = new ShotToClipboardRow(prefs);
            g.a(scope, new r0.a_2(-504835030, true, item24));
        }
        g.a(scope, ComposableSingletons$MainActivityKt.hapticsSection);
        VibrationStrengthRow item25 = new VibrationStrengthRow(prefs);
        g.a(scope, new r0.a_2(21273128, true, item25));
        g.a(scope, ComposableSingletons$MainActivityKt.undoSection);
        UndoRow item26 = new UndoRow(prefs);
        g.a(scope, new r0.a_2(-1974029594, true, item26));
        // The check is nested: ShakeSensitivityRow needs both undo_enabled and shake_undo_enabled,
        // and while undo is off even the shake toggle is hidden, so the stored shake value has no
        // effect on the list.
        if (prefs.getBoolean("undo_enabled", true)) {
            UndoButtonRow item27 = new UndoButtonRow(prefs);
            g.a(scope, new r0.a_2(644997257, true, item27));
            ShakeUndoRow item28 = new ShakeUndoRow(prefs);
            g.a(scope, new r0.a_2(925055090, true, item28));
            if (prefs.getBoolean("shake_undo_enabled", true)) {
                ShakeSensitivityRow item29 = new ShakeSensitivityRow(prefs);
                g.a(scope, new r0.a_2(2093572558, true, item29));
            }
        }
        // The root status row uses only flag and is always the last entry.
        RootStatusRow item30 = new RootStatusRow(flag);
        g.a(scope, new r0.a_2(-824197307, true, item30));
        return Unit.INSTANCE;
    }
}
