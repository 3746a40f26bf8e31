// Stand-in for the Realm library (io.realm.RealmQuery): filters the in-memory store.
package io.realm;

import io.realm.annotations.LinkingObjects;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * Conditions are joined by AND; or() starts another AND-term of the current group, and
 * beginGroup()/endGroup() nest a group. A field name may be a dotted path through links, lists
 * and @LinkingObjects fields; a path through a list matches when any element matches.
 */
public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    // Each group is a list of OR-terms, each term a list of AND-ed conditions.
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        groups.push(newGroup());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    /** "*" matches any run of characters and "?" one character. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        Pattern pattern = Pattern.compile(regex.toString(),
                Pattern.DOTALL | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
        return add(fieldName, v -> v instanceof String && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        boolean insensitive = casing == Case.INSENSITIVE;
        String text = insensitive ? value.toLowerCase(Locale.ROOT) : value;
        return add(fieldName, v -> v instanceof String
                && (insensitive ? ((String) v).toLowerCase(Locale.ROOT) : (String) v).contains(text));
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without a matching beginGroup()");
        }
        Predicate<Object> group = matcher(groups.pop());
        groups.peek().get(groups.peek().size() - 1).add(group);
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        Predicate<Object> matcher = rootMatcher();
        List<E> found = new ArrayList<>();
        synchronized (Realm.TABLES) {
            for (RealmObject object : Realm.table(clazz)) {
                if (matcher.test(object)) {
                    found.add((E) object);
                }
            }
        }
        // The results are a fixed list taken here, unlike Realm, whose RealmResults update live as
        // the store changes.
        return new RealmResults<>(found);
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        Predicate<Object> matcher = rootMatcher();
        synchronized (Realm.TABLES) {
            for (RealmObject object : Realm.table(clazz)) {
                if (matcher.test(object)) {
                    return (E) object;
                }
            }
        }
        return null;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        // A value whose type differs from the field's simply fails to match here, whereas Realm
        // throws IllegalArgumentException for such a type mismatch.
        return add(fieldName, v -> same(v, value));
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> condition) {
        // The path is resolved against the object only when findAll or findFirst runs, whereas
        // Realm checks the field name here and throws at once for an unknown one.
        String[] path = fieldName.split("\\.");
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(object -> {
            List<Object> values = new ArrayList<>();
            values(object, path, 0, values);
            return values.stream().anyMatch(condition);
        });
        return this;
    }

    private Predicate<Object> rootMatcher() {
        if (groups.size() != 1) {
            throw new IllegalStateException("beginGroup() without a matching endGroup()");
        }
        return matcher(groups.peek());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static Predicate<Object> matcher(List<List<Predicate<Object>>> group) {
        return object -> group.stream().anyMatch(term -> term.stream().allMatch(c -> c.test(object)));
    }

    /** Collects the values reached by path from object, fanning out through lists. */
    static void values(Object object, String[] path, int index, List<Object> out) {
        if (index == path.length) {
            out.add(object);
            return;
        }
        if (object == null) {
            return;
        }
        Field field = Realm.field(object.getClass(), path[index]);
        Object value = field.isAnnotationPresent(LinkingObjects.class)
                ? Realm.backlinks(object, field) : Realm.read(field, object);
        if (index < path.length - 1 && value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                values(element, path, index + 1, out);
            }
        } else {
            values(value, path, index + 1, out);
        }
    }

    /** Equality that compares numbers by value whatever their boxed type. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            boolean floating = a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float;
            return floating ? ((Number) a).doubleValue() == ((Number) b).doubleValue()
                    : ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }
}
