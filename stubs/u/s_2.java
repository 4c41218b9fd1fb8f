// Stand-in for androidx.compose.foundation.layout.ColumnScope (see README, "Stand-ins").
package u;

public interface s_2 {
    s_2 a = new s_2() {};
}
