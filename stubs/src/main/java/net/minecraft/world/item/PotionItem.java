// Part of the stand-in for Minecraft (the host cannot be had here): a drinkable potion: drinking gives its effects.
package net.minecraft.world.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

public class PotionItem extends Item {
    public PotionItem(Properties properties) {
        super(properties);
    }

    @Override
    public int getUseDuration(ItemStack stack) {
        return 32;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        Potion potion = PotionUtils.getPotion(stack);
        if (potion != null) {
            // Amplifier and flags are dropped; the host copies the whole effect.
            potion.getEffects().forEach(e -> entity.addEffect(new MobEffectInstance(e.getEffect(), e.getDuration())));
        }
        return ItemStack.f_41583_;
    }
}
