// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.Function
package f7;

public interface c_2 {
}
