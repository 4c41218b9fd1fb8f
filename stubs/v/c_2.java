// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (see README, "Stand-ins").
package v;

public interface c_2 {
    c_2 a = new c_2() {};
}
