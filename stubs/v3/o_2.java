// Stand-in for an obfuscated emoji2 library class (see README, "Stand-ins"): FontRequestMetadataLoader.
package v3;

import java.util.concurrent.Executor;

public class o_2 {
    public final Object d = new Object();
    public Executor f;

    // Reading the font into emoji metadata is the library's work, and the library is not in this build.
    public void a(Object callback) {
        throw new UnsupportedOperationException("emoji2 is not in this build");
    }
}
