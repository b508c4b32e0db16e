/* Stand-in for the game's registry with a default entry. */
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {
    private final Map<T, class_2960> ids = new LinkedHashMap<>();
    private final class_2960 defaultId;

    public class_2378(class_2960 defaultId) {
        this.defaultId = defaultId;
    }

    public void register(class_2960 id, T entry) {
        ids.put(entry, id);
    }

    /**
     * Gives null for an unregistered entry; the game's defaulted registry gives its default id.
     */
    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    public T get(class_2960 id) {
        for (T entry : this) {
            if (ids.get(entry).equals(id)) {
                return entry;
            }
        }
        return get(defaultId);
    }

    @Override
    public Iterator<T> iterator() {
        return ids.keySet().iterator();
    }
}
