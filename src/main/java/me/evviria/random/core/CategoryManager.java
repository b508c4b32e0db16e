/*
 * Sorts every registered item except class_1802.field_8162 into one of four static lists, once, on
 * first use, by reading its rarity, stack-size and durability components and, for the rest,
 * substrings of its registry path. getPoolForItem runs that scan if needed and then returns the
 * list that holds the given item. RandomSmeltingManager draws replacement items from that list.
 * The isInitialized flag is set only after the scan loop has finished.
 */
package me.evviria.random.core;

import java.util.ArrayList;
import java.util.List;

import me.evviria.random.RandomRemelting;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

public class CategoryManager {
    private static final List<class_1792> TIER_1_CHEAP = new ArrayList<>();
    private static final List<class_1792> TIER_2_COMMON = new ArrayList<>();
    private static final List<class_1792> TIER_3_RARE = new ArrayList<>();
    private static final List<class_1792> TIER_4_EPIC = new ArrayList<>();

    /**
     * Once this is true, later calls to initIfNeeded return at once, so the registry is scanned a
     * single time.
     */
    private static boolean isInitialized = false;

    // مقدار دهی تنبل (Lazy Init): فقط یک بار، در اولین استفاده اجرا می‌شود
    public static void initIfNeeded() {
        if (isInitialized) return;

        RandomRemelting.LOGGER.info("Scanning item registry to build value categories...");

        for (class_1792 item : class_7923.field_41178) {
            // The skipped item lands in no list, so getPoolForItem falls through and hands back
            // TIER_2_COMMON for it.
            if (item == class_1802.field_8162) continue;
            categorizeItem(item);
        }

        RandomRemelting.LOGGER.info("Categorization complete! Tier 1: {}, Tier 2: {}, Tier 3: {}, Tier 4: {}",
                TIER_1_CHEAP.size(), TIER_2_COMMON.size(), TIER_3_RARE.size(), TIER_4_EPIC.size());

        isInitialized = true;
    }

    private static void categorizeItem(class_1792 item) {
        // When an item lacks a component, the lookups fall back to field_8906 for rarity and to 64
        // for stack size.
        class_1814 rarity = item.method_57347().method_57830(class_9334.field_50073, class_1814.field_8906);
        int maxStackSize = item.method_57347().method_57830(class_9334.field_50071, 64);
        boolean hasDurability = item.method_57347().method_57832(class_9334.field_50072);

        // دسته‌بندی بر اساس حدس هوشمند (Heuristics)
        if (rarity == class_1814.field_8904) {
            TIER_4_EPIC.add(item); // حماسی: آیتم‌های با بالاترین کمیابی
        } else if (rarity == class_1814.field_8903 || rarity == class_1814.field_8907 || hasDurability && maxStackSize == 1) {
            TIER_3_RARE.add(item); // نادر: آیتم‌های کمیاب، ابزارها و زره‌ها
        } else {
            // تشخیص آیتم‌های کاملاً معمولی
            String path = class_7923.field_41178.method_10221(item).method_12832();
            // These are plain substring tests on the path, so any path containing one of them,
            // such as "sandstone" containing "sand", also becomes tier 1.
            if (path.contains("dirt") || path.contains("cobblestone") || path.contains("gravel") ||
                    path.contains("sand") || path.contains("stick") || path.contains("leaves") || path.contains("seed")) {
                TIER_1_CHEAP.add(item); // بی‌ارزش: خاک، شاخه و...
            } else {
                TIER_2_COMMON.add(item); // متوسط یا قابل خریدوفروش: چوب، آهن، پشم و...
            }
        }
    }

    /**
     * Returns the shared live list itself, not a copy, so callers must only read it.
     */
    public static List<class_1792> getPoolForItem(class_1792 item) {
        initIfNeeded();

        // Each contains call is a linear scan, and the order matters only if an item were in two
        // lists. Anything found in none of the three, including items added to the registry after
        // the scan, gets TIER_2_COMMON.
        if (TIER_4_EPIC.contains(item)) return TIER_4_EPIC;
        if (TIER_3_RARE.contains(item)) return TIER_3_RARE;
        if (TIER_1_CHEAP.contains(item)) return TIER_1_CHEAP;

        // همه چیز دیگر در سبد کامن است
        return TIER_2_COMMON;
    }
}
