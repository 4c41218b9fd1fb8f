/*
 * Watches the clipboard popup's search field. Each edit stores the text in the shared query
 * holder, shows the clear button only for non-empty text, and reschedules the search runnable.
 */
package io.github.gartano.gboardplus;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import kotlin.jvm.internal.Ref;

public final class GboardPlusHook$showClipboardPopup$14 implements TextWatcher {

    public final Ref.ObjectRef query;

    public final TextView clearButton;

    public final EditText searchField;

    public final ClipboardSearchRunnable searchRunnable;

    public GboardPlusHook$showClipboardPopup$14(Ref.ObjectRef query, TextView clearButton, EditText searchField, ClipboardSearchRunnable searchRunnable) {
        this.query = query;
        this.clearButton = clearButton;
        this.searchField = searchField;
        this.searchRunnable = searchRunnable;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String obj;
        // A null Editable or null string becomes an empty query, which also hides the clear
        // button.
        String text = (editable == null || (obj = editable.toString()) == null) ? "" : obj;
        this.query.element = text;
        // 8 is View.GONE and 0 is View.VISIBLE: typing "a" shows the button and deleting it hides
        // it again.
        this.clearButton.setVisibility(text.length() == 0 ? 8 : 0);
        // Debounce: rerun the search 120 ms after the last keystroke.
        EditText editText = this.searchField;
        ClipboardSearchRunnable searchRunnable = this.searchRunnable;
        // Removing the pending run first means typing "abc" quickly starts one search, 120 ms
        // after "c". The remove and the post must use the same view's queue.
        editText.removeCallbacks(searchRunnable);
        editText.postDelayed(searchRunnable, 120L);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
