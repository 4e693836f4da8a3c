// Part of the stand-in for Minecraft (the host cannot be had here): an animal: its food puts it in love, and two in love breed.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public boolean isFood(ItemStack stack) {
        return stack.m_150930_(Items.WHEAT);
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Unlike Minecraft, feeding a baby does not speed its growth here, and the item is used up
        // even in creative mode.
        if (isFood(stack) && getAge() == 0 && !isInLove()) {
            stack.shrink(1);
            inLove = 600;
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    public boolean isInLove() {
        return inLove > 0;
    }

    public void resetLove() {
        inLove = 0;
    }

    public boolean canMate(Animal other) {
        return other != this && other.getClass() == getClass() && isInLove() && other.isInLove();
    }

    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob child = m_142606_(level, partner);
        if (child == null) {
            return;
        }
        child.m_6863_(true);
        child.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0.0F, 0.0F);
        // Minecraft also drops experience when two animals breed; this stub does not.
        level.m_7967_(child);
        setAge(6000);
        partner.setAge(6000);
        resetLove();
        partner.resetLove();
    }

    @Override
    protected void aiStep() {
        super.aiStep();
        if (getAge() != 0) {
            inLove = 0;
        } else if (inLove > 0) {
            inLove--;
        }
    }
}
