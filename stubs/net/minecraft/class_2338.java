/* Stand-in for the game's block position, empty. */
package net.minecraft;

public class class_2338 {
}
