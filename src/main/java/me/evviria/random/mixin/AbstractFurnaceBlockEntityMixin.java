/*
 * Replaces the furnace's output check and its smelting step with the seeded random result. The
 * static tick method_31651 stores its server world in a thread-local at the start and clears it on
 * return. The two recipe hooks read that world to call getDeterministicResult, treating slot 0 as
 * input and slot 2 as output. When no world is captured, both hooks leave the original code to
 * run, except that an empty input always makes the craft hook report false.
 */
package me.evviria.random.mixin;

import me.evviria.random.core.RandomSmeltingManager;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5455;
import net.minecraft.class_8786;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2609.class)
public abstract class AbstractFurnaceBlockEntityMixin {

    // Server world of the furnace currently ticking on this thread
    @Unique
    private static final ThreadLocal<class_3218> CAPTURED_WORLD = new ThreadLocal<>();

    @Inject(method = "method_31651", at = @At("HEAD"))
    private static void onTickHead(class_1937 world, class_2338 pos, class_2680 state, class_2609 blockEntity, CallbackInfo ci) {
        // Only server worlds are stored; for other worlds the thread-local stays unset and the
        // recipe hooks fall through.
        if (world instanceof class_3218 serverWorld) {
            CAPTURED_WORLD.set(serverWorld);
        }
    }

    @Inject(method = "method_31651", at = @At("RETURN"))
    private static void onTickReturn(class_1937 world, class_2338 pos, class_2680 state, class_2609 blockEntity, CallbackInfo ci) {
        // Clearing it here keeps a later call on the same thread from seeing this tick's world.
        CAPTURED_WORLD.remove();
    }

    @Inject(method = "method_11192", at = @At("HEAD"), cancellable = true)
    private static void onCanAcceptRecipeOutput(class_5455 registryManager, @Nullable class_8786<?> recipe, class_2371<class_1799> slots, int count, CallbackInfoReturnable<Boolean> cir) {
        class_1799 inputStack = slots.get(0);
        if (inputStack.method_7960()) return;

        class_3218 world = CAPTURED_WORLD.get();
        if (world == null) return;

        class_1799 expectedOutput = RandomSmeltingManager.getDeterministicResult(world, inputStack);
        class_1799 outputSlot = slots.get(2);

        // An empty output slot can always take the result.
        if (outputSlot.method_7960()) {
            cir.setReturnValue(true);
        } else if (class_1799.method_7984(outputSlot, expectedOutput)) {
            // When method_7984 matches the stacks, the combined method_7947 counts must fit within
            // method_7914; for example 63 + 1 against 64 passes, while 64 + 1 fails.
            cir.setReturnValue(outputSlot.method_7947() + expectedOutput.method_7947() <= outputSlot.method_7914());
        } else {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "method_11203", at = @At("HEAD"), cancellable = true)
    private static void onCraftRecipe(class_5455 registryManager, @Nullable class_8786<?> recipe, class_2371<class_1799> slots, int count, CallbackInfoReturnable<Boolean> cir) {
        class_1799 inputStack = slots.get(0);

        // Setting false cancels the original step, so nothing is smelted from an empty slot.
        if (inputStack.method_7960()) {
            cir.setReturnValue(false);
            return;
        }

        class_3218 world = CAPTURED_WORLD.get();

        if (world != null) {
            class_1799 outputSlot = slots.get(2);
            class_1799 resultStack = RandomSmeltingManager.getDeterministicResult(world, inputStack);

            if (outputSlot.method_7960()) {
                // A copy goes into the slot, so the stack returned by the manager is not shared
                // with the inventory.
                slots.set(2, resultStack.method_7972());
            } else if (class_1799.method_7984(outputSlot, resultStack)) {
                outputSlot.method_7933(resultStack.method_7947());
            }

            // Each call uses one input item, and setting the return value cancels the original
            // crafting code.
            inputStack.method_7934(1);
            cir.setReturnValue(true);
        }
    }
}
