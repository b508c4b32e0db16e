/* Stand-in for the game's furnace block entity: slots 0 (input), 1 (fuel), 2 (output); no recipes, so it refuses. */
package net.minecraft;

public class class_2609 {
    public final class_2371<class_1799> inventory = new class_2371<>(3, class_1799.field_8037);

    public static void method_31651(class_1937 world, class_2338 pos, class_2680 state, class_2609 blockEntity) {
        if (method_11192(null, null, blockEntity.inventory, 64)) {
            method_11203(null, null, blockEntity.inventory, 64);
        }
    }

    private static boolean method_11192(class_5455 registryManager, class_8786<?> recipe, class_2371<class_1799> slots, int count) {
        return false;
    }

    private static boolean method_11203(class_5455 registryManager, class_8786<?> recipe, class_2371<class_1799> slots, int count) {
        return false;
    }
}
