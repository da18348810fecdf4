package o;

public final class ResourceIds {

    public static final class styleable {
        /**
         * Ascending order. Entries are read by index, so inserting or reordering shifts every
         * later index.
         */
        public static final int[] attrs;

        static {
            attrs = new int[]{2130968777, 2130968780, 2130968783, 2130968784, 2130968789, 2130968791, 2130968792, 2130968793, 2130968795, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810};
        }
    }

    /**
     * These must match the packaged resource table. A stale id resolves to another resource or
     * fails lookup.
     */
    public static final class string {
        public static final int updateMessage = 2131951724;
        public static final int statusMessage = 2131951711;
        public static final int statusTitle = 2131951712;
        public static final int dialogMessage = 2131951687;
        public static final int channelName = 2131951706;
        public static final int dialogTitle = 2131951688;
        public static final int updateButton = 2131951723;
        public static final int updateTitle = 2131951728;
        public static final int errorMessage = 2131951719;
        public static final int dialogButton = 2131951686;
    }

    public static final class layout {
        public static final int contentLayout = 2131558568;
    }

    public static final class id {
        public static final int iconView = 2131363034;
        public static final int textView = 2131363302;
    }
}
