package o;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Checks that an object is a Kotlin function of the given arity before it is cast, handed on to
 * Kotlin's TypeIntrinsics.
 */
public final class setChipStrokeColor {
    private setChipStrokeColor() {
    }

    public static Object getDrawableState(Object function, int arity) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
