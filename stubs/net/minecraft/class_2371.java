/* Stand-in for the game's fixed-size list with a default value. */
package net.minecraft;

import java.util.Arrays;

public class class_2371<E> {
    private final Object[] items;

    public class_2371(int size, E defaultValue) {
        items = new Object[size];
        Arrays.fill(items, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    public void set(int index, E element) {
        items[index] = element;
    }
}
