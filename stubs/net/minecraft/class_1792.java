/* Stand-in for the game's item: an item is known by its components. */
package net.minecraft;

public class class_1792 {
    private final class_9323 components;

    public class_1792(class_9323 components) {
        this.components = components;
    }

    public class_9323 method_57347() {
        return components;
    }
}
