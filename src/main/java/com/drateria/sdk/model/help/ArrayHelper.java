package com.drateria.sdk.model.help;

public class ArrayHelper {

    /**
     * The first entry that starts with prefix, or null.
     */
    public static String findFirstPrefixInStrArr(String prefix, String[] values) {
        for (String value : values) {
            if (value != null && value.startsWith(prefix)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Copies first, then second, into target and returns it.
     */
    public static <T> T[] merge(T[] first, T[] second, T[] target) {
        System.arraycopy(first, 0, target, 0, first.length);
        System.arraycopy(second, 0, target, first.length, second.length);
        return target;
    }
}
