package io.github.gartano.gboardplus;

import android.content.Context;

import j0.y0_2;
import j0.y_2;

import v.g;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the settings list. Items are added in the order they are shown, and several groups appear
 * only while a preference or state says so.
 */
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
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        ComposableSingletons$MainActivityKt.INSTANCE.getClass();
        // The fixed entries from ComposableSingletons$MainActivityKt sit between groups. Moving a
        // g.a call moves that row on screen.
        g.a(scope, ComposableSingletons$MainActivityKt.headerTitle);
        Context context = this.context;
        y0_2 stateB = this.stateB;
        MainActivityKt$SettingsScreen$5$1$1$1 item1 = new MainActivityKt$SettingsScreen$5$1$1$1(context, stateA, stateB, flag);
        g.a(scope, new r0.a_2(-1646379223, true, item1));
        y_2 localHolder = MainActivityKt.appLocal;
        y0_2 showMore = this.showMore;
        // The second item is added only while showMore holds true, so turning it off removes that
        // row from the list.
        if ((Boolean) showMore.getValue()) {
            MainActivityKt$SettingsScreen$5$1$1$2 item2 = new MainActivityKt$SettingsScreen$5$1$1$2(context, stateB, showMore, flag);
            g.a(scope, new r0.a_2(1062376069, true, item2));
        }
        g.a(scope, ComposableSingletons$MainActivityKt.toolbarSection);
        PrefState prefs = this.prefs;
        MainActivityKt$SettingsScreen$5$1$1$3 item3 = new MainActivityKt$SettingsScreen$5$1$1$3(prefs);
        g.a(scope, new r0.a_2(653285351, true, item3));
        MainActivityKt$SettingsScreen$5$1$1$4 item4 = new MainActivityKt$SettingsScreen$5$1$1$4(prefs, stateC);
        g.a(scope, new r0.a_2(1803117638, true, item4));
        MainActivityKt$SettingsScreen$5$1$1$5 item5 = new MainActivityKt$SettingsScreen$5$1$1$5(prefs);
        g.a(scope, new r0.a_2(-1342017371, true, item5));
        MainActivityKt$SettingsScreen$5$1$1$6 item6 = new MainActivityKt$SettingsScreen$5$1$1$6(prefs);
        g.a(scope, new r0.a_2(-192185084, true, item6));
        g.a(scope, ComposableSingletons$MainActivityKt.buttonsSection);
        MainActivityKt$SettingsScreen$5$1$1$7 item7 = new MainActivityKt$SettingsScreen$5$1$1$7(prefs);
        g.a(scope, new r0.a_2(2107479490, true, item7));
        MainActivityKt$SettingsScreen$5$1$1$8 item8 = new MainActivityKt$SettingsScreen$5$1$1$8(prefs);
        g.a(scope, new r0.a_2(-1037655519, true, item8));
        MainActivityKt$SettingsScreen$5$1$1$9 item9 = new MainActivityKt$SettingsScreen$5$1$1$9(prefs);
        g.a(scope, new r0.a_2(-1263789401, true, item9));
        MainActivityKt$SettingsScreen$5$1$1$10 item10 = new MainActivityKt$SettingsScreen$5$1$1$10(prefs);
        g.a(scope, new r0.a_2(-113957114, true, item10));
        MainActivityKt$SettingsScreen$5$1$1$11 item11 = new MainActivityKt$SettingsScreen$5$1$1$11(prefs);
        g.a(scope, new r0.a_2(1035875173, true, item11));
        // Preferences are read each time this builder runs, so a changed toggle shows or hides its
        // rows only once the list is built again. The trackpad rows default to shown.
        if (prefs.getBoolean("btn_trackpad_enabled", true)) {
            MainActivityKt$SettingsScreen$5$1$1$12 item12 = new MainActivityKt$SettingsScreen$5$1$1$12(prefs);
            g.a(scope, new r0.a_2(-809196882, true, item12));
            MainActivityKt$SettingsScreen$5$1$1$13 item13 = new MainActivityKt$SettingsScreen$5$1$1$13(prefs);
            g.a(scope, new r0.a_2(-529139049, true, item13));
            MainActivityKt$SettingsScreen$5$1$1$14 item14 = new MainActivityKt$SettingsScreen$5$1$1$14(prefs);
            g.a(scope, new r0.a_2(1181511798, true, item14));
        }
        MainActivityKt$SettingsScreen$5$1$1$15 item15 = new MainActivityKt$SettingsScreen$5$1$1$15(prefs);
        g.a(scope, new r0.a_2(-2109259836, true, item15));
        if (prefs.getBoolean("btn_shortcut_enabled", true)) {
            MainActivityKt$SettingsScreen$5$1$1$16 item16 = new MainActivityKt$SettingsScreen$5$1$1$16(prefs);
            g.a(scope, new r0.a_2(340635405, true, item16));
            MainActivityKt$SettingsScreen$5$1$1$17 item17 = new MainActivityKt$SettingsScreen$5$1$1$17(prefs);
            g.a(scope, new r0.a_2(620693238, true, item17));
        }
        g.a(scope, ComposableSingletons$MainActivityKt.clipboardVaultSection);
        // The clipboard row defaults to shown.
        if (prefs.getBoolean("btn_clipboard_enabled", true)) {
            MainActivityKt$SettingsScreen$5$1$1$18 item18 = new MainActivityKt$SettingsScreen$5$1$1$18(prefs);
            g.a(scope, new r0.a_2(1490467692, true, item18));
        }
        MainActivityKt$SettingsScreen$5$1$1$19 item19 = new MainActivityKt$SettingsScreen$5$1$1$19(prefs);
        g.a(scope, new r0.a_2(190404738, true, item19));
        g.a(scope, ComposableSingletons$MainActivityKt.imagesSection);
        MainActivityKt$SettingsScreen$5$1$1$20 item20 = new MainActivityKt$SettingsScreen$5$1$1$20(prefs);
        g.a(scope, new r0.a_2(-1804897984, true, item20));
        // The image rows and the capture row below default to hidden. They appear only after their
        // switches are turned on.
        if (prefs.getBoolean("clip_images_enabled", false)) {
            MainActivityKt$SettingsScreen$5$1$1$21 item21 = new MainActivityKt$SettingsScreen$5$1$1$21(prefs);
            g.a(scope, new r0.a_2(-1654667317, true, item21));
            MainActivityKt$SettingsScreen$5$1$1$22 item22 = new MainActivityKt$SettingsScreen$5$1$1$22(prefs);
            g.a(scope, new r0.a_2(-1374609484, true, item22));
        }
        MainActivityKt$SettingsScreen$5$1$1$23 item23 = new MainActivityKt$SettingsScreen$5$1$1$23(prefs);
        g.a(scope, new r0.a_2(-655065697, true, item23));
        if (prefs.getBoolean("shot_capture_enabled", false)) {
            MainActivityKt$SettingsScreen$5$1$1$24 item24 = new MainActivityKt$SettingsScreen$5$1$1$24(prefs);
            g.a(scope, new r0.a_2(-504835030, true, item24));
        }
        g.a(scope, ComposableSingletons$MainActivityKt.hapticsSection);
        MainActivityKt$SettingsScreen$5$1$1$25 item25 = new MainActivityKt$SettingsScreen$5$1$1$25(prefs);
        g.a(scope, new r0.a_2(21273128, true, item25));
        g.a(scope, ComposableSingletons$MainActivityKt.undoSection);
        MainActivityKt$SettingsScreen$5$1$1$26 item26 = new MainActivityKt$SettingsScreen$5$1$1$26(prefs);
        g.a(scope, new r0.a_2(-1974029594, true, item26));
        // The shake row sits inside the undo check, so it is hidden whenever undo is off, whatever
        // its own setting says. Both default to shown.
        if (prefs.getBoolean("undo_enabled", true)) {
            MainActivityKt$SettingsScreen$5$1$1$27 item27 = new MainActivityKt$SettingsScreen$5$1$1$27(prefs);
            g.a(scope, new r0.a_2(644997257, true, item27));
            MainActivityKt$SettingsScreen$5$1$1$28 item28 = new MainActivityKt$SettingsScreen$5$1$1$28(prefs);
            g.a(scope, new r0.a_2(925055090, true, item28));
            if (prefs.getBoolean("shake_undo_enabled", true)) {
                MainActivityKt$SettingsScreen$5$1$1$29 item29 = new MainActivityKt$SettingsScreen$5$1$1$29(prefs);
                g.a(scope, new r0.a_2(2093572558, true, item29));
            }
        }
        // The last item gets only the flag, not prefs, and is always added at the end.
        MainActivityKt$SettingsScreen$5$1$1$30 item30 = new MainActivityKt$SettingsScreen$5$1$1$30(flag);
        g.a(scope, new r0.a_2(-824197307, true, item30));
        return Unit.INSTANCE;
    }
}
