/* Stand-in for the game's smelting recipe. */
package net.minecraft;

public class class_3861 {
    public class_3861(String group, class_7709 category, class_1856 ingredient, class_1799 result, float experience, int cookingTime) {
    }

    public class_1865<?> method_8119() {
        return class_1865.field_9042;
    }
}
