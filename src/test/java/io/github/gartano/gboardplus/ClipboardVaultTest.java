/*
 * Tests the clipboard history three ways: ClipboardDatabase on its own, ClipboardSearch ranking
 * over its entries, and the vault popup that the hooked keyboard opens from its toolbar. Popup
 * tests start with openVault, which boots the keyboard through KeyboardModuleTest.startKeyboard,
 * copies texts to the system clipboard and clicks the button tagged "clipboard". The helpers then
 * walk the popup by child position (0 search bar, 1 chips, 2 undo bar, 3 the view shown when
 * nothing matches, 4 the scrolling list), so these indices must follow the layout the hook builds.
 * Each click is followed by a looper idle so that posted UI work lands before the asserts.
 */
package io.github.gartano.gboardplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import host.keyboard.KeyboardService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.ranges.IntRange;

/** The clipboard vault: store, search, and the popup in the keyboard stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardVaultTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A store of its own on the test application, used only by the store and search tests; the
     * popup tests read hook.vault instead.
     */
    private final ClipboardDatabase db = new ClipboardDatabase(app);
    private final GboardPlusHook hook = new GboardPlusHook();
    private KeyboardService keyboard;

    /**
     * Keeps the store's order, so comparing with a List checks newest-first ordering as well as
     * contents.
     */
    private static List<String> texts(List<ClipboardDatabase.Entry> entries) {
        List<String> texts = new ArrayList<>();
        for (ClipboardDatabase.Entry e : entries) texts.add(e.text);
        return texts;
    }

    /**
     * Advances the main looper's clock by ms and runs whatever falls due; idle(0) runs only work
     * already queued, while the search tests allow 120 ms before reading rows.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Loads the module, starts the keyboard, copies the texts in order and opens the vault.
    private ViewGroup openVault(String... copied) throws Exception {
        keyboard = KeyboardModuleTest.startKeyboard(hook, new EditText(app));
        // Each call is a separate copy, so the last text is the newest; copying a text already
        // held moves it up instead of adding a row.
        for (String text : copied) app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", text));
        keyboard.getWindow().getWindow().getDecorView().findViewWithTag("clipboard").performClick();
        idle(0);
        return (ViewGroup) popup().getContentView();
    }

    /**
     * Returns whichever popup opened last, so right after a row's options open it is that menu,
     * not the vault.
     */
    private PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    /**
     * Child 4 of the vault is a ScrollView whose single child holds one row per entry.
     */
    private static ViewGroup list(ViewGroup vault) {
        return (ViewGroup) ((ScrollView) vault.getChildAt(4)).getChildAt(0);
    }

    private static List<String> rows(ViewGroup vault) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list(vault).getChildCount(); i++) rows.add(((TextView) ((ViewGroup) list(vault).getChildAt(i)).getChildAt(0)).getText().toString());
        return rows;
    }

    // Opens a row's options and picks one (0 copy, 1 pin, 2 delete).
    private void option(ViewGroup vault, int row, int item) {
        ((ViewGroup) list(vault).getChildAt(row)).getChildAt(1).performClick();
        ((ViewGroup) popup().getContentView()).getChildAt(item).performClick();
        idle(0);
    }

    @Test
    public void sameTextMovesUpAndTheOldestUnpinnedGo() {
        // The third argument orders entries, with a higher value newer, and the fourth caps the
        // store at three.
        long a = db.insert("a", null, 1, 3);
        db.insert("b", null, 2, 3);
        db.setPinned(a, true);
        db.insert("c", null, 3, 3);
        // Inserting "a" again returns a's existing id and moves it to the top, giving a, c, b.
        assertEquals(a, db.insert("a", null, 4, 3));
        assertEquals(List.of("a", "c", "b"), texts(db.all()));
        // d makes four entries, so the oldest unpinned one, b, goes; e then pushes out c, and a
        // stays because it is pinned.
        db.insert("d", null, 5, 3);
        db.insert("e", null, 6, 3);
        assertEquals(List.of("e", "d", "a"), texts(db.all()));
        db.insert("d", null, 6, 3); // copied again in the same millisecond as the newest
        // d was inserted with the same value 6 as e yet now sorts above it, so a tie goes to the
        // entry touched last.
        assertEquals(List.of("d", "e", "a"), texts(db.all()));
    }

    @Test
    public void searchIgnoresAccentsRanksWordStartsAndMarksOriginalRanges() {
        db.insert("un café crème", null, 1, 10);
        db.insert("Crème brûlée", null, 2, 10);
        db.insert("escréme", null, 3, 10);
        db.insert("tea", null, 4, 10);
        List<ClipboardDatabase.Entry> entries = new ArrayList<>();
        for (ClipboardSearch.Scored s : ClipboardSearch.search(db.all(), " creme ")) entries.add(s.entry);
        // Spaces, case and accents are ignored, so "creme" matches the three French texts and not
        // tea; a match at the start of the text ranks above one at a word start, and a match
        // inside a word ranks last.
        assertEquals(List.of("Crème brûlée", "un café crème", "escréme"), texts(entries));
        // The top hit is "un café crème", the only entry holding all three terms; ranges are
        // inclusive indices into the original text: café at 3..6, which also covers the FÉ match
        // at 5..6, then crè at 8..10.
        List<IntRange> ranges = ClipboardSearch.search(db.all(), "cre FÉ CAFE").get(0).matchRanges;
        assertEquals(List.of(3, 6, 8, 10), List.of(ranges.get(0).getFirst(), ranges.get(0).getLast(), ranges.get(1).getFirst(), ranges.get(1).getLast()));
    }

    @Test
    public void copiedTextsShowNewestFirstAtMostTheMax() throws Exception {
        GbpPrefs.getPrefs(app).edit().putString("clipboard_max_entries", "2").putBoolean("clip_full_text_enabled", false).commit();
        // Four copies with a max of 2: the repeated two-line text moves up, so "one" is trimmed,
        // and the row shows only "two" because full text is off.
        ViewGroup vault = openVault("one", "two\nsecond line", "three", "two\nsecond line");
        assertEquals(List.of("two", "three"), rows(vault));
        assertEquals(2, hook.vault.all().size());
    }

    // Once the search field is tapped, the keyboard types into it; after the vault closes, into the app.
    @Test
    public void searchTypedOnTheKeyboardFindsATextWithoutItsAccents() throws Exception {
        ViewGroup vault = openVault("Crème brûlée", "tea");
        ((ViewGroup) vault.getChildAt(0)).getChildAt(0).performClick();
        // After the tap on the search field, text the keyboard commits lands in the search field,
        // not the editor.
        InputConnection ic = keyboard.getCurrentInputConnection();
        ic.commitText("cremex", 1);
        ic.deleteSurroundingText(1, 0);
        idle(120);
        assertEquals(List.of("Crème brûlée"), rows(vault));
        assertEquals("", keyboard.editor.getText().toString());
        // Appending gives a query that no entry contains, so the list empties and child 3 of the
        // vault becomes visible.
        ic.commitText("coffee", 1);
        idle(120);
        assertEquals(List.of(), rows(vault));
        assertEquals(View.VISIBLE, vault.getChildAt(3).getVisibility());
        ((ViewGroup) vault.getChildAt(0)).getChildAt(2).performClick();
        ic.commitText("tea", 1);
        assertEquals("tea", keyboard.editor.getText().toString());
    }

    @Test
    public void tappingAnEntryPastesItIntoTheEditor() throws Exception {
        ViewGroup vault = openVault("hello", "world");
        // Row 1 is "hello", copied first; tapping it pastes that text into the editor and
        // dismisses the popup.
        list(vault).getChildAt(1).performClick();
        assertEquals("hello", keyboard.editor.getText().toString());
        assertFalse(popup().isShowing());
    }

    @Test
    public void deleteThenUndoKeepsTheEntryAndTheDeadlineRemovesIt() throws Exception {
        ViewGroup vault = openVault("a", "b", "c");
        ViewGroup undoBar = (ViewGroup) vault.getChildAt(2);
        // Option 2 on row 1 deletes "b": the row leaves the list at once and the undo bar starts
        // its countdown.
        option(vault, 1, 2);
        assertEquals(List.of("c", "a"), rows(vault));
        // The window is 5 s from the wall clock: the first tick shows 5s or 4s by the millisecond.
        assertTrue(((TextView) undoBar.getChildAt(0)).getText().toString().matches("Deleted \u00b7 [45]s"));
        undoBar.getChildAt(1).performClick();
        idle(0);
        assertEquals(List.of("c", "b", "a"), rows(vault));
        assertEquals(View.GONE, undoBar.getVisibility());

        option(vault, 1, 2);
        // Moving the pending deadline to now lets the next countdown tick, within 250 ms of looper
        // time, finish the delete: the bar hides and b is gone from the store too.
        hook.pendingDeleteDeadline = System.currentTimeMillis();
        idle(250);
        assertEquals(View.GONE, undoBar.getVisibility());
        assertEquals(List.of("c", "a"), texts(hook.vault.all()));
        assertEquals(List.of("c", "a"), rows(vault));
    }

    @Test
    public void thePinnedChipShowsOnlyPinnedEntries() throws Exception {
        ViewGroup vault = openVault("a", "b", "c");
        option(vault, 2, 1);
        ViewGroup chips = (ViewGroup) vault.getChildAt(1);
        chips.getChildAt(1).performClick();
        idle(0);
        assertEquals(List.of("a"), rows(vault));
        chips.getChildAt(0).performClick();
        idle(0);
        // Back on chip 0 all entries show, with the pinned one ahead of the newer ones.
        assertEquals(List.of("a", "c", "b"), rows(vault));
    }
}
