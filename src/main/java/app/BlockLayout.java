package app;

/**
 * The block layout of a symbol version (NotificationInfo splits the symbol's bytes by it): the
 * version number and its groups of blocks, each group giving how many blocks it has and how
 * many data bytes each holds, plus the extra bytes that every block carries.
 */
public final class BlockLayout {
    public final int number;
    public final Groups groups;

    public BlockLayout(int number, Groups groups) {
        this.number = number;
        this.groups = groups;
    }

    public static final class Groups {
        public final int extraPerBlock;
        public final Group[] entries;

        public Groups(int extraPerBlock, Group... entries) {
            this.extraPerBlock = extraPerBlock;
            this.entries = entries;
        }
    }

    public static final class Group {
        public final int count;
        public final int dataLength;

        public Group(int count, int dataLength) {
            this.count = count;
            this.dataLength = dataLength;
        }
    }
}
