/*
 * Adapter factory that excludes whole types from JSON reading and writing. It decides from Since
 * and Until annotations checked against a version, from inner, anonymous or local class status,
 * and from per-direction exclusion rules. create computes a write flag and a read flag. When
 * neither is set it returns null and declines the type. Otherwise it returns an adapter that
 * writes null, or skips the value, in each excluded direction and hands any other direction to a
 * lazily fetched delegate.
 */
package o;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;

public final class TypeExcluder implements ValueAdapterFactory, Cloneable {
    public static final TypeExcluder DEFAULT = new TypeExcluder();
    public boolean requireExpose;
    /**
     * -1.0 means no version is set, which turns off the Since and Until checks in excludesClass.
     */
    public double version = -1.0d;
    // transient | static
    public int modifiers = 136;
    public boolean serializeInnerClasses = true;
    /**
     * Both rule lists start empty, so excludeField returns false until rules are assigned.
     */
    public List<ExclusionRule> serializationStrategies = Collections.emptyList();
    public List<ExclusionRule> deserializationStrategies = Collections.emptyList();

    @Override // java.lang.Object
    protected final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    private TypeExcluder copy() {
        try {
            // Object.clone makes a shallow copy, so the copy shares these rule lists. Because the
            // class is Cloneable, the catch cannot run.
            return (TypeExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override // o.AdapterFactory
    public final <T> JsonAdapter<T> create(final JsonConverter factory, final TypeToken<T> typeToken) {
        boolean excludesClass = excludesClass(typeToken.getRawType());
        // A class-level exclusion applies to both directions; z governs writing and z2 governs
        // reading.
        final boolean z = excludesClass || excludeField(true);
        final boolean z2 = excludesClass || excludeField(false);
        if (z || z2) {
            return new JsonAdapter<T>() {
                private JsonAdapter<T> delegate;

                @Override // o.ValueAdapter
                public final T read(JsonInput in) throws IOException {
                    if (!z2) {
                        JsonAdapter<T> delegate = this.delegate;
                        if (delegate == null) {
                            delegate = factory.getDelegateAdapter(TypeExcluder.this, typeToken);
                            this.delegate = delegate;
                        }
                        return delegate.read(in);
                    }
                    // skipValue consumes the excluded value so that the reader stays positioned at
                    // the next token.
                    in.skipValue();
                    return null;
                }

                @Override // o.ValueAdapter
                public final void write(JsonOutput out, T value) throws IOException {
                    if (z) {
                        out.nullValue();
                        return;
                    }
                    JsonAdapter<T> delegate = this.delegate;
                    if (delegate == null) {
                        delegate = factory.getDelegateAdapter(TypeExcluder.this, typeToken);
                        this.delegate = delegate;
                    }
                    delegate.write(out, value);
                }
            };
        }
        return null;
    }

    public final boolean excludesClass(Class<?> clazz) {
        if (this.version != -1.0d) {
            Since sinceVersion = clazz.getAnnotation(Since.class);
            Until untilVersion = clazz.getAnnotation(Until.class);
            // Since excludes when its value is above the set version, and Until excludes when its
            // value is at or below it. With version 1.0, @Since(1.1) and @Until(1.0) exclude the
            // class, while @Until(1.1) keeps it.
            if ((sinceVersion != null && sinceVersion.value() > this.version) || (untilVersion != null && untilVersion.value() <= this.version)) {
                return true;
            }
        }
        if (!this.serializeInnerClasses && isInnerClass(clazz)) {
            return true;
        }
        if (isAnonymousOrLocal(clazz)) {
            return true;
        }
        return false;
    }

    public final boolean excludeField(boolean serialize) {
        for (ExclusionRule y : serialize ? this.serializationStrategies : this.deserializationStrategies) {
            if (y.excludesAll()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAnonymousOrLocal(Class<?> clazz) {
        // Modifier bit 8 is static. Enum types are exempt, so enum constants with bodies, which
        // are anonymous classes, are not excluded.
        return !Enum.class.isAssignableFrom(clazz) && (clazz.getModifiers() & 8) == 0 && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    public static boolean isInnerClass(Class<?> clazz) {
        return clazz.isMemberClass() && (clazz.getModifiers() & 8) == 0;
    }
}
