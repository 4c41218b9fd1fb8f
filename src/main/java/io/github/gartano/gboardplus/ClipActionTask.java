/*
 * Wraps one clipboard-entry action as a deferred task: the constructor captures the hook,
 * database, entry, view and callback, and b() later passes all five to a static GboardPlusHook
 * handler picked by mode. Nothing runs until b() is called, and the handler's return value becomes
 * b()'s result unchanged.
 */
package io.github.gartano.gboardplus;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Task for the clipboard entry actions; forwards the captured hook, database, entry, view and
 * callback to one of three {@link GboardPlusHook} handlers, chosen by {@code mode}.
 */
public final class ClipActionTask implements r7.a_2 {
    public final GboardPlusHook hook;
    public final ClipboardDatabase database;
    public final ClipboardDatabase.Entry entry;
    public final View view;
    public final Function0 callback;

    /**
     * 0 selects copy, 1 selects pin toggling, and any other value, negative ones included, selects
     * deletion.
     */
    public final int mode;

    public ClipActionTask(GboardPlusHook hook, ClipboardDatabase database, ClipboardDatabase.Entry entry, View view, Function0 callback, int mode) {
        this.mode = mode;
        this.hook = hook;
        this.database = database;
        this.entry = entry;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
            {
                View view = this.view;
                Function0 computation = callback;
                return GboardPlusHook.onEntryCopy(hook, database, entry, view, computation);
            }
            case 1:
            {
                View view = this.view;
                Function0 computation = callback;
                return GboardPlusHook.onEntryTogglePin(hook, database, entry, view, computation);
            }
            // This is a default rather than case 2, so an unexpected mode deletes the entry.
            default:
            {
                View view = this.view;
                Function0 computation = callback;
                return GboardPlusHook.onEntryDelete(hook, database, entry, view, computation);
            }
        }
    }
}
