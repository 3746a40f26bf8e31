// Stand-in for the Realm library (io.realm.RealmSchema): records class schemas; objects stay Java objects.
package io.realm;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Starts with the classes the store holds, by simple name, with their Java fields. Changes are
 * recorded only: the store keeps Java objects, whose classes already have the current fields.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(Collection<Class<?>> storedClasses) {
        for (Class<?> clazz : storedClasses) {
            RealmObjectSchema schema = create(clazz.getSimpleName());
            for (java.lang.reflect.Field field : Realm.fields(clazz)) {
                schema.fields.put(field.getName(), field.getType());
            }
        }
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    /** Null when no class has this name. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    public void remove(String className) {
        classes.remove(className);
    }
}
