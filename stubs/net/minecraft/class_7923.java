/* Stand-in for the game's registries: the item registry, which class_1802 fills. */
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = class_1802.REGISTRY;
}
