package com.drateria.sdk.model.data.persistence;

/**
 * Byte values under string keys. Changes are kept by commit.
 */
public interface IKVStore {

    boolean contains(String key);

    byte[] read(String key);

    void create(String key, byte[] value);

    void update(String key, byte[] value);

    void delete(String... keys);

    void commit(boolean async);

    interface Factory {

        IKVStore create(String name);
    }
}
