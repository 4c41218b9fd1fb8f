// Stand-in for androidx.compose.ui.text.font.FontWeight (see README, "Stand-ins").
package h2;

public final class k_2 {
    /** SemiBold */
    public static final k_2 h = new k_2(600);
    /** Bold */
    public static final k_2 i = new k_2(700);

    public final int weight;

    private k_2(int weight) {
        this.weight = weight;
    }
}
