package io.github.gartano.gboardplus;

/**
 * Holds one shared r0.a_2 wrapper for each stateless lambda class, so every INSTANCE is created
 * once and reused on each call.
 */
public final class ComposableSingletons$MainActivityKt {
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    public static final r0.a_2 mainContent = new r0.a_2(-2100886928, false, ComposableSingletons$MainActivityKt$1.INSTANCE);
    public static final r0.a_2 fillBackground = new r0.a_2(-614784661, false, ComposableSingletons$MainActivityKt$8.INSTANCE);
    /**
     * themeWrapper is the outermost layer. Its lambda builds the scheme and passes on
     * fillBackground, whose lambda in turn places mainContent, which calls
     * MainActivityKt.MainContent.
     */
    public static final r0.a_2 themeWrapper = new r0.a_2(1941356183, false, ComposableSingletons$MainActivityKt$9.INSTANCE);
    public static final r0.a_2 appInfoButton = new r0.a_2(-48826720, false, ComposableSingletons$MainActivityKt$10.INSTANCE);
    public static final r0.a_2 restartNotice = new r0.a_2(1162953957, false, ComposableSingletons$MainActivityKt$11.INSTANCE);
    public static final r0.a_2 toolbarBuiltNotice = new r0.a_2(-2055459930, false, ComposableSingletons$MainActivityKt$12.INSTANCE);
    public static final r0.a_2 headerTitle = new r0.a_2(-359722560, false, ComposableSingletons$MainActivityKt$13.INSTANCE);
    public static final r0.a_2 toolbarSection = new r0.a_2(-496546936, false, ComposableSingletons$MainActivityKt$14.INSTANCE);
    public static final r0.a_2 buttonsSection = new r0.a_2(957647203, false, ComposableSingletons$MainActivityKt$15.INSTANCE);
    public static final r0.a_2 clipboardVaultSection = new r0.a_2(-959427549, false, ComposableSingletons$MainActivityKt$2.INSTANCE);
    public static final r0.a_2 imagesSection = new r0.a_2(1340237025, false, ComposableSingletons$MainActivityKt$3.INSTANCE);
    public static final r0.a_2 hapticsSection = new r0.a_2(494766590, false, ComposableSingletons$MainActivityKt$4.INSTANCE);
    public static final r0.a_2 undoSection = new r0.a_2(1171105415, false, ComposableSingletons$MainActivityKt$5.INSTANCE);
    public static final r0.a_2 minusButton = new r0.a_2(1657814327, false, ComposableSingletons$MainActivityKt$6.INSTANCE);
    public static final r0.a_2 plusButton = new r0.a_2(711245422, false, ComposableSingletons$MainActivityKt$7.INSTANCE);
}
