/* Stand-in for the game's item rarity. */
package net.minecraft;

public enum class_1814 {
    field_8906, // common
    field_8907, // uncommon
    field_8903, // rare
    field_8904 // epic
}
