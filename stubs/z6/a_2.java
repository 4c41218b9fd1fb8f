// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.io.FilesKt
package z6;

import java.io.File;

public final class a_2 {
    public static void E(File f, String text) {
        kotlin.io.FilesKt.writeText(f, text, kotlin.text.Charsets.UTF_8);
    }

    public static String x(File f) {
        return kotlin.io.FilesKt.readText(f, kotlin.text.Charsets.UTF_8);
    }
}
