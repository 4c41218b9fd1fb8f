/*
 * Exercises the module's clipboard image path under Robolectric with native graphics: real PNGs
 * are written, offered through the clipboard or a screenshot file event, and the hook's vault and
 * image store are checked after the image handler's looper and the main looper are drained. Two
 * tests call ClipboardImagePolicy.planEviction directly on hand-built candidates to pin which ids
 * it evicts. load must run before any clipboard act, since it starts the keyboard and refreshes
 * the hook's prefs.
 */
package io.github.gartano.gboardplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.FileObserver;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import host.keyboard.KeyboardService;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Clipboard images and screenshot capture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipboardImagesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own hook.
     */
    private final GboardPlusHook hook = new GboardPlusHook();
    private KeyboardService keyboard;

    /**
     * Writes a solid 600x300 PNG of the given ARGB color, so different colors give different file
     * contents.
     */
    private File png(File dir, String name, int color) throws Exception {
        // Creates the directory first, which the Screenshots folder needs.
        dir.mkdirs();
        File f = new File(dir, name);
        Bitmap b = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Quality 100 has no effect here, since PNG is lossless.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    // Stores the settings in the app, loads the module and starts the keyboard.
    private void load(Object... prefs) throws Exception {
        // Arguments come as key, value pairs; an odd count throws on the missing value, and every
        // value is stored as a string, so 1 and "1" are the same.
        for (int i = 0; i < prefs.length; i += 2) {
            GbpPrefs.getPrefs(app).edit().putString((String) prefs[i], String.valueOf(prefs[i + 1])).commit();
        }
        keyboard = KeyboardModuleTest.startKeyboard(hook, new EditText(app));
        // refreshPrefs comes after startKeyboard, so the values just committed are what the hook
        // holds when the test acts.
        hook.refreshPrefs(app);
    }

    private void idle() {
        // The image handler's looper is drained first, then the main looper, so anything it posts
        // to the main looper also runs within this call.
        shadowOf(hook.imageHandler().getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> images() {
        List<String> hashes = new ArrayList<>();
        for (ClipboardDatabase.Entry e : hook.vault.all()) hashes.add(e.image);
        return hashes;
    }

    /**
     * Argument order as the tests use it: id, hash, byte count, then timestamp, with false fixed
     * in between.
     */
    private static ClipboardImagePolicy.Candidate row(long id, String hash, long bytes, long ts) {
        return new ClipboardImagePolicy.Candidate(id, hash, bytes, false, ts);
    }

    @Test
    public void copiedImagesLandInTheStoreWithThumbnailsUpToTheCount() throws Exception {
        // Images are on with a maximum of one entry, so two copies must leave a single image
        // entry.
        load("clip_images_enabled", "1", "clip_img_max_entries", 1);
        File cache = app.getCacheDir();
        for (int color : new int[]{0xff3366cc, 0xffcc6633}) {
            // The clip carries a file Uri with an image/png MIME type and no text.
            clipboard.setPrimaryClip(new ClipData("", new String[]{"image/png"}, new ClipData.Item(Uri.fromFile(png(cache, color + ".png", color)))));
            // Idling after each copy lets the first image be stored before the second arrives.
            idle();
        }
        ClipboardImageStore store = new ClipboardImageStore(app);
        String hash = images().get(0);
        assertEquals(1, images().size());
        // The thumbnail is 256 px wide, down from the 600 px source.
        assertEquals(256, BitmapFactory.decodeFile(store.thumbFile(hash).getPath()).getWidth());
        // Only one thumbnail file remains, so evicting an entry removed its thumbnail too.
        assertEquals(1, new File(store.root, "thumb").list().length);

        // Opens the clipboard panel through the view tagged clipboard; idle runs twice so work
        // posted by the first pass also runs.
        keyboard.getWindow().getWindow().getDecorView().findViewWithTag("clipboard").performClick();
        idle();
        idle();
        // Reaches the first row of the list inside the popup content's fifth child, so this path
        // depends on the panel's child order.
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ScrollView) ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(4)).getChildAt(0)).getChildAt(0);
        assertNotNull(((ImageView) row.getChildAt(0)).getDrawable());
        // Clicking the row puts the stored full-size file on the clipboard, not the cache file
        // that was copied.
        row.performClick();
        assertEquals(Uri.fromFile(store.fullFile(hash)), clipboard.getPrimaryClip().getItemAt(0).getUri());
    }

    @Test
    public void evictionDropsOldestPastCountAndPastBytes() {
        // Timestamps 300, 100 and 200 make b the oldest, then c, then a.
        ArrayList rows = new ArrayList(Arrays.asList(row(1, "a", 10, 300), row(2, "b", 10, 100), row(3, "c", 10, 200)));
        // With a maximum of 2, three rows plus incoming d make 4, so the two oldest go: b (id 2)
        // and c (id 3).
        assertEquals(Arrays.asList(2L, 3L), ClipboardImagePolicy.planEviction(rows, "d", 10, 2, 1000).evict);
        // With a count limit of 10 but 35 bytes, 30 stored plus 10 incoming is 40, and dropping
        // b's 10 leaves 30.
        assertEquals(Arrays.asList(2L), ClipboardImagePolicy.planEviction(rows, "d", 10, 10, 35).evict);
    }

    // Once the only stored copy of the incoming hash is evicted, its bytes count again.
    @Test
    public void evictingTheIncomingHashCountsItsBytesAgain() {
        ArrayList rows = new ArrayList(Arrays.asList(row(1, "h", 100, 1), row(2, "x", 50, 2)));
        // Count 2 plus the incoming one is 3, so row 1 (timestamp 1) goes; that removes the only
        // copy of h, its 100 bytes count again, 50 plus 100 exceeds 120, so x goes too, and
        // nothing is blocked.
        ClipboardImagePolicy.Plan plan = ClipboardImagePolicy.planEviction(rows, "h", 100, 2, 120);
        assertEquals(Arrays.asList(1L, 2L), plan.evict);
        assertFalse(plan.blocked);
    }

    @Test
    public void aNewScreenshotBecomesAnEntryAndGoesOnTheClipboardAnOldOneDoesNot() throws Exception {
        File shots = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "Screenshots");
        File old = png(shots, "old.png", 0xff00ff00);
        // Backdated by a minute and written before load, unlike the fresh file written after it.
        old.setLastModified(System.currentTimeMillis() - 60000L);
        load("shot_capture_enabled", "1", "shot_to_clipboard_enabled", "1");
        File fresh = png(shots, "new.png", 0xffff0000);
        // The kernel's events for the two files written.
        hook.shotWatcher.observer.onEvent(FileObserver.CLOSE_WRITE, "old.png");
        idle();
        // The old file adds no entry.
        assertEquals(0, hook.vault.all().size());
        hook.shotWatcher.observer.onEvent(FileObserver.CLOSE_WRITE, "new.png");
        idle();
        assertEquals(1, images().size());
        // The new screenshot's own file Uri, not a store copy, goes on the clipboard.
        assertEquals(Uri.fromFile(fresh), clipboard.getPrimaryClip().getItemAt(0).getUri());
    }
}
