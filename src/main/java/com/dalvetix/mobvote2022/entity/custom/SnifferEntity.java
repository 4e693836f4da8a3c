/*
 * A breedable animal that plays a sniff sound on a repeating per-entity interval and gives a
 * matching scale factor, with sleeping and digging state held in synced tracked data. method_5773
 * advances AGE_TICKS once per tick, and both the sound and getSniffingTime use AGE_TICKS modulo
 * sniffingDelay as the phase within the current interval. The inner look-around goal reads the
 * dozing and digging flags and stands aside whenever either is set.
 */
package com.dalvetix.mobvote2022.entity.custom;

import com.dalvetix.mobvote2022.entity.ai.DigFindSeedsGoal;
import com.dalvetix.mobvote2022.entity.ai.SleepGoal;
import com.dalvetix.mobvote2022.registry.EntitiesRegistry;
import com.dalvetix.mobvote2022.sound.SoundsRegistry;
import com.dalvetix.mobvote2022.utils.ZainMath;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1332;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1429;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class SnifferEntity extends class_1429 {
    private static final class_2940<Integer> LAST_SLEEP_TIME = class_2945.method_12791(SnifferEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> DOZING = class_2945.method_12791(SnifferEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> LAST_DIG_TIME = class_2945.method_12791(SnifferEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> DIGGING = class_2945.method_12791(SnifferEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> AGE_TICKS = class_2945.method_12791(SnifferEntity.class, class_2943.field_13327);
    /**
     * The 400 is replaced in the constructor by a random 100 to 399, and getSniffingTime may
     * reroll it later in that same range.
     */
    private int sniffingDelay = 400;

    public SnifferEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6206 = new class_1332(this, 50);
        // nextInt(300) gives 0 to 299, so the delay is 100 to 399 and the modulo in method_5773
        // and getSniffingTime never divides by zero.
        sniffingDelay = this.field_5974.method_43048(300) + 100;
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(LAST_SLEEP_TIME, 0);
        this.field_6011.method_12784(DOZING, false);
        this.field_6011.method_12784(LAST_DIG_TIME, 0);
        this.field_6011.method_12784(DIGGING, false);
        this.field_6011.method_12784(AGE_TICKS, 0);
    }

    @Override
    protected void method_5959() {
        // Lower numbers win: swimming, then mating, then following a player holding an item from
        // the tag at speed 1.25, then wandering and looking around; digging and sleeping share
        // priority 8.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new class_1341(this, 1.0D));
        this.field_6201.method_6277(3, new class_1391(this, 1.25D, class_1856.method_8106(class_3489.field_20344), false));
        this.field_6201.method_6277(8, new DigFindSeedsGoal(this));
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(7, new SnifferLookAroundGoal(this));
        this.field_6201.method_6277(8, new SleepGoal(this));

    }

    public static class_5132.class_5133 createSnifferAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10.0D)
                .method_26868(class_5134.field_23719, (double)0.2f);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        setAgeTicks(getAgeTicks() + 1);
        // The sound fires at phase 20; with a delay of 150 that is ticks 20, 170, 320, and a
        // reroll shifts the phase because the counter keeps running.
        if (getAgeTicks() % sniffingDelay == 20) {
            this.field_6002.method_8396(null, this.method_24515(), SoundsRegistry.SNIFF_1, class_3419.field_15254, 8.0f, 1.0f);
        }
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // A new sniffer comes from the registered type whatever the partner passed in.
        return EntitiesRegistry.SNIFFER.method_5883(world);
    }

    public int getLastSleepTime() {
        return this.method_5841().method_12789(LAST_SLEEP_TIME);
    }

    public void setLastSleepTime(int tick) {
        this.method_5841().method_12778(LAST_SLEEP_TIME, tick);
    }

    public void setDozing(boolean dozing) {
        this.method_5841().method_12778(DOZING, dozing);
    }

    public boolean isDozing() {
        return this.method_5841().method_12789(DOZING);
    }

    public int getLastDigTime() {
        return this.method_5841().method_12789(LAST_DIG_TIME);
    }

    public void setLastDigTime(int tick) {
        this.method_5841().method_12778(LAST_DIG_TIME, tick);
    }

    public void setDigging(boolean digging) {
        this.method_5841().method_12778(DIGGING, digging);
    }

    public boolean isDigging() {
        return this.method_5841().method_12789(DIGGING);
    }

    public int getAgeTicks() {
        return this.method_5841().method_12789(AGE_TICKS);
    }

    public void setAgeTicks(int tick) {
        this.method_5841().method_12778(AGE_TICKS, tick);
    }

    // Occasionally rerolls the sniff interval; returns a scale of at least 1 that swells during the first 25 ticks of each interval
    public float getSniffingTime() {
        // The reroll happens only past phase 25, so the delay never changes mid-swell; at 0.0005
        // per call it averages one reroll in 2000 calls.
        if (getAgeTicks() % sniffingDelay > 25) {
            sniffingDelay = this.field_5974.method_43057() < 0.0005 ? this.field_5974.method_43048(300) + 100 : sniffingDelay;
        }
        // For phases 0 to 24 the value is (sine of map_p5 of the phase, plus 1) / 1.8, floored at
        // 1; since the sine is at most 1 the peak is 2/1.8, about 1.11, and it tops 1 only when
        // the sine exceeds 0.8. Phase 25 and above give exactly 1.
        return getAgeTicks() % sniffingDelay < 25 ? (float) ((Math.sin(ZainMath.map_p5(getAgeTicks() % sniffingDelay, 0, 25, 0, Math.PI)) + 1) / 1.8 < 1 ? 1 :(Math.sin(ZainMath.map_p5(getAgeTicks() % sniffingDelay, 0, 25, 0, Math.PI)) + 1) / 1.8) : 1f;
    }

    private class SnifferLookAroundGoal extends class_1376 {
        public SnifferLookAroundGoal(SnifferEntity snifferEntity) {
            super(snifferEntity);
        }

        @Override
        public boolean method_6264() {
            return super.method_6264() && !SnifferEntity.this.isDozing() && !SnifferEntity.this.isDigging();
        }

        @Override
        public boolean method_6266() {
            // Rechecked while running, so the goal ends as soon as either flag is set.
            return super.method_6266() && !SnifferEntity.this.isDozing() && !SnifferEntity.this.isDigging();
        }

    }
}
