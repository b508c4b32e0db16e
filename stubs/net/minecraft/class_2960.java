/* Stand-in for the game's identifier, "namespace:path". */
package net.minecraft;

public record class_2960(String id) {
    public String method_12832() {
        return id.substring(id.indexOf(':') + 1);
    }

    @Override
    public String toString() {
        return id;
    }
}
