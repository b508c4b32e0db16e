/* Stand-in for the game's registry manager, empty. */
package net.minecraft;

public interface class_5455 {
}
