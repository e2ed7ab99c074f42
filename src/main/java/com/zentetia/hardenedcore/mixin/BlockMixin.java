/*
 * Runs at the head of class_2248.method_9556 and can replace its drops. When the tool is
 * FLINT_PICKAXE and the state is in FRAGMENT_SOURCE_ORES, it spawns one item for the first
 * matching tag in TAG_TO_FRAGMENT and cancels the rest of the method. If the state is in the
 * source tag but in no mapped tag, nothing is cancelled and the method continues as normal.
 */
package com.zentetia.hardenedcore.mixin;

import com.zentetia.hardenedcore.FragmentDropRegistry;
import com.zentetia.hardenedcore.ModItems;

import java.util.Map;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_6862;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2248.class)
public class BlockMixin {

    @Inject(method = "method_9556", at = @At("HEAD"), cancellable = true)
    private void hardenedcore$handleFlintPickaxeDrops(
            class_1937 world, class_1657 player, class_2338 pos,
            class_2680 state, class_2586 blockEntity,
            class_1799 tool, CallbackInfo ci) {

        // When world.field_9236 is true, returns at once and leaves method_9556 to run unchanged.
        if (world.field_9236) return;
        if (!tool.method_31574(ModItems.FLINT_PICKAXE)) return;
        if (!state.method_26164(FragmentDropRegistry.FRAGMENT_SOURCE_ORES)) return;

        // 遍历标签映射，找到匹配的
        for (Map.Entry<class_6862<class_2248>, class_1792> entry : FragmentDropRegistry.TAG_TO_FRAGMENT.entrySet()) {
            if (state.method_26164(entry.getKey())) {
                // A single stack of one fragment is created per broken block.
                class_1799 fragmentStack = new class_1799(entry.getValue());

                // The spawn position comes from method_24953 applied to the block position.
                class_243 dropPos = class_243.method_24953(pos);
                class_1542 itemEntity = new class_1542(world,
                        dropPos.field_1352, dropPos.field_1351, dropPos.field_1350,
                        fragmentStack);
                itemEntity.method_6988();
                world.method_8649(itemEntity);

                // Cancelling only after a spawn means the normal drop path is skipped only when a
                // fragment was actually produced.
                ci.cancel();
                return;
            }
        }
    }
}
