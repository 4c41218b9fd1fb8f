/*
 * Holds fifteen static r0.a_2 objects, each built once when the class initializes from an integer,
 * a false flag and the INSTANCE singleton of its own class. Every reader of a field then gets the
 * same shared object rather than a new one.
 */
package io.github.gartano.gboardplus;

public final class ComposableSingletons$MainActivityKt {
    /**
     * Created with the other fields during class initialization, in declaration order, so no field
     * here depends on an earlier one.
     */
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    /**
     * The integer differs for each field in this class, and each passes false as the second
     * argument.
     */
    public static final r0.a_2 mainContent = new r0.a_2(-2100886928, false, MainContentLambda.INSTANCE);
    public static final r0.a_2 fillBackground = new r0.a_2(-614784661, false, FillBackgroundLambda.INSTANCE);
    public static final r0.a_2 themeWrapper = new r0.a_2(1941356183, false, ThemeWrapperLambda.INSTANCE);
    public static final r0.a_2 appInfoButton = new r0.a_2(-48826720, false, AppInfoButtonLabel.INSTANCE);
    public static final r0.a_2 restartNotice = new r0.a_2(1162953957, false, RestartNoticeText.INSTANCE);
    public static final r0.a_2 toolbarBuiltNotice = new r0.a_2(-2055459930, false, ToolbarBuiltNoticeText.INSTANCE);
    public static final r0.a_2 headerTitle = new r0.a_2(-359722560, false, HeaderTitleItem.INSTANCE);
    public static final r0.a_2 toolbarSection = new r0.a_2(-496546936, false, ToolbarSectionHeader.INSTANCE);
    public static final r0.a_2 buttonsSection = new r0.a_2(957647203, false, ButtonsSectionHeader.INSTANCE);
    public static final r0.a_2 clipboardVaultSection = new r0.a_2(-959427549, false, ClipboardVaultSectionHeader.INSTANCE);
    public static final r0.a_2 imagesSection = new r0.a_2(1340237025, false, ImagesSectionHeader.INSTANCE);
    public static final r0.a_2 hapticsSection = new r0.a_2(494766590, false, HapticsSectionHeader.INSTANCE);
    public static final r0.a_2 undoSection = new r0.a_2(1171105415, false, UndoSectionHeader.INSTANCE);
    /**
     * These two fields follow the same construction pattern as the section fields above.
     */
    public static final r0.a_2 minusButton = new r0.a_2(1657814327, false, MinusButtonLabel.INSTANCE);
    public static final r0.a_2 plusButton = new r0.a_2(711245422, false, PlusButtonLabel.INSTANCE);
}
