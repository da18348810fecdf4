/*
 * Encodes an outcome as a single Object. success returns the value itself, while a failure is a
 * Failure wrapping a Throwable. isSuccess, isFailure and exceptionOrNull tell outcomes apart only
 * by whether the object is a Failure instance, so a successful value travels unwrapped.
 */
package o;

import app.NullChecks;

import java.io.Serializable;

public final class ProtobufDataEncoderContextExternalSyntheticLambda0<T> implements Serializable {

    public static final class Failure implements Serializable {

        public final Throwable exception;

        /**
         * The throwable is passed through NullChecks before it is stored, and hashCode relies on
         * exception being non-null.
         */
        public Failure(Throwable th2) {
            NullChecks.checkNotNullParameter(th2, "");
            this.exception = th2;
        }

        /**
         * Failures are equal when their exceptions match by NullChecks.areEqual, which agrees with
         * hashCode using the exception's hash.
         */
        public final boolean equals(Object obj) {
            return (obj instanceof Failure) && NullChecks.areEqual(this.exception, ((Failure) obj).exception);
        }

        public final int hashCode() {
            return this.exception.hashCode();
        }

        public final String toString() {
            return "Failure(" + this.exception + ')';
        }
    }

    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Any object that is not a Failure counts as a success, and so does null.
     */
    public static final boolean isSuccess(Object obj) {
        return !(obj instanceof Failure);
    }

    public static final boolean isFailure(Object obj) {
        return obj instanceof Failure;
    }

    /**
     * A null argument returns null here, because null instanceof Failure is false.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ProtobufDataEncoderContextExternalSyntheticLambda0) && NullChecks.areEqual(null, ((ProtobufDataEncoderContextExternalSyntheticLambda0) obj).value);
    }

    public final int hashCode() {
        return 0;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public final String toString() {
        return new StringBuilder("Success(").append((Object) null).append(')').toString();
    }

    /**
     * The value is returned as is, so callers can only tell outcomes apart through isFailure or
     * exceptionOrNull.
     */
    public static <T> Object success(Object obj) {
        return obj;
    }

    private Object value;
}
