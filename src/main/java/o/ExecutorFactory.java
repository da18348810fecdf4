package o;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated messages. A message answers the requests of dispatchDisplayHint(int,
 * Object, Object) by number: 1 whether it is initialized, 2 to store that, 3 its message info,
 * 4 a new mutable instance, 5 a new builder, 6 its default instance, 7 its parser.
 */
public abstract class ExecutorFactory implements ProtoMessage {
    private static final Map<Class<?>, ExecutorFactory> defaultInstances = new ConcurrentHashMap<>();

    /** The fields read that this message's type doesn't know, kept for printing; none at first. */
    public UnknownFieldSet unknownFields = UnknownFieldSet.empty();

    /** The registered default instance of this message's type. */
    @Override
    public ProtoMessage defaultInstance() {
        return defaultInstanceOf(getClass());
    }

    /**
     * Calls a generated accessor of a message. A failure inside the accessor is rethrown as it is
     * when unchecked, else wrapped.
     */
    static Object invokeMethod(java.lang.reflect.Method method, Object message, Object... args) {
        try {
            return method.invoke(message, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't call the accessor " + method.getName() + " by reflection.", e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("The accessor " + method.getName() + " threw a checked exception.", cause);
        }
    }

    protected Object dispatchDisplayHint(int method, Object arg0, Object arg1) {
        return dynamicMethod(method, arg0, arg1);
    }

    /**
     * The same requests under the name that some generated messages override instead of
     * dispatchDisplayHint; a message overrides one of the three.
     */
    protected Object dynamicMethod(int method, Object arg0, Object arg1) {
        return dynamicOperation(method, arg0, arg1);
    }

    protected Object dynamicOperation(int method, Object arg0, Object arg1) {
        return handleMethod(method, arg0, arg1);
    }

    protected Object handleMethod(int method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException("request " + method);
    }

    final Object invokeMethod(int method, Object arg0, Object arg1) {
        return dispatchDisplayHint(method, arg0, arg1);
    }

    protected static <T extends ExecutorFactory> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        dispatchDisplayHint(type, defaultInstance);
    }

    protected static <T extends ExecutorFactory> void registerDefault(Class<T> type, T defaultInstance) {
        dispatchDisplayHint(type, defaultInstance);
    }

    protected static Object newMessageInfo(ExecutorFactory defaultInstance, String info, Object[] objects) {
        return dispatchDisplayHint(defaultInstance, info, objects);
    }

    protected static Object newInfo(ExecutorFactory defaultInstance, String info, Object[] objects) {
        return dispatchDisplayHint(defaultInstance, info, objects);
    }

    protected static Object buildMessageInfo(ExecutorFactory defaultInstance, String info, Object[] objects) {
        return dispatchDisplayHint(defaultInstance, info, objects);
    }

    /**
     * The shared empty, immutable list that a repeated field starts with, under the list type
     * that some messages declare.
     */
    @SuppressWarnings("unchecked")
    protected static <E> app.MessageList<E> emptyList() {
        return (app.MessageList<E>) ElementList.EMPTY;
    }

    @SuppressWarnings("unchecked")
    protected static <E> ProtoList<E> emptyProtobufList() {
        return (ProtoList<E>) ElementList.EMPTY;
    }

    /**
     * A modifiable copy of the list, as setSplashScreenMessageColor(ProtobufList) makes.
     */
    protected static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        return (ProtoList<E>) setSplashScreenMessageColor(list);
    }

    /**
     * The registered default instance of a message class, loading the class first so that it
     * registers itself.
     */
    static <T extends ExecutorFactory> T defaultInstanceOf(Class<T> type) {
        ExecutorFactory instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + type.getName());
        }
        return type.cast(instance);
    }

    /**
     * Registers the default instance of a message class; each generated message does this once
     * when its class loads.
     */
    protected static <T extends ExecutorFactory> void dispatchDisplayHint(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /**
     * The message info of a message: its default instance, the encoded description of its fields
     * and the objects that description refers to.
     */
    protected static Object dispatchDisplayHint(ExecutorFactory defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    /**
     * The shared empty, immutable list that a repeated field starts with.
     */
    @SuppressWarnings("unchecked")
    protected static <E> ProtobufList<E> setRowOrderPreserved() {
        return (ProtobufList<E>) ElementList.EMPTY;
    }

    /**
     * A modifiable copy of the list, with room to grow to twice its size (10 for an empty one).
     */
    protected static <E> ProtobufList<E> setSplashScreenMessageColor(ProtobufList<E> list) {
        int size = list.size();
        return list.getDrawableState(size == 0 ? 10 : size * 2);
    }

    protected final setContentCaptureSession createBuilder() {
        return (setContentCaptureSession) dispatchDisplayHint(5, null, null);
    }

    /**
     * A new mutable instance holding the same field values; the lists are shared, and a writer
     * copies one before changing it when it has been made immutable.
     */
    final ExecutorFactory copy() {
        ExecutorFactory copy = (ExecutorFactory) dispatchDisplayHint(4, null, null);
        for (Class<?> type = getClass(); type != ExecutorFactory.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(copy, field.get(this));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        copy.unknownFields = this.unknownFields;
        return copy;
    }

    /**
     * Makes every repeated field of this message immutable, as building it requires.
     */
    final void makeImmutable() {
        for (Class<?> type = getClass(); type != ExecutorFactory.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !ProtobufList.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    ProtobufList<?> list = (ProtobufList<?>) field.get(this);
                    if (list != null) {
                        list.getObbDir();
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    static final class MessageInfo {
        final ExecutorFactory defaultInstance;
        final String info;
        final Object[] objects;

        MessageInfo(ExecutorFactory defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    /**
     * The list of a repeated field, backed by an ArrayList.
     */
    static final class ElementList<E> extends AbstractProtobufList<E> implements app.MessageList<E>, ProtoList<E>, RandomAccess {
        static final ElementList<Object> EMPTY = new ElementList<>(new ArrayList<>(0), false);
        private final List<E> elements;

        ElementList(List<E> elements, boolean isMutable) {
            super(isMutable);
            this.elements = elements;
        }

        @Override
        public E get(int index) {
            return this.elements.get(index);
        }

        @Override
        public int size() {
            return this.elements.size();
        }

        @Override
        public E set(int index, E element) {
            setSplashScreenMessageColor();
            return this.elements.set(index, element);
        }

        @Override
        public void add(int index, E element) {
            setSplashScreenMessageColor();
            this.elements.add(index, element);
            this.modCount++;
        }

        @Override
        public E remove(int index) {
            setSplashScreenMessageColor();
            E removed = this.elements.remove(index);
            this.modCount++;
            return removed;
        }

        @Override
        public ProtobufList<E> getDrawableState(int capacity) {
            if (capacity < size()) {
                throw new IllegalArgumentException();
            }
            ArrayList<E> copy = new ArrayList<>(capacity);
            copy.addAll(this.elements);
            return new ElementList<>(copy, true);
        }
    }
}
