/*
 * Defines the lifecycle model: an abstract class taking observers, an ordered State enum and an
 * Event enum for moves between states. Event.Companion maps a state to the event that leaves it
 * upward, the event that reaches it from below, or the event that leaves it downward. It returns
 * null where no such event exists. getTargetState gives the state an event ends in. State order is
 * declaration order, so isAtLeast compares ordinals.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Lifecycle {
    private AtomicReference<Object> setSplashScreenMessageColor_3 = new AtomicReference<>();

    public Lifecycle() {
    }

    public abstract State getCurrentState();

    public abstract void cancel(LifecycleObserver observer);

    public abstract void setSplashScreenMessageColor(LifecycleObserver observer);

    public enum Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY;

        public static final Companion Companion = new Companion();

        public static final class Companion {
            private Companion() {
            }

            /**
             * For example, upFrom(CREATED) is ON_START; RESUMED and DESTROYED have no upward event
             * and give null. A null state throws NullPointerException from the switch.
             */
            public static Event upFrom(State state) {
                switch (state) {
                    case INITIALIZED:
                        return ON_CREATE;
                    case CREATED:
                        return ON_START;
                    case STARTED:
                        return ON_RESUME;
                    default:
                        return null;
                }
            }

            /**
             * For example, upTo(STARTED) is ON_START; INITIALIZED and DESTROYED are reached by no
             * event here and give null.
             */
            public static Event upTo(State state) {
                switch (state) {
                    case CREATED:
                        return ON_CREATE;
                    case STARTED:
                        return ON_START;
                    case RESUMED:
                        return ON_RESUME;
                    default:
                        return null;
                }
            }

            /**
             * For example, downFrom(CREATED) is ON_DESTROY; INITIALIZED and DESTROYED give null.
             */
            public static Event downFrom(State state) {
                switch (state) {
                    case CREATED:
                        return ON_DESTROY;
                    case STARTED:
                        return ON_STOP;
                    case RESUMED:
                        return ON_PAUSE;
                    default:
                        return null;
                }
            }
        }

        /**
         * ON_ANY has no target state, so it throws IllegalArgumentException naming the event.
         */
        public final State getTargetState() {
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return State.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return State.STARTED;
                case ON_RESUME:
                    return State.RESUMED;
                case ON_DESTROY:
                    return State.DESTROYED;
                default:
                    StringBuilder sb = new StringBuilder();
                    sb.append(this);
                    sb.append(" has no target state");
                    throw new IllegalArgumentException(sb.toString());
            }
        }

        /**
         * Only upTo and downFrom have static shortcuts; upFrom is reached through Companion.
         */
        public static final Event upTo(State state) {
            return Companion.upTo(state);
        }

        public static final Event downFrom(State state) {
            return Companion.downFrom(state);
        }
    }

    /**
     * Declaration order is the ranking: DESTROYED lowest, RESUMED highest.
     */
    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        /**
         * For example, STARTED.isAtLeast(CREATED) is true and DESTROYED.isAtLeast(INITIALIZED) is
         * false.
         */
        public final boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }
}
