/* Stand-in for the game's block state, empty. */
package net.minecraft;

public class class_2680 {
}
