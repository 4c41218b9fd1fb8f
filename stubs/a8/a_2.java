// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.text.Charsets
package a8;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset b = kotlin.text.Charsets.US_ASCII;
}
