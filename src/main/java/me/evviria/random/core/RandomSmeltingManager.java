/*
 * Maps a furnace input to a replacement item that stays fixed for each pair of world seed and
 * input item. The first lookup draws from the input's CategoryManager pool using a Random seeded
 * with the world seed XORed with the hash of the item's registry identifier. The answer is cached
 * per seed in concurrent maps, so later calls return the same item without reseeding.
 */
package me.evviria.random.core;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public class RandomSmeltingManager {

    private static final Map<Long, Map<class_1792, class_1792>> WORLD_CACHES = new ConcurrentHashMap<>();

    public static class_1799 getDeterministicResult(class_3218 world, class_1799 input) {
        // An empty input yields class_1799.field_8037 and touches no cache.
        if (input.method_7960()) return class_1799.field_8037;

        long seed = world.method_8412();
        class_1792 inputItem = input.method_7909();

        Map<class_1792, class_1792> worldCache = WORLD_CACHES.computeIfAbsent(seed, k -> new ConcurrentHashMap<>());

        if (worldCache.containsKey(inputItem)) {
            // A new stack is built on each call, so callers may change it freely.
            return new class_1799(worldCache.get(inputItem));
        }

        class_1792 resultItem = calculateResult(seed, inputItem);
        worldCache.put(inputItem, resultItem);

        return new class_1799(resultItem);
    }

    private static class_1792 calculateResult(long seed, class_1792 inputItem) {
        String identifier = class_7923.field_41178.method_10221(inputItem).toString();
        // The int hash is sign-extended to long, so a negative hash sets the upper 32 bits and
        // flips the top half of the seed in the XOR.
        long itemHash = identifier.hashCode();
        long combinedSeed = seed ^ itemHash;

        Random random = new Random(combinedSeed);

        List<class_1792> pool = CategoryManager.getPoolForItem(inputItem);

        // An empty pool leaves the item unchanged.
        if (pool.isEmpty()) return inputItem;

        return pool.get(random.nextInt(pool.size()));
    }
}
