// Stand-in for R8-merged statics (see README, "Stand-ins"): stringResource and Result.throwOnFailure.
package a7;

public final class a_2 {
    /** stringResource(id) */
    public static String N(int id, j0.p_2 composer) {
        return a.a_2.T(composer).getString(id);
    }

    /** Result.throwOnFailure(result) */
    public static void O(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
