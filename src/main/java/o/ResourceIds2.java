/*
 * Holds integer resource id constants inside the nested Ids class, and the outer class declares
 * nothing else. Each constant's name is the hexadecimal form of its value, and the constants are
 * not listed in numeric order.
 */
package o;

public final class ResourceIds2 {
    // Resource ids, named by their numeric value.
    public static final class Ids {
        /**
         * These static final ints are set from literals, so they are compile-time constants and
         * users get the values inlined, which means changing one requires recompiling those users.
         */
        public static final int RES_7F130083 = 2131951747;
        public static final int RES_7F130084 = 2131951748;
        public static final int RES_7F13007E = 2131951742;
        public static final int RES_7F130085 = 2131951749;
        public static final int RES_7F13007A = 2131951738;
        public static final int RES_7F130081 = 2131951745;
        public static final int RES_7F130078 = 2131951736;
        public static final int RES_7F13007B = 2131951739;
        public static final int RES_7F130079 = 2131951737;
        public static final int RES_7F13007C = 2131951740;
        public static final int RES_7F130082 = 2131951746;
        public static final int RES_7F130080 = 2131951744;
        public static final int RES_7F130077 = 2131951735;
    }
}
