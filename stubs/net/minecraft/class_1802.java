/* Stand-in for the game's items: air, and items for each of the mod's tier rules. */
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_1802 {
    static final class_2378<class_1792> REGISTRY = new class_2378<>(new class_2960("minecraft:air"));
    public static final class_1792 field_8162 = register("air", Map.of());

    static {
        for (String path : List.of("dirt", "cobblestone", "gravel", "sand", "stick", "oak_leaves", "wheat_seeds", "iron_ingot", "oak_log")) {
            register(path, Map.of());
        }
        register("cake", Map.of(class_9334.field_50071, 1));
        register("carrot_on_a_stick", Map.of(class_9334.field_50071, 1, class_9334.field_50072, 25));
        register("golden_apple", Map.of(class_9334.field_50073, class_1814.field_8907));
        register("end_crystal", Map.of(class_9334.field_50073, class_1814.field_8903));
        register("enchanted_golden_apple", Map.of(class_9334.field_50073, class_1814.field_8904));
        register("dragon_egg", Map.of(class_9334.field_50073, class_1814.field_8904));
    }

    /**
     * Items get only the given components; the game's items also get defaults such as stack size
     * 64 and common rarity.
     */
    private static class_1792 register(String path, Map<class_9331<?>, ?> components) {
        class_1792 item = new class_1792(new class_9323(components));
        REGISTRY.register(new class_2960("minecraft:" + path), item);
        return item;
    }
}
