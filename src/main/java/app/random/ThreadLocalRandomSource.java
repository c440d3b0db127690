/*
 * RandomBase whose getRandom returns the object from its holder's get(), checked for null and then
 * cast to Random.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomBase {
    public final ThreadLocalRandomHolder threadLocal = new ThreadLocalRandomHolder();

    @Override
    public final Random getRandom() {
        Object obj = this.threadLocal.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }

    public ThreadLocalRandomSource() {
    }
}
