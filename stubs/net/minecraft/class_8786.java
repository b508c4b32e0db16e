/* Stand-in for the game's recipe entry, empty. */
package net.minecraft;

public class class_8786<T> {
}
