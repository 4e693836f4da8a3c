/*
 * A golem that holds a single item, swaps it with players on right-click, turns on other clicks
 * and now and then toggles an active flag. The held item, the active flag and a statue position
 * are kept in synced tracked data. The statue position is taken at spawn and during the first
 * ticks unless NBT loading has already supplied it, which statuePosLoaded records. Both the held
 * item and the statue position are saved to NBT and read back. The golem reports itself as
 * collidable and pushable, so collision checks treat it as a solid body.
 */
package com.dalvetix.mobvote2022.entity.custom;

import com.dalvetix.mobvote2022.entity.ai.PickupItemGoal;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1315;
import net.minecraft.class_1379;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;

public class TuffGolemEntity extends class_1314 {
    private static final class_2940<class_1799> HOLDING_ITEM = class_2945.method_12791(TuffGolemEntity.class, class_2943.field_13322);
    private static final class_2940<Boolean> GOLEM_ACTIVE = class_2945.method_12791(TuffGolemEntity.class, class_2943.field_13323);
    private static final class_2940<class_2338> STATUE_POS = class_2945.method_12791(TuffGolemEntity.class, class_2943.field_13324);
    /**
     * Set only when a saved statue position is read, so method_5773 leaves that position alone.
     */
    private boolean statuePosLoaded = false;
    public TuffGolemEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public @Nullable class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        class_1315 e = super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
        // The statue position becomes the spawn block, and the body yaw starts at 50.
        this.method_5841().method_12778(STATUE_POS, this.method_24515());
        this.method_5636(50.0F);
        return e;
    }

    public static class_5132.class_5133 createTuffGolemAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 16.0D)
                .method_26868(class_5134.field_23719, (double)0.1f);
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        this.field_6201.method_6277(2, new PickupItemGoal(this));
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(HOLDING_ITEM, class_1799.field_8037);
        this.field_6011.method_12784(GOLEM_ACTIVE, false);
        // method_5943 and the early-tick check in method_5773 overwrite this value later.
        this.field_6011.method_12784(STATUE_POS, this.method_24515());
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // An empty held item writes no key, and method_5749 reads that back as an empty compound
        // and skips it.
        if (!this.getHoldingItem().method_7960()) {
            nbt.method_10566("holding_item", this.getHoldingItem().method_7953(new class_2487()));
        }
        // Written in every case, so a reloaded golem keeps its statue position.
        nbt.method_10566("statued_pos", class_2512.method_10692(this.getStatuePos()));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        class_2487 itemNbt = nbt.method_10562("holding_item");
        if (!itemNbt.method_33133()) {
            class_1799 itemstack = class_1799.method_7915(itemNbt);
            this.setHoldingItem(itemstack);
        }
        // The position is read only when the key holds a compound, and is then flagged as loaded.
        if (nbt.method_10573("statued_pos", 10)) {
            this.setStatuePos(class_2512.method_10691(nbt.method_10562("statued_pos")));
            this.statuePosLoaded = true;
        }
    }

    @Override
    public boolean method_30949(class_1297 other) {
        return canCollide(this, other);
    }

    public static boolean canCollide(class_1297 entity, class_1297 other) {
        // True when the other entity is collidable or pushable and the two are not linked through
        // a shared vehicle; method_30949 applies this with the golem as the first argument.
        return (other.method_30948() || other.method_5810()) && !entity.method_5794(other);
    }

    @Override
    public boolean method_30948() {
        return true;
    }

    @Override
    public boolean method_5810() {
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Remember where the golem stood right after it appeared, unless a save gave the spot
        if (this.field_6012 < 2 && !this.statuePosLoaded) {
            this.method_5841().method_12778(STATUE_POS, this.method_24515());
        }
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // A 0.0005 chance on each movement tick flips the flag, about once every 2000 ticks on
        // average.
        if (this.field_5974.method_43057() < 0.0005)
            setActive(!isActive());
    }

    @Override
    public class_1269 method_5664(class_1657 player, class_243 hitPos, class_1268 hand) {
        // Takes one item off the held stack; the player's stack shrinks by one.
        if (!player.method_5998(hand).method_7960() && this.getHoldingItem().method_7960()) {
            this.setHoldingItem(player.method_5998(hand).method_7971(1));
        } else if (!this.getHoldingItem().method_7960() && player.method_5998(hand).method_7960()){
            // Returns the item into the empty hand.
            player.method_6122(hand, this.getHoldingItem());
            // Cleared after the hand-over, so the item ends up only in the player's hand.
            this.setHoldingItem(class_1799.field_8037);
        }
        else
        {
            System.out.println(this.method_43078());
            // Each other click turns the golem a quarter turn.
            this.method_5636(this.method_43078() + 90);
        }
        // Success is returned on every branch, including the turn.
        return class_1269.field_5812;
    }

    public void setHoldingItem(class_1799 stack) {
        this.method_5841().method_12778(HOLDING_ITEM, stack);
    }

    public class_1799 getHoldingItem() {
        return this.method_5841().method_12789(HOLDING_ITEM);
    }

    public void setActive(boolean active) {
        this.method_5841().method_12778(GOLEM_ACTIVE, active);
    }

    public boolean isActive() {
        return this.method_5841().method_12789(GOLEM_ACTIVE);
    }

    public class_2338 getStatuePos() {
        return this.method_5841().method_12789(STATUE_POS);
    }

    public void setStatuePos(class_2338 pos) {
        this.method_5841().method_12778(STATUE_POS, pos);
    }

    /**
     * Wanders only while the golem is active and carrying an item; both checks repeat in
     * method_6266, so either turning false ends the walk.
     */
    private class TuffGolemWanderAroundGoal extends class_1379 {
        public TuffGolemWanderAroundGoal(TuffGolemEntity tuffGolemEntity, int speed) {
            super(tuffGolemEntity, speed);
        }

        @Override
        public boolean method_6264() {
            return super.method_6264() && TuffGolemEntity.this.isActive() && !TuffGolemEntity.this.getHoldingItem().method_7960();
        }

        @Override
        public boolean method_6266() {
            return super.method_6266() && TuffGolemEntity.this.isActive() && !TuffGolemEntity.this.getHoldingItem().method_7960();
        }
    }

}
