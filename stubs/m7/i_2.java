// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.coroutines.jvm.internal.SuspendLambda
package m7;

/**
 * Kotlin's resumeWith drives invokeSuspend; nothing here calls n.
 */
public abstract class i_2 implements k7.c_2 {
    public final int arity;
    public final k7.c_2 completion;

    public i_2(int arity, k7.c_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** create(value, completion) */
    public abstract k7.c_2 l(Object value, k7.c_2 completion);

    /** invokeSuspend(result) */
    public abstract Object n(Object result);
}
