/* Stand-in for the game's component map: an item's components and their values. */
package net.minecraft;

import java.util.Map;

public class class_9323 {
    private final Map<class_9331<?>, ?> values;

    public class_9323(Map<class_9331<?>, ?> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57830(class_9331<? extends T> type, T fallback) {
        return values.containsKey(type) ? (T) values.get(type) : fallback;
    }

    public boolean method_57832(class_9331<?> type) {
        return values.containsKey(type);
    }
}
