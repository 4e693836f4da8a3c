// Part of the stand-in for Minecraft (the host cannot be had here): makes a mob use (drink) an item while a condition holds, then plays a sound.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;

public class UseItemGoal<T extends Mob> extends Goal {
    private final T mob;
    private final ItemStack item;
    private final SoundEvent finishUsingSound;
    private final Predicate<? super T> canUseSelector;

    public UseItemGoal(T mob, ItemStack item, SoundEvent finishUsingSound, Predicate<? super T> canUseSelector) {
        this.mob = mob;
        this.item = item;
        this.finishUsingSound = finishUsingSound;
        this.canUseSelector = canUseSelector;
    }

    @Override
    public boolean m_8036_() {
        return canUseSelector.test(mob);
    }

    @Override
    public boolean m_8045_() {
        return mob.isUsingItem();
    }

    @Override
    public void m_8056_() {
        mob.setItemSlot(EquipmentSlot.MAINHAND, item.m_41777_());
        mob.startUsingItem(InteractionHand.MAIN_HAND);
    }

    @Override
    public void m_8041_() {
        mob.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        if (finishUsingSound != null) {
            // This stub plays the sound through the level at a fixed pitch of 1.0, where
            // Minecraft's mob sound varies its pitch randomly.
            mob.m_9236_().m_5594_(null, mob.m_20183_(), finishUsingSound, SoundSource.NEUTRAL, 1.0F, 1.0F);
        }
    }
}
