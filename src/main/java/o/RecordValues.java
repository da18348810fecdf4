/*
 * Declares read-only accessors for one record's values: identifiers, timestamps, sizes, counters
 * and amounts as long, with name, title and description as the only String values.
 */
package o;

/**
 * No accessor has a default, so adding one here requires changing each implementation.
 */
public interface RecordValues {
    long id();

    long createdAt();

    long updatedAt();

    String name();

    long deletedAt();

    long expiresAt();

    long startTime();

    long endTime();

    long duration();

    long timeout();

    long size();

    long length();

    String title();

    long offset();

    long position();

    long index();

    long count();

    long total();

    long limit();

    long minimum();

    long maximum();

    long average();

    long amount();

    long balance();

    long fee();

    long version();

    long revision();

    long sequence();

    long priority();

    long flags();

    long status();

    long parentId();

    long ownerId();

    long groupId();

    String description();

    long categoryId();

    long checksum();

    long timestamp();
}
