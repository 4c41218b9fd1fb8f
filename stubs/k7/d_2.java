// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.coroutines.ContinuationInterceptor.Key
package k7;

public final class d_2 {
    public static final d_2 d = new d_2();
}
