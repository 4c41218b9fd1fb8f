// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.io.CloseableKt
package u7;

import java.io.Closeable;

public final class a_2 {
    public static void i(Closeable c, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(c, cause);
    }
}
