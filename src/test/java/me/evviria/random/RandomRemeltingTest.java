/*
 * Tests the mod's random furnace results: one test runs the full launch through
 * net.fabricmc.loader.Main and checks the printed furnace report, and the others call
 * RandomSmeltingManager, CategoryManager and DummyRecipe directly. The helpers take bare paths
 * under the "minecraft:" namespace.
 */
package me.evviria.random;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import me.evviria.random.core.*;

import net.fabricmc.loader.Main;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class RandomRemeltingTest {
    private static class_1792 item(String path) {
        return class_7923.field_41178.get(new class_2960("minecraft:" + path));
    }

    private static class_1799 result(long seed, String path) {
        return RandomSmeltingManager.getDeterministicResult(new class_3218(seed), new class_1799(item(path)));
    }

    private static List<String> pool(String path) {
        return CategoryManager.getPoolForItem(item(path)).stream().map(i -> class_7923.field_41178.method_10221(i).method_12832()).toList();
    }

    @Test
    void loaderStartsTheModWhoseMixinsRemeltInTheFurnace() throws Exception {
        List<String> args = new ArrayList<>(List.of("42", "minecraft:dirt", "minecraft:dirt", "minecraft:iron_ingot", "minecraft:unknown"));
        args.addAll(Collections.nCopies(63, "minecraft:dirt"));
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        PrintStream out = System.out;
        PrintStream err = System.err;
        System.setOut(new PrintStream(output, true));
        // System.out is already the capture stream here, so errors join the same buffer; doing
        // this before setOut would send them to the real stdout.
        System.setErr(System.out);
        try {
            Main.main(args.toArray(String[]::new));
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        String log = output.toString();
        assertTrue(log.contains("INFO random-remelting - Random Remelting initialized!"), log);
        // Computed with the same seed, 42, so the expectation holds whichever item the pool
        // yields.
        String slot2 = ", slot 2 " + class_7923.field_41178.method_10221(result(42, "dirt").method_7909()) + " x";
        String crafted = "minecraft:dirt: slot 0 minecraft:dirt x0" + slot2;
        List<String> lines = log.lines().filter(line -> line.startsWith("minecraft:")).toList();
        // Each id puts one item in slot 0. Both dirts smelt, taking slot 2 to 1 and then 2, while
        // iron ingot and the unknown id, read as air, stay in slot 0. Of the 63 dirts after them,
        // 62 fill slot 2 to 64, so the last one, lines.get(66), stays at x1.
        assertEquals(List.of(crafted + 1, crafted + 2, "minecraft:iron_ingot: slot 0 minecraft:iron_ingot x1" + slot2 + 2,
                "minecraft:unknown: slot 0 minecraft:air x1" + slot2 + 2, "minecraft:dirt: slot 0 minecraft:dirt x1" + slot2 + 64),
                List.of(lines.get(0), lines.get(1), lines.get(2), lines.get(3), lines.get(66)));
    }

    @Test
    void picksTheSameItemOfTheInputsPoolForTheSameSeed() {
        List<class_1792> pool = CategoryManager.getPoolForItem(item("dirt"));
        class_1799 result = result(42, "dirt");
        class_1799 cached = result(42, "dirt");
        // The seed XOR the id's hash code seeds a java.util.Random, and its first nextInt over the
        // pool size picks the index.
        assertSame(pool.get(new Random(42 ^ "minecraft:dirt".hashCode()).nextInt(pool.size())), result.method_7909());
        assertSame(result.method_7909(), cached.method_7909());
        assertNotSame(result, cached);
        assertNotSame(result(42, "cobblestone").method_7909(), result(-7, "cobblestone").method_7909());
        assertTrue(RandomSmeltingManager.getDeterministicResult(new class_3218(42), class_1799.field_8037).method_7960());
    }

    @Test
    void sortsItemsIntoTiersByTheFirstMatchingRule() {
        // Each expected list follows the order in which its items were registered.
        assertEquals(List.of("enchanted_golden_apple", "dragon_egg"), pool("dragon_egg"));
        assertEquals(List.of("carrot_on_a_stick", "golden_apple", "end_crystal"), pool("golden_apple"));
        assertEquals(List.of("dirt", "cobblestone", "gravel", "sand", "stick", "oak_leaves", "wheat_seeds"), pool("dirt"));
        // cake: stack size 1, no durability; air: in no pool
        assertEquals(List.of("iron_ingot", "oak_log", "cake"), pool("air"));
    }

    @Test
    void dummyRecipeIsASmeltingRecipe() {
        assertSame(class_1865.field_9042, new DummyRecipe().method_8119());
    }
}
