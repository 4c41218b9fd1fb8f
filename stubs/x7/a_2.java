// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.ranges.ClosedFloatingPointRange
package x7;

public class a_2 {
}
