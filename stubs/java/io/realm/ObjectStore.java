package io.realm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Stand-in for Realm's storage engine: one in-process object store behind every Realm handle,
 * saved as JSON to a single file.
 *
 * <p>Every stored object (a RealmObject) is a row in the table of its exact class, nested ones
 * included, so a query on a nested class finds them. Stored objects are the live instances that
 * queries return. Persisted fields are the non-static, non-transient fields of the class and its
 * superclasses below RealmObject. A field holding a RealmObject is a link, a List field holds
 * links or plain values, and any other field is a plain value converted by Gson.
 *
 * <p>File format: {@code {"objects":[{"class":name,"fields":{...}},...]}}. A link is written as
 * {@code {"ref":n}}, the position of the target in "objects", so shared objects stay shared after
 * loading.
 *
 * <p>Writes hold one lock. A transaction started with {@link #begin()} keeps it until
 * {@link #commit()} on the same thread, and reads wait for it.
 */
final class ObjectStore {
    static final ObjectStore INSTANCE = new ObjectStore();

    private static final String FILE_NAME = "default.realm";
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final ReentrantLock lock = new ReentrantLock();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private File file;
    private boolean loaded;

    private ObjectStore() {
    }

    // ---- set-up and loading ----

    /** Points the store at the file in filesDir and drops the in-memory data; open() reloads. */
    void configure(File filesDir) {
        lock.lock();
        try {
            clearTables();
            file = new File(filesDir, FILE_NAME);
            loaded = false;
        } finally {
            lock.unlock();
        }
    }

    /** Loads the file on first use after configure. */
    void open() {
        lock.lock();
        try {
            if (file == null) {
                throw new IllegalStateException("Call Realm.init(Context) before Realm.getDefaultInstance().");
            }
            if (!loaded) {
                load();
                loaded = true;
            }
        } finally {
            lock.unlock();
        }
    }

    // ---- transactions ----

    void begin() {
        lock.lock();
        if (lock.getHoldCount() > 1) {
            lock.unlock();
            throw new IllegalStateException("A write transaction is already open on this thread.");
        }
    }

    void commit() {
        if (!lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("No write transaction is open on this thread.");
        }
        try {
            save();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Runs body as one transaction and saves. When body or the save throws, the store goes back to
     * its state before, and the throwable is returned; null means success.
     */
    Throwable runTransaction(Runnable body) {
        begin();
        try {
            Snapshot before = new Snapshot();
            try {
                body.run();
                save();
                return null;
            } catch (Throwable e) {
                before.restore();
                return e;
            }
        } finally {
            lock.unlock();
        }
    }

    /** Runs a change inside the caller's transaction, or as its own transaction when there is none. */
    private <T> T write(Supplier<T> change) {
        // A change made outside a transaction becomes its own transaction here, where Realm throws
        // IllegalStateException for a write to managed data outside one.
        if (lock.isHeldByCurrentThread()) {
            return change.get();
        }
        List<T> result = new ArrayList<>();
        Throwable failure = runTransaction(() -> result.add(change.get()));
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return result.get(0);
    }

    // ---- reads and writes ----

    @SuppressWarnings("unchecked")
    <E> List<E> find(Class<E> type, Predicate<Object> filter, int limit) {
        // Waits while another thread holds a write transaction; Realm's readers never wait for a
        // writer but see the last committed version.
        lock.lock();
        try {
            // A plain list: later writes neither add nor remove its items, unlike Realm's results,
            // which update themselves.
            List<E> found = new ArrayList<>();
            for (Object row : table(type)) {
                if (found.size() >= limit) {
                    break;
                }
                if (filter.test(row)) {
                    found.add((E) row);
                }
            }
            return found;
        } finally {
            lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    <E> List<E> copyOut(Iterable<E> objects) {
        lock.lock();
        try {
            Copier copier = new Copier(false);
            List<E> copies = new ArrayList<>();
            for (E object : objects) {
                copies.add((E) copier.model(object));
            }
            return copies;
        } finally {
            lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    <E> E copyIn(E object) {
        // Always updates the stored object with the same primary key; Realm's copyToRealm throws
        // on a duplicate key, and only copyToRealmOrUpdate updates.
        return write(() -> (E) new Copier(true).model(object));
    }

    void delete(RealmObject object) {
        write(() -> {
            if (object.store != this) {
                throw new IllegalStateException("Only a stored object can be deleted.");
            }
            table(object.getClass()).removeIf(row -> row == object);
            for (List<Object> rows : tables.values()) {
                for (Object row : rows) {
                    for (Field field : fields(row.getClass())) {
                        Object value = read(field, row);
                        if (value == object) {
                            assign(field, row, null);
                        } else if (value instanceof List) {
                            ((List<?>) value).removeIf(item -> item == object);
                        }
                    }
                }
            }
            object.store = null;
            return null;
        });
    }

    void deleteAll() {
        write(() -> {
            clearTables();
            return null;
        });
    }

    private List<Object> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    private void clearTables() {
        for (List<Object> rows : tables.values()) {
            for (Object row : rows) {
                ((RealmObject) row).store = null;
            }
        }
        tables.clear();
    }

    /**
     * Deep copies of objects: into the store (managed, upserted by primary key, null lists become
     * empty lists) or out of it (unmanaged). Each source object is copied once per call, so shared
     * objects stay shared.
     */
    private final class Copier {
        private final boolean intoStore;
        private final Map<Object, Object> copies = new IdentityHashMap<>();
        private final Map<Class<?>, Map<Object, Object>> keyIndexes = new HashMap<>();

        Copier(boolean intoStore) {
            this.intoStore = intoStore;
        }

        Object model(Object source) {
            if (intoStore && ((RealmObject) source).store == ObjectStore.this) {
                return source;
            }
            Object target = copies.get(source);
            if (target != null) {
                return target;
            }
            Class<?> type = source.getClass();
            Field key = intoStore ? primaryKey(type) : null;
            Map<Object, Object> index = key != null ? keyIndex(type, key) : null;
            if (index != null) {
                target = index.get(read(key, source));
            }
            if (target == null) {
                target = newInstance(type);
                if (intoStore) {
                    table(type).add(target);
                    ((RealmObject) target).store = ObjectStore.this;
                    if (index != null) {
                        index.put(read(key, source), target);
                    }
                }
            }
            copies.put(source, target);
            for (Field field : fields(type)) {
                assign(field, target, value(field.getType(), read(field, source)));
            }
            return target;
        }

        private Object value(Class<?> declared, Object value) {
            if (value instanceof RealmObject) {
                return model(value);
            }
            if (value instanceof List) {
                List<Object> copy = newList(declared);
                for (Object item : (List<?>) value) {
                    copy.add(item instanceof RealmObject ? model(item) : item);
                }
                return copy;
            }
            if (value == null && intoStore && List.class.isAssignableFrom(declared)) {
                return newList(declared);
            }
            return value;
        }

        private Map<Object, Object> keyIndex(Class<?> type, Field key) {
            return keyIndexes.computeIfAbsent(type, t -> {
                Map<Object, Object> index = new HashMap<>();
                for (Object row : table(t)) {
                    index.put(read(key, row), row);
                }
                return index;
            });
        }
    }

    /** Field values and list contents of every stored object, to roll a failed transaction back. */
    private final class Snapshot {
        private final Map<Class<?>, List<Object>> rows = new LinkedHashMap<>();
        private final Map<Object, Object[]> values = new IdentityHashMap<>();
        private final Map<List<Object>, List<Object>> lists = new IdentityHashMap<>();

        @SuppressWarnings("unchecked")
        Snapshot() {
            for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
                rows.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (Object row : entry.getValue()) {
                    List<Field> fields = fields(row.getClass());
                    Object[] saved = new Object[fields.size()];
                    for (int i = 0; i < saved.length; i++) {
                        saved[i] = read(fields.get(i), row);
                        if (saved[i] instanceof List) {
                            lists.put((List<Object>) saved[i], new ArrayList<>((List<Object>) saved[i]));
                        }
                    }
                    values.put(row, saved);
                }
            }
        }

        void restore() {
            for (List<Object> current : tables.values()) {
                for (Object row : current) {
                    if (!values.containsKey(row)) {
                        ((RealmObject) row).store = null;
                    }
                }
            }
            tables.clear();
            tables.putAll(rows);
            for (Map.Entry<Object, Object[]> entry : values.entrySet()) {
                Object row = entry.getKey();
                List<Field> fields = fields(row.getClass());
                for (int i = 0; i < fields.size(); i++) {
                    assign(fields.get(i), row, entry.getValue()[i]);
                }
                ((RealmObject) row).store = ObjectStore.this;
            }
            for (Map.Entry<List<Object>, List<Object>> entry : lists.entrySet()) {
                entry.getKey().clear();
                entry.getKey().addAll(entry.getValue());
            }
        }
    }

    // ---- file ----

    /**
     * Writes every stored object. A link to an object that is not stored yet (set directly on a
     * stored object) stores that object too.
     */
    private void save() {
        // Each commit rewrites the whole store to a temporary file and moves it over the old one,
        // while Realm writes only the changed data.
        Map<Object, Integer> ids = new IdentityHashMap<>();
        List<Object> order = new ArrayList<>();
        for (List<Object> rows : tables.values()) {
            for (Object row : rows) {
                ids.put(row, order.size());
                order.add(row);
            }
        }
        JsonArray objects = new JsonArray();
        for (int i = 0; i < order.size(); i++) {
            Object row = order.get(i);
            JsonObject fields = new JsonObject();
            for (Field field : fields(row.getClass())) {
                fields.add(field.getName(), encode(read(field, row), ids, order));
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("class", row.getClass().getName());
            entry.add("fields", fields);
            objects.add(entry);
        }
        JsonObject root = new JsonObject();
        root.add("objects", objects);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File temp = new File(file.getPath() + ".tmp");
        try {
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8)) {
                gson.toJson(root, writer);
            }
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonElement encode(Object value, Map<Object, Integer> ids, List<Object> order) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof RealmObject) {
            Integer id = ids.get(value);
            // An object linked from a stored one but never copied in is adopted as the same
            // instance at save time; Realm copies such an object in when the link is set, so the
            // field then holds a managed copy.
            if (id == null) {
                id = order.size();
                ids.put(value, id);
                order.add(value);
                table(value.getClass()).add(value);
                ((RealmObject) value).store = this;
            }
            JsonObject ref = new JsonObject();
            ref.addProperty("ref", id);
            return ref;
        }
        if (value instanceof List) {
            JsonArray items = new JsonArray();
            for (Object item : (List<?>) value) {
                items.add(encode(item, ids, order));
            }
            return items;
        }
        // Any value Gson can convert is kept, while Realm accepts only its own set of field types.
        return gson.toJsonTree(value);
    }

    private void load() {
        clearTables();
        if (!file.exists()) {
            return;
        }
        JsonArray objects;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            objects = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("objects");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<Object> rows = new ArrayList<>();
        for (JsonElement entry : objects) {
            Class<?> type = classNamed(entry.getAsJsonObject().get("class").getAsString());
            Object row = newInstance(type);
            table(type).add(row);
            ((RealmObject) row).store = this;
            rows.add(row);
        }
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            JsonObject fields = objects.get(i).getAsJsonObject().getAsJsonObject("fields");
            for (Field field : fields(row.getClass())) {
                JsonElement json = fields.get(field.getName());
                // A field absent from the file keeps its constructor value, and fields the class
                // no longer has are ignored; Realm would require a migration for such a schema
                // change.
                if (json == null || (json.isJsonNull() && field.getType().isPrimitive())) {
                    continue;
                }
                assign(field, row, decode(json, field.getType(), field.getGenericType(), rows));
            }
        }
    }

    private Object decode(JsonElement json, Class<?> type, Type genericType, List<Object> rows) {
        if (json.isJsonNull()) {
            return null;
        }
        if (RealmObject.class.isAssignableFrom(type)) {
            return rows.get(json.getAsJsonObject().get("ref").getAsInt());
        }
        if (List.class.isAssignableFrom(type)) {
            Type itemType = Object.class;
            if (genericType instanceof ParameterizedType) {
                itemType = ((ParameterizedType) genericType).getActualTypeArguments()[0];
            }
            List<Object> list = newList(type);
            for (JsonElement item : json.getAsJsonArray()) {
                if (item.isJsonObject() && item.getAsJsonObject().has("ref")) {
                    list.add(rows.get(item.getAsJsonObject().get("ref").getAsInt()));
                } else {
                    list.add(gson.fromJson(item, itemType instanceof Class ? itemType : Object.class));
                }
            }
            return list;
        }
        return gson.fromJson(json, genericType);
    }

    // ---- reflection ----

    /** The persisted fields of a stored class, from the class itself up to RealmObject. */
    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> found = new ArrayList<>();
            for (Class<?> c = t; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    found.add(field);
                }
            }
            return found;
        });
    }

    /** A persisted field by name; IllegalArgumentException when the class has none. */
    static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + type.getSimpleName() + ".");
    }

    static Object read(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void assign(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /** A list of the field's declared class, or a RealmList when that class is abstract. */
    @SuppressWarnings("unchecked")
    private static List<Object> newList(Class<?> declared) {
        if (declared.isInterface() || Modifier.isAbstract(declared.getModifiers())) {
            return new RealmList<>();
        }
        return (List<Object>) newInstance(declared);
    }

    private static Class<?> classNamed(String name) {
        try {
            return Class.forName(name, true, ObjectStore.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Stored class not found: " + name, e);
        }
    }
}
