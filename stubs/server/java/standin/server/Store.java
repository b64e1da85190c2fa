package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/** The stand-in's memory: named tables of JSON rows, each as it was posted. */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    /** Keeps the row; gives it an "id" if it has none. Returns the row. */
    public JsonObject add(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", String.valueOf(ids.incrementAndGet()));
        }
        rows(table).add(row);
        return row;
    }

    public List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new CopyOnWriteArrayList<>());
    }

    /** The rows whose field holds this value (compared as text). */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        if (value == null) {
            return out;
        }
        for (JsonObject row : rows(table)) {
            JsonElement e = row.get(field);
            if (e != null && e.isJsonPrimitive() && value.equals(e.getAsString())) {
                out.add(row);
            }
        }
        return out;
    }

    /** The last row whose field holds this value, or null. */
    public JsonObject find(String table, String field, String value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    public void remove(String table, JsonObject row) {
        rows(table).remove(row);
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }
}
