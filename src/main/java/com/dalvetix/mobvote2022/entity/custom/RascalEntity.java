/*
 * A mob that drinks an invisibility potion or milk depending on its role string, wanders, looks at
 * nearby players and hurts players who strike it. The role and a last-game tick live in synced
 * tracked data that method_5693 registers and the four accessors read and write. The two drinking
 * goals test getRole against "running_away" together with the current invisibility, so changing
 * the role is what decides which drink is taken.
 */
package com.dalvetix.mobvote2022.entity.custom;

import com.dalvetix.mobvote2022.entity.ai.HideAndSeekGoal;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_3993;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class RascalEntity extends class_1314 {
    private static final class_2940<Integer> LAST_GAME_TIME = class_2945.method_12791(RascalEntity.class, class_2943.field_13327);
    private static final class_2940<String> ROLE = class_2945.method_12791(RascalEntity.class, class_2943.field_13326);

    public RascalEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        // Drinks invisibility while running away, and milk to become visible again otherwise
        this.field_6201.method_6277(0, new class_3993<>(this,
                class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8997),
                class_3417.field_38365, (rascal) -> getRole().equals("running_away") && !rascal.method_5767()));
        this.field_6201.method_6277(0, new class_3993<>(this, new class_1799(class_1802.field_8103),
                class_3417.field_38366, (rascal) -> !getRole().equals("running_away") && rascal.method_5767()));
        this.field_6201.method_6277(5, new class_1379(this, 3.0D));
        this.field_6201.method_6277(5, new HideAndSeekGoal(this));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 4.0F));
        this.field_6201.method_6277(6, new class_1376(this));
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // With the defaults of -1200 and an empty role, getRole is non-null from the start, and
        // only the milk goal can fire, and only if the rascal is already invisible.
        this.field_6011.method_12784(LAST_GAME_TIME, -1200);
        this.field_6011.method_12784(ROLE, "");
    }

    public static class_5132.class_5133 createRascalAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 16.0D)
                .method_26868(class_5134.field_23719, (double)0.1f);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Players hitting the rascal take thorns damage back
        if (source.method_5529() instanceof class_1657)
            source.method_5529().method_5643(class_1282.method_5511(this), 2.0F);
        return super.method_5643(source, amount);
    }

    public int getLastGameTime() {
        return this.method_5841().method_12789(LAST_GAME_TIME);
    }

    public void setLastGameTime(int tick) {
        this.method_5841().method_12778(LAST_GAME_TIME, tick);
    }

    public String getRole() {
        return this.method_5841().method_12789(ROLE);
    }

    public void setRole(String role) {
        this.method_5841().method_12778(ROLE, role);
    }

}
