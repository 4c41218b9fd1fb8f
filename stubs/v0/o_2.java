// Stand-in for androidx.compose.ui.Modifier (see README, "Stand-ins").
package v0;

public interface o_2 {
}
