package o;

public final class ResourceIds {

    /**
     * Several names share a value: attrD and attrH are both 7, and attrE, attrJ, attrR, attrS and
     * attrAD are all 0. The values run from 0 to 11, so renumbering one can make it collide with
     * another.
     */
    public static final class Attrs {
        public static final int attrA = 1;
        public static final int attrB = 3;
        public static final int attrC = 6;
        public static final int attrD = 7;
        public static final int attrE = 0;
        public static final int attrF = 4;
        public static final int attrG = 5;
        public static final int attrH = 7;
        public static final int attrI = 3;
        public static final int attrJ = 0;
        public static final int attrK = 4;
        public static final int attrL = 1;
        public static final int attrM = 4;
        public static final int attrN = 10;
        public static final int attrO = 3;
        public static final int attrP = 2;
        public static final int attrQ = 2;
        public static final int attrR = 0;
        public static final int attrS = 0;
        public static final int attrT = 1;
        public static final int attrU = 2;
        public static final int attrV = 6;
        public static final int attrW = 8;
        public static final int attrX = 11;
        public static final int attrY = 8;
        public static final int attrZ = 2;
        public static final int attrAA = 9;
        public static final int attrAB = 9;
        public static final int attrAC = 4;
        public static final int attrAD = 0;
        public static final int attrAE = 1;
        public static final int attrAF = 5;
        public static final int attrAG = 1;
        public static final int attrAH = 6;
        public static final int attrAI = 3;
        public static final int attrAJ = 5;

        /**
         * Entries in every array here are in ascending order. attrsSet1 and attrsSet5 both begin
         * with the same value, so a change to that entry must be made in both.
         */
        public static final int[] attrsSet1 = {

            16843173, 16843551, 16844359, 2130968623, 2130969335,
        };

        public static final int[] attrsSet2 = {

            2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
        };

        public static final int[] attrsSet3 = {

            16844082, 16844083, 16844095, 16844143, 16844144, 2130969184, 2130969194, 2130969195, 2130969196,
            2130969995,
        };

        /**
         * attrsSet4 holds twelve entries, the longest array here. Readers that index by position
         * depend on both the order and this length.
         */
        public static final int[] attrsSet4 = {

            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049,
            16844050, 16844051,
        };

        public static final int[] attrsSet5 = {

            16843173, 16844052,
        };
    }

}
