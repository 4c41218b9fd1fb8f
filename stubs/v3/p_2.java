// Stand-in for an obfuscated emoji2 library class (see README, "Stand-ins"): FontRequestEmojiCompatConfig.
package v3;

public class p_2 {
    public o_2 a;
}
