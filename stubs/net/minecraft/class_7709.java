/* Stand-in for the game's cooking recipe category. */
package net.minecraft;

public enum class_7709 {
    field_40244
}
