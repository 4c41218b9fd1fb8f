// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). an R8 lambda group; id 1 is the default logger, which drops its message.
package a8;

import kotlin.Unit;

public final class l_2 implements s7.c_2 {
    public final int id;

    public l_2(int id) {
        this.id = id;
    }

    @Override
    public Object i(Object p1) {
        return Unit.INSTANCE;
    }
}
