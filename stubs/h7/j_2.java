// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.collections.ArrayDeque
package h7;

public class j_2 extends java.util.ArrayDeque<Object> {
    public j_2() {
    }
}
