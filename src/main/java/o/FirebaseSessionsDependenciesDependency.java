/*
 * Chained builder over a RecordMessage. Each setter calls ensureNotBuilt, then passes the message
 * held by the base builder, cast to RecordMessage, to one static RecordMessage accessor. It
 * returns this so calls can be chained. Both constructors start from
 * RecordMessage.DEFAULT_INSTANCE.
 */
package o;

public final class FirebaseSessionsDependenciesDependency extends BaseBuilder {
    private FirebaseSessionsDependenciesDependency() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    public final FirebaseSessionsDependenciesDependency clear() {
        // ensureNotBuilt runs before every change, so no mutation reaches the message without
        // first passing that check.
        ensureNotBuilt();
        RecordMessage.access$3600((RecordMessage) this.message);
        return this;
    }

    /**
     * Strings are passed on as given; how null is handled is up to the RecordMessage accessor.
     */
    public final FirebaseSessionsDependenciesDependency setTag(String tag) {
        ensureNotBuilt();
        RecordMessage.access$3000((RecordMessage) this.message, tag);
        return this;
    }

    public final FirebaseSessionsDependenciesDependency clearAll() {
        ensureNotBuilt();
        RecordMessage.access$3400((RecordMessage) this.message);
        return this;
    }

    public final FirebaseSessionsDependenciesDependency setTimeout(long timeout) {
        ensureNotBuilt();
        RecordMessage.access$3500((RecordMessage) this.message, timeout);
        return this;
    }

    public final FirebaseSessionsDependenciesDependency reset() {
        ensureNotBuilt();
        RecordMessage.access$3200((RecordMessage) this.message);
        return this;
    }

    public final FirebaseSessionsDependenciesDependency setName(String name) {
        ensureNotBuilt();
        RecordMessage.access$3100((RecordMessage) this.message, name);
        return this;
    }

    public final FirebaseSessionsDependenciesDependency setRatio(double ratio) {
        ensureNotBuilt();
        RecordMessage.access$3300((RecordMessage) this.message, ratio);
        return this;
    }

    public final FirebaseSessionsDependenciesDependency setId(long id) {
        ensureNotBuilt();
        RecordMessage.access$3700((RecordMessage) this.message, id);
        return this;
    }

    /**
     * The Builder argument is not read; this constructor behaves the same as the private one.
     */
    FirebaseSessionsDependenciesDependency(Builder builder) {
        super(RecordMessage.DEFAULT_INSTANCE);
    }
}
