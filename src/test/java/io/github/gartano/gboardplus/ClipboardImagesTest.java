package io.github.gartano.gboardplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Clipboard images and screenshot capture (issue 9). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipboardImagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private File png(String name, int w, int h) throws Exception {
        File f = new File(app.getCacheDir(), name);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static ClipboardImagePolicy.Candidate row(long id, String hash, long bytes, long ts) {
        return new ClipboardImagePolicy.Candidate(id, hash, bytes, false, ts);
    }

    @Test
    public void storeKeepsFullImageAndThumbnailByHash() throws Exception {
        ClipboardImageStore store = new ClipboardImageStore(app);
        ClipboardImageStore.Saved saved = store.save(app, Uri.fromFile(png("a.png", 3000, 1000)));
        assertEquals(64, saved.hash.length());
        assertEquals(store.thumbFile(saved.hash).getAbsolutePath(), saved.thumbPath);
        assertEquals(2048, saved.width);
        assertEquals(256, BitmapFactory.decodeFile(saved.thumbPath).getWidth());
    }

    @Test
    public void evictionDropsOldestPastCountAndPastBytes() {
        ArrayList rows = new ArrayList(Arrays.asList(row(1, "a", 10, 300), row(2, "b", 10, 100), row(3, "c", 10, 200)));
        assertEquals(Arrays.asList(2L, 3L), ClipboardImagePolicy.planEviction(rows, "d", 10, 2, 1000).evict);
        assertEquals(Arrays.asList(2L), ClipboardImagePolicy.planEviction(rows, "d", 10, 10, 35).evict);
    }

    // S4: once the only stored copy of the incoming hash is evicted, its bytes count again.
    @Test
    public void evictingTheIncomingHashCountsItsBytesAgain() {
        ArrayList rows = new ArrayList(Arrays.asList(row(1, "h", 100, 1), row(2, "x", 50, 2)));
        ClipboardImagePolicy.Plan plan = ClipboardImagePolicy.planEviction(rows, "h", 100, 2, 120);
        assertEquals(Arrays.asList(1L, 2L), plan.evict);
        assertFalse(plan.blocked);
    }
}
