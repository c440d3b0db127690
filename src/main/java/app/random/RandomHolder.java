/*
 * Holds a process-wide random source that the static initializer picks once, plus a serializable
 * singleton that always deserializes back to the shared SERIALIZED instance.
 */
package app.random;

import java.io.Serializable;

public abstract class RandomHolder {
    public static final SerializedRandomHolder SERIALIZED = new SerializedRandomHolder(0);

    public static final RandomBase defaultRandom;

    public static final class SerializedRandomHolder extends RandomHolder implements Serializable {

        public static final class SerializedInstance implements Serializable {
            private static final long serialVersionUID = 0;
            public static final SerializedInstance INSTANCE = new SerializedInstance();

            private Object readResolve() {
                return SERIALIZED;
            }
        }

        /**
         * Serialization writes the nested marker object instead, and the marker's readResolve
         * returns SERIALIZED, so a round trip yields the same instance.
         */
        private Object writeReplace() {
            return SerializedInstance.INSTANCE;
        }

        public SerializedRandomHolder(int i) {
        }

        public SerializedRandomHolder() {
            throw null;
        }
    }

    static {
        m7.b_2.a.getClass();
        Integer version = o7.a_2.a_3.a;
        // When the version is null or at least 34, t7.a_2 is used; lower versions use
        // ThreadLocalRandomSource.
        defaultRandom = (version == null || version.intValue() >= 34) ? new t7.a_2() : new ThreadLocalRandomSource();
    }
}
