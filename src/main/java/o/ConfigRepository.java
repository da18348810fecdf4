package o;

/** Keeps the start settings of the measurement runtime for the parts that read them later. */
final class ConfigRepository {
    final Kickoff kickoff;

    ConfigRepository(Kickoff kickoff) {
        this.kickoff = kickoff;
    }
}
