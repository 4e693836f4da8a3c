// Part of the stand-in for Minecraft (the host cannot be had here): an item.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    /**
     * Using the item on the top face of the block at clickedPos.
     */
    public InteractionResult useOn(Level level, Player player, InteractionHand hand, BlockPos clickedPos) {
        return InteractionResult.PASS;
    }

    public int getUseDuration(ItemStack stack) {
        return 0;
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        return stack;
    }

    @Override
    public String toString() {
        // This stub gives the full registry key, such as a namespace and path, where Minecraft's
        // toString gives only the path.
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }

    public static class Properties {
        CreativeModeTab tab;
        int maxStackSize = 64;

        public Properties m_41491_(CreativeModeTab tab) {
            this.tab = tab;
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
