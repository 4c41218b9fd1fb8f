// Stand-in for androidx.compose.ui.Alignment.Vertical (see README, "Stand-ins").
package v0;

public final class f_2 {
}
