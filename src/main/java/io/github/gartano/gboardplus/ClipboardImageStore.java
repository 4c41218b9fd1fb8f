/*
 * Persists images read from a content Uri into a cache under root, keyed by the SHA-256 of the
 * source bytes. Each image is re-encoded as a bounded full rendition and a smaller thumbnail, and
 * files no longer referenced are cleaned up. save streams the source into a temporary file while
 * hashing it, then either reuses existing files for a known hash or writes both renditions through
 * decodeAndSave and compressToFile, which publish through a .tmp file and a rename. gc removes
 * .webp files whose hash is not in a keep set, along with leftover .tmp files. I/O and decoding
 * failures are caught and reported as null, false or zero counts.
 */
package io.github.gartano.gboardplus;

import app.coroutine.z0_2;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.LinkedHashSet;

import s7.e_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

/**
 * Stores clipboard images on disk, keyed by the SHA-256 content hash:
 *  - thumb: {root}/thumb/{hash}.webp
 *  - full:  {root}/full/{hash}.webp
 * Both files are lossy WebP.
 */
public final class ClipboardImageStore {

    /**
     * Parent of the thumb/ and full/ directories. The temporary input files that save creates also
     * sit directly in it, which is why gc sweeps .tmp files here as well.
     */
    public final File root;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(e_2 marker) {
        }
    }

    /**
     * Result of save. width, height and bytes describe the stored full file, read back from disk
     * when an existing entry is reused, while animated comes from the source header.
     */
    public static final class Saved {
        public final String hash;
        public final String thumbPath;
        public final String fullPath;
        public final int width;
        public final int height;
        public final long bytes;
        public final boolean animated;

        public Saved(String hash, String thumbPath, String fullPath, int width, int height, long bytes, boolean animated) {
            Intrinsics.checkNotNullParameter(hash, "hash");
            Intrinsics.checkNotNullParameter(thumbPath, "thumbPath");
            Intrinsics.checkNotNullParameter(fullPath, "fullPath");
            this.hash = hash;
            this.thumbPath = thumbPath;
            this.fullPath = fullPath;
            this.width = width;
            this.height = height;
            this.bytes = bytes;
            this.animated = animated;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Saved)) {
                    return false;
                }
                Saved saved = (Saved) obj;
                return Intrinsics.areEqual(this.hash, saved.hash)
                        && Intrinsics.areEqual(this.thumbPath, saved.thumbPath)
                        && Intrinsics.areEqual(this.fullPath, saved.fullPath)
                        && this.width == saved.width
                        && this.height == saved.height
                        && this.bytes == saved.bytes
                        && this.animated == saved.animated;
            }
            return true;
        }

        public int hashCode() {
            return Boolean.hashCode(this.animated)
                    + z0_2.d(this.bytes, p.h_2.a(this.height, p.h_2.a(this.width, (this.fullPath.hashCode() + ((this.thumbPath.hashCode() + (this.hash.hashCode() * 31)) * 31)) * 31, 31), 31), 31);
        }

        public String toString() {
            return "Saved(hash=" + this.hash + ", thumbPath=" + this.thumbPath + ", fullPath=" + this.fullPath + ", width=" + this.width + ", height=" + this.height + ", bytes=" + this.bytes + ", animated=" + this.animated + ")";
        }
    }

    /**
     * Counts only deletions that returned true.
     */
    public static final class GcResult {
        public final int orphanFilesDeleted;
        public final int tempFilesDeleted;

        public GcResult(int orphanFilesDeleted, int tempFilesDeleted) {
            this.orphanFilesDeleted = orphanFilesDeleted;
            this.tempFilesDeleted = tempFilesDeleted;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof GcResult)) {
                    return false;
                }
                GcResult gcResult = (GcResult) obj;
                return this.orphanFilesDeleted == gcResult.orphanFilesDeleted
                        && this.tempFilesDeleted == gcResult.tempFilesDeleted;
            }
            return true;
        }

        public int hashCode() {
            return Integer.hashCode(this.tempFilesDeleted)
                    + (Integer.hashCode(this.orphanFilesDeleted) * 31);
        }

        public String toString() {
            return "GcResult(orphanFilesDeleted=" + this.orphanFilesDeleted + ", tempFilesDeleted=" + this.tempFilesDeleted + ")";
        }
    }

    public ClipboardImageStore(File root) {
        Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
    }

    /**
     * Places the cache in a subfolder of the app's private files directory.
     */
    public ClipboardImageStore(Context ctx) {
        this(new File(ctx.getFilesDir(), "ae_clipimg"));
    }

    /**
     * A bounds-only decode fills outWidth and outHeight without allocating pixels. Any throwable
     * yields (0, 0). save's decoding path continues only when both sizes are positive.
     */
    public static Pair readImageSize(String path) {
        int width;
        int height;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            width = options.outWidth;
            height = options.outHeight;
        } catch (Throwable th) {
            width = 0;
            height = 0;
        }
        return new Pair(Integer.valueOf(width), Integer.valueOf(height));
    }

    public File fullFile(String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        return new File(new File(this.root, "full"), hash.concat(".webp"));
    }

    // True for GIF data or an animated WebP (VP8X chunk with the animation flag).
    public static boolean isAnimatedWebp(byte[] header, int length) {
        // Byte layout checked: 0-3 must be RIFF, 4-7 (the size) is ignored, 8-11 must be WEBP,
        // 12-15 must be the first chunk tag, 16-19 is that chunk's length, and byte 20 is the
        // first VP8X payload byte, which holds the flags. 21 bytes is therefore the minimum
        // needed. A file whose first chunk is not VP8X returns false.
        if (length >= 6) {
            String s = new String(header, 0, 6, Charsets.US_ASCII);
            if (s.equals("GIF87a") || s.equals("GIF89a")) {
                return true;
            }
        }
        if (length < 21) {
            return false;
        }
        Charset charset = Charsets.US_ASCII;
        String riff = new String(header, 0, 4, charset);
        String format = new String(header, 8, 4, charset);
        String chunk = new String(header, 12, 4, charset);
        return riff.equals("RIFF") && format.equals("WEBP") && chunk.equals("VP8X") && (header[20] & 2) != 0;
    }

    /**
     * Encodes into a sibling named like the target plus ".tmp", then renames it over the target,
     * so a partially written file never appears under the final name. Returns true only if the
     * rename succeeds. A temp file left behind by an exception sits in thumb/ or full/, where gc
     * deletes .tmp files.
     */
    public static boolean compressToFile(File file, Bitmap bitmap, int quality) {
        try {
            File parentFile = file.getParentFile();
            StringBuilder tempName = new StringBuilder();
            tempName.append(file.getName());
            tempName.append(".tmp");
            File tempFile = new File(parentFile, tempName.toString());
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, quality, fileOutputStream);
            } catch (Throwable th) {
                // closeFinally closes the stream while keeping the original throwable. That
                // throwable is rethrown and caught by the outer handler, which returns false.
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
            // A length of zero, which includes a missing file, means nothing was encoded. The
            // return value of compress is not consulted, so this check is what detects failure.
            if (tempFile.length() <= 0) {
                tempFile.delete();
                return false;
            }
            // The target is removed first because File.renameTo is platform-dependent when the
            // destination already exists.
            file.delete();
            return tempFile.renameTo(file);
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * width and height are the source dimensions and are used only to choose the sample size.
     * Returns the size of the bitmap actually written, or null if decoding, scaling or writing
     * fails. Every bitmap it creates is recycled before it returns.
     */
    public static Pair decodeAndSave(String path, int width, int height, File outFile, int maxEdge, int quality) {
        Bitmap decoded;
        try {
            // Largest power-of-two sample size that keeps the longest edge at or above maxEdge.
            int sampleSize = 1;
            // Example: a 9000-pixel edge with maxEdge 256 halves to 4500, 2250, 1125, 562 and 281,
            // all at least 256, so sampleSize is 32 and the decoded edge is about 281 before
            // scaling to 256. A 4000-pixel edge with maxEdge 2048 gives 2000, below the limit, so
            // sampleSize stays 1. Non-positive inputs also keep 1.
            if (width > 0 && height > 0 && maxEdge > 0) {
                int edge = Math.max(width, height) / 2;
                while (edge >= maxEdge) {
                    sampleSize *= 2;
                    edge /= 2;
                }
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            decoded = BitmapFactory.decodeFile(path, options);
        } catch (Throwable th) {
            decoded = null;
        }
        if (decoded == null) {
            return null;
        }
        Bitmap scaled = null;
        Pair size;
        try {
            Pair target = ClipboardImagePolicy.scaleDimensions(decoded.getWidth(), decoded.getHeight(), maxEdge);
            int targetWidth = ((Number) target.getFirst()).intValue();
            int targetHeight = ((Number) target.getSecond()).intValue();
            // The decoded bitmap is reused when no resize is needed. The recycling below checks
            // identity so that a shared bitmap is recycled only once.
            scaled = (targetWidth == decoded.getWidth() && targetHeight == decoded.getHeight())
                    ? decoded
                    : Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
            if (!compressToFile(outFile, scaled, quality)) {
                if (scaled != null && scaled != decoded) {
                    scaled.recycle();
                }
                decoded.recycle();
                return null;
            }
            // The size is read before the bitmaps are recycled.
            size = new Pair(scaled.getWidth(), scaled.getHeight());
        } catch (Throwable th) {
            if (scaled != null && scaled != decoded) {
                scaled.recycle();
            }
            decoded.recycle();
            return null;
        }
        if (scaled != decoded) {
            scaled.recycle();
        }
        decoded.recycle();
        return size;
    }

    public File thumbFile(String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        return new File(new File(this.root, "thumb"), hash.concat(".webp"));
    }

    /**
     * Each file has its own try block, so a failure on the thumbnail does not stop deletion of the
     * full file. Missing files are skipped.
     */
    public void deleteEntry(String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        try {
            if (thumbFile(hash).exists()) {
                thumbFile(hash).delete();
            }
        } catch (Throwable ignored) {
        }
        try {
            if (fullFile(hash).exists()) {
                fullFile(hash).delete();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * keepHashes holds the hex hashes still referenced. thumb/ and full/ are scanned
     * independently, so an orphaned pair counts as 2. Files with other extensions and
     * subdirectories are left alone. Any throwable ends the sweep early and returns the counts so
     * far.
     */
    public GcResult gc(LinkedHashSet keepHashes) {
        int orphansDeleted = 0;
        int tempsDeleted = 0;
        try {
            Iterator dirs = CollectionsKt.listOf(new File[]{new File(this.root, "thumb"), new File(this.root, "full")}).iterator();
            while (dirs.hasNext()) {
                File[] files = ((File) dirs.next()).listFiles();
                if (files != null) {
                    for (File entry : files) {
                        String name = entry.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        if (name.endsWith(".tmp")) {
                            if (entry.delete()) {
                                tempsDeleted++;
                            }
                        } else if (name.endsWith(".webp")) {
                            String entryHash = entry.getName();
                            Intrinsics.checkNotNullExpressionValue(entryHash, "getName(...)");
                            if (StringsKt.endsWith(entryHash, ".webp", false)) {
                                // Drops the five characters of ".webp", so "ab12.webp" becomes
                                // "ab12", the key compared against keepHashes.
                                entryHash = entryHash.substring(0, entryHash.length() - 5);
                                Intrinsics.checkNotNullExpressionValue(entryHash, "substring(...)");
                            }
                            if (!keepHashes.contains(entryHash) && entry.delete()) {
                                orphansDeleted++;
                            }
                        }
                    }
                }
            }
            // Only regular files directly in root are examined here. These are the in_*.tmp copies
            // from save.
            File[] rootFiles = this.root.listFiles();
            if (rootFiles != null) {
                for (File entry : rootFiles) {
                    if (entry.isFile()) {
                        String name = entry.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        if (name.endsWith(".tmp") && entry.delete()) {
                            tempsDeleted++;
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return new GcResult(orphansDeleted, tempsDeleted);
    }

    /**
     * Returns null when the directories cannot be created, the Uri yields no stream, the source is
     * empty or over the size limit, decoding fails, or anything throws.
     */
    public Saved save(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            new File(this.root, "thumb").mkdirs();
            new File(this.root, "full").mkdirs();
            // mkdirs returns false for directories that already exist, so isDirectory decides
            // whether saving can proceed.
            if (!new File(this.root, "thumb").isDirectory() || !new File(this.root, "full").isDirectory()) {
                return null;
            }
        } catch (Throwable th) {
            return null;
        }
        File tempFile = null;
        Saved saved = null;
        try {
            // The nanoTime suffix gives each call its own temp file in root, outside thumb/ and
            // full/.
            tempFile = new File(this.root, "in_" + System.nanoTime() + ".tmp");
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] header = new byte[32];
            InputStream input = context.getContentResolver().openInputStream(uri);
            if (input != null) {
                int headerLength = 0;
                long totalBytes = 0;
                boolean tooLarge = false;
                try {
                    FileOutputStream output = new FileOutputStream(tempFile);
                    try {
                        byte[] buffer = new byte[65536];
                        while (true) {
                            int read = input.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            // Keep the first 32 bytes for format detection.
                            if (headerLength < 32) {
                                // The header fills across reads. A first read of 10 bytes copies
                                // 10, then a following read copies only the remaining 22.
                                int count = Math.min(32 - headerLength, read);
                                System.arraycopy(buffer, 0, header, headerLength, count);
                                headerLength += count;
                            }
                            totalBytes += read;
                            // Sources larger than 25 MB are rejected.
                            if (totalBytes > 26214400L) {
                                // The limit is checked before the crossing chunk is hashed or
                                // written. The partial temp file is then discarded at the end.
                                tooLarge = true;
                                break;
                            }
                            digest.update(buffer, 0, read);
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable th) {
                        // closeFinally closes the output while preserving the throwable. The
                        // rethrow then closes the input too, and both end in the outer handler.
                        CloseableKt.closeFinally(output, th);
                        throw th;
                    }
                    output.close();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(input, th);
                    throw th;
                }
                input.close();
                if (!tooLarge && totalBytes > 0) {
                    byte[] digestBytes = digest.digest();
                    StringBuilder hex = new StringBuilder();
                    for (byte b : digestBytes) {
                        // Formatting a Byte with %02x prints its unsigned value as two lowercase
                        // digits, so the 32-byte digest becomes the 64-character hash used in file
                        // names.
                        hex.append(String.format("%02x", Byte.valueOf(b)));
                    }
                    String hash = hex.toString();
                    // animated is taken from the source bytes, not from the re-encoded WebP.
                    boolean animated = isAnimatedWebp(header, headerLength);
                    File thumb = thumbFile(hash);
                    File full = fullFile(hash);
                    // The hash names the source bytes rather than the output, so identical sources
                    // map to the same pair of files. Only the full file's length is checked, while
                    // the thumbnail just has to exist.
                    if (thumb.isFile() && full.isFile() && full.length() > 0) {
                        // Already stored: reuse the existing files.
                        Pair size = readImageSize(full.getAbsolutePath());
                        int width = ((Number) size.getFirst()).intValue();
                        int height = ((Number) size.getSecond()).intValue();
                        saved = new Saved(hash, thumb.getAbsolutePath(), full.getAbsolutePath(), width, height,
                                full.length(), animated);
                    } else {
                        Pair sourceSize = readImageSize(tempFile.getAbsolutePath());
                        int sourceWidth = ((Number) sourceSize.getFirst()).intValue();
                        int sourceHeight = ((Number) sourceSize.getSecond()).intValue();
                        if (sourceWidth > 0 && sourceHeight > 0) {
                            // The full rendition uses edge 2048 and quality 85. The thumbnail, at
                            // edge 256 and quality 75, is written only after the full one
                            // succeeds, and its outcome does not affect the result, so thumbPath
                            // may name a file that was not written.
                            Pair fullSize = decodeAndSave(tempFile.getAbsolutePath(), sourceWidth, sourceHeight, full, 2048, 85);
                            if (fullSize != null) {
                                decodeAndSave(tempFile.getAbsolutePath(), sourceWidth, sourceHeight, thumb, 256, 75);
                                int fullWidth = ((Number) fullSize.getFirst()).intValue();
                                int fullHeight = ((Number) fullSize.getSecond()).intValue();
                                // The full file is rechecked on disk before it is reported as
                                // saved.
                                if (full.isFile() && full.length() > 0) {
                                    saved = new Saved(hash, thumb.getAbsolutePath(), full.getAbsolutePath(), fullWidth,
                                            fullHeight, full.length(), animated);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Files already written under thumb/ or full/ stay in place. gc removes them later if
            // their hash is not kept.
            saved = null;
        }
        // The temp copy is needed only for hashing and decoding, so it is deleted on every path
        // once the work is done.
        if (tempFile != null) {
            try {
                tempFile.delete();
            } catch (Throwable ignored) {
            }
        }
        return saved;
    }
}
