package app;

import java.io.Serializable;

/**
 * A resumption value: either the success value itself or a Failure that carries the throwable.
 * of, wrap and success hand the value on unchanged; a reader tells the two apart with
 * instanceof Failure.
 */
public class Outcome<T> {
    public static final Factory FACTORY = new Factory();

    Outcome() {
    }

    Outcome(byte marker) {
    }

    public static Object of(Object value) {
        return value;
    }

    public static Object wrap(Object value) {
        return value;
    }

    public static Object success(Object value) {
        return value;
    }

    public static final class Factory {
        Factory() {
        }
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }
}
