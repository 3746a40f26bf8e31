// Stand-in for the Realm library (io.realm.Realm): an in-memory store shared by every instance for the life of the process.
package io.realm;

import android.content.Context;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.lang.ref.Cleaner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Stored objects are the Java objects themselves, kept in one table per class. Writes need a
 * write transaction, which holds one process-wide lock as Realm's write lock does; every table
 * access synchronizes on TABLES. Changes apply at once: there is no rollback. An instance dropped
 * inside its transaction gives the lock back when it is collected, as the native store's cleanup does.
 */
public class Realm implements Closeable {

    static final Map<Class<?>, List<RealmObject>> TABLES = new LinkedHashMap<>();
    private static final Semaphore WRITE_LOCK = new Semaphore(1);
    private static final Cleaner CLEANER = Cleaner.create();
    // The thread in a write transaction; its own nested transactions share the lock.
    private static volatile Thread writer;
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static volatile RealmConfiguration defaultConfiguration;
    // Schema version of the store; -1 until the first instance opens it.
    private static long schemaVersion = -1;

    // Gives the write lock back once: at commit, at close, or when this instance is collected.
    private Cleaner.Cleanable writeHold;
    private boolean closed;

    private Realm() {
    }

    /** Sets a default configuration (schema version 0, no migration) unless one is already set. */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * A new instance over the shared store. The first open sets the store's schema version; a
     * later configuration with a higher version runs its migration, as opening an older file does.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration config = defaultConfiguration;
        if (config == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        if (config.schemaVersion != schemaVersion) {
            acquireWriteLock();
            writer = Thread.currentThread();
            try {
                if (config.schemaVersion < schemaVersion) {
                    throw new IllegalArgumentException("Provided schema version " + config.schemaVersion
                            + " is less than last set version " + schemaVersion + ".");
                }
                if (schemaVersion >= 0 && config.schemaVersion > schemaVersion && config.migration != null) {
                    config.migration.migrate(new DynamicRealm(), schemaVersion, config.schemaVersion);
                }
                schemaVersion = config.schemaVersion;
            } finally {
                releaseWriteLock();
            }
        }
        return new Realm();
    }

    public void beginTransaction() {
        checkOpen();
        if (writeHold != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        boolean nested = writer == Thread.currentThread();
        if (!nested) {
            acquireWriteLock();
            writer = Thread.currentThread();
        }
        writeHold = CLEANER.register(this, nested ? () -> { } : Realm::releaseWriteLock);
    }

    public void commitTransaction() {
        checkOpen();
        if (writeHold == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        endTransaction();
    }

    /** Ends the write transaction; as there is no rollback, changes already applied stay. */
    public void cancelTransaction() {
        commitTransaction();
    }

    private void endTransaction() {
        writeHold.clean();
        writeHold = null;
    }

    private static void acquireWriteLock() {
        try {
            while (!WRITE_LOCK.tryAcquire(1, TimeUnit.SECONDS)) {
                System.gc();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    private static void releaseWriteLock() {
        writer = null;
        WRITE_LOCK.release();
    }

    /** Nothing to bring up to date: every instance reads the same store. */
    public void refresh() {
        checkOpen();
    }

    /** Closing inside a write transaction ends it (changes already applied stay). */
    @Override
    public void close() {
        if (writeHold != null) {
            endTransaction();
        }
        closed = true;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkOpen();
        return store(object, false);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return store(object, true);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(store(object, true));
        }
        return stored;
    }

    public void insert(RealmObject object) {
        copyToRealm(object);
    }

    public void insertOrUpdate(RealmObject object) {
        copyToRealmOrUpdate(object);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkOpen();
        synchronized (TABLES) {
            remove(new ArrayList<>(table(clazz)));
        }
    }

    public void deleteAll() {
        checkOpen();
        clear();
    }

    /** Unmanaged copies, nested objects and lists included, that callers may change freely. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> copies = new IdentityHashMap<>();
        List<E> result = new ArrayList<>();
        synchronized (TABLES) {
            for (E object : objects) {
                result.add(detach(object, copies));
            }
        }
        return result;
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        return copyFromRealm(Collections.singletonList(object)).get(0);
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    static void checkWrite() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    static List<RealmObject> table(Class<?> clazz) {
        synchronized (TABLES) {
            return TABLES.computeIfAbsent(clazz, c -> new ArrayList<>());
        }
    }

    static void clear() {
        checkWrite();
        synchronized (TABLES) {
            for (List<RealmObject> table : TABLES.values()) {
                for (RealmObject object : table) {
                    object.managed = false;
                }
                table.clear();
            }
        }
    }

    private static <E extends RealmObject> E store(E object, boolean update) {
        checkWrite();
        synchronized (TABLES) {
            return store(object, update, new IdentityHashMap<>());
        }
    }

    /**
     * Stores the object and, first, every object it links to (fields and RealmList elements). An
     * object whose primary key is already stored updates that stored object in place (or throws
     * when update is false) and the stored one is returned; other objects are stored as they are.
     */
    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E store(E object, boolean update, Map<Object, RealmObject> done) {
        if (object == null || done.containsKey(object)) {
            return object == null ? null : (E) done.get(object);
        }
        E target = object;
        if (!object.managed) {
            Field key = primaryKey(object.getClass());
            Object keyValue = key == null ? null : read(key, object);
            for (RealmObject stored : key == null ? Collections.<RealmObject>emptyList() : table(object.getClass())) {
                if (RealmQuery.same(read(key, stored), keyValue)) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + keyValue);
                    }
                    target = (E) stored;
                    break;
                }
            }
            if (target == object) {
                table(object.getClass()).add(object);
                object.managed = true;
            }
        }
        done.put(object, target);
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(LinkingObjects.class)) {
                continue;
            }
            Object value = read(field, object);
            if (value instanceof RealmObject) {
                value = store((RealmObject) value, update, done);
            } else if (value instanceof RealmList) {
                for (ListIterator<Object> it = ((RealmList<Object>) value).listIterator(); it.hasNext(); ) {
                    Object element = it.next();
                    if (element instanceof RealmObject) {
                        it.set(store((RealmObject) element, update, done));
                    }
                }
            }
            if (target != object || value instanceof RealmObject) {
                write(field, target, value);
            }
        }
        return target;
    }

    /** Removes the objects; links to them become null and lists drop them, as in Realm. */
    static void remove(Collection<? extends RealmObject> objects) {
        checkWrite();
        synchronized (TABLES) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            for (RealmObject object : objects) {
                if (object.managed) {
                    gone.add(object);
                    object.managed = false;
                }
            }
            if (gone.isEmpty()) {
                return;
            }
            for (List<RealmObject> table : TABLES.values()) {
                table.removeIf(gone::contains);
            }
            for (Map.Entry<Class<?>, List<RealmObject>> table : TABLES.entrySet()) {
                for (Field field : fields(table.getKey())) {
                    if (field.isAnnotationPresent(LinkingObjects.class)) {
                        continue;
                    }
                    for (RealmObject object : table.getValue()) {
                        Object value = read(field, object);
                        if (value instanceof RealmObject && gone.contains(value)) {
                            write(field, object, null);
                        } else if (value instanceof RealmList) {
                            ((RealmList<?>) value).removeIf(gone::contains);
                        }
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T detach(T object, Map<Object, Object> copies) {
        if (!(object instanceof RealmObject)) {
            return object;
        }
        if (copies.containsKey(object)) {
            return (T) copies.get(object);
        }
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            copies.put(object, copy);
            for (Field field : fields(object.getClass())) {
                if (field.isAnnotationPresent(LinkingObjects.class)) {
                    continue;
                }
                Object value = read(field, object);
                if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : (RealmList<?>) value) {
                        list.add(detach(element, copies));
                    }
                    value = list;
                }
                write(field, copy, detach(value, copies));
            }
            return (T) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    /** Persisted fields: every non-static, non-transient field declared below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The stored objects whose link or list named by @LinkingObjects points to target. */
    static List<RealmObject> backlinks(Object target, Field field) {
        Class<?> source = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        Field link = field(source, field.getAnnotation(LinkingObjects.class).value());
        List<RealmObject> result = new ArrayList<>();
        for (RealmObject object : table(source)) {
            Object value = read(link, object);
            boolean linked = value == target;
            if (value instanceof Collection) {
                for (Object element : (Collection<?>) value) {
                    linked |= element == target;
                }
            }
            if (linked) {
                result.add(object);
            }
        }
        return result;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
