/* Stand-in for the game's component types, those the mod asks about. */
package net.minecraft;

public class class_9334 {
    public static final class_9331<Integer> field_50071 = new class_9331<>(); // max stack size
    public static final class_9331<Integer> field_50072 = new class_9331<>(); // durability
    public static final class_9331<class_1814> field_50073 = new class_9331<>(); // rarity
}
