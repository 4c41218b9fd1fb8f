// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.text.Regex
package a8;

import java.util.regex.Pattern;

public final class e_2 {
    public final Pattern d;

    public e_2(String pattern) {
        this.d = new kotlin.text.Regex(pattern).toPattern();
    }
}
