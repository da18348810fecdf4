/*
 * Names where loaded data came from: local, remote, disk caches or memory.
 */
package app;

public enum DataOrigin {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
