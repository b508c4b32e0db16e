/* Stand-in for the game's recipe serializers: the smelting one. */
package net.minecraft;

public interface class_1865<T> {
    class_1865<class_3861> field_9042 = new class_1865<>() {
    };
}
