/* Stand-in for the game's component type, a key of the component map. */
package net.minecraft;

public class class_9331<T> {
}
