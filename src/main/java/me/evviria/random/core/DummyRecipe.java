/*
 * Subclass of class_3861 built with an empty string, class_1856.method_35226(), the
 * class_1799.field_8037 stack, 0.1f and 200, whose method_8119 returns class_1865.field_9042.
 */
package me.evviria.random.core;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_3861;
import net.minecraft.class_7709;

public class DummyRecipe extends class_3861 {
    public DummyRecipe() {
        super("", class_7709.field_40244, class_1856.method_35226(), class_1799.field_8037, 0.1f, 200);
    }

    @Override
    public class_1865<?> method_8119() {
        return class_1865.field_9042;
    }
}
