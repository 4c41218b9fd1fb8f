// Stand-in for androidx.compose.foundation.layout.RowScope (see README, "Stand-ins").
package u;

public interface f0_2 {
    f0_2 a = new f0_2() {};
}
