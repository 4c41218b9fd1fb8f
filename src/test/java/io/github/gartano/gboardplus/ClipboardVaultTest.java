package io.github.gartano.gboardplus;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The clipboard vault: store, search, popup. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardVaultTest {
    private final ClipboardDatabase db = new ClipboardDatabase(RuntimeEnvironment.getApplication());

    private List<String> texts(List<ClipboardDatabase.Entry> entries) {
        List<String> texts = new ArrayList<>();
        for (ClipboardDatabase.Entry e : entries) texts.add(e.text);
        return texts;
    }

    @Test
    public void sameTextMovesUpAndTheOldestUnpinnedGo() {
        long a = db.insert("a", null, 1, 3);
        db.insert("b", null, 2, 3);
        db.setPinned(a, true);
        db.insert("c", null, 3, 3);
        assertEquals(a, db.insert("a", null, 4, 3));
        assertEquals(List.of("a", "c", "b"), texts(db.all()));
        db.insert("d", null, 5, 3);
        db.insert("e", null, 6, 3);
        assertEquals(List.of("e", "d", "a"), texts(db.all()));
    }

    @Test
    public void searchIgnoresAccentsRanksWordStartsAndMarksOriginalRanges() {
        db.insert("un café crème", null, 1, 10);
        db.insert("Crème brûlée", null, 2, 10);
        db.insert("escréme", null, 3, 10);
        db.insert("tea", null, 4, 10);
        List<ClipboardSearch.Scored> found = ClipboardSearch.search(db.all(), " creme ");
        List<ClipboardDatabase.Entry> entries = new ArrayList<>();
        for (ClipboardSearch.Scored s : found) entries.add(s.entry);
        assertEquals(List.of("Crème brûlée", "un café crème", "escréme"), texts(entries));
        List<x7.d_2> ranges = ClipboardSearch.search(db.all(), "cre FÉ CAFE").get(0).matchRanges;
        assertEquals(List.of(3, 6, 8, 10), List.of(ranges.get(0).d, ranges.get(0).e, ranges.get(1).d, ranges.get(1).e));
    }
}
