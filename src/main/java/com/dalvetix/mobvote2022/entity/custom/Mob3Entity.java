/*
 * Defines a custom entity that adds nothing to its superclass; the constructor only forwards the
 * entity type and world.
 */
package com.dalvetix.mobvote2022.entity.custom;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;

public class Mob3Entity extends class_1308 {


    public Mob3Entity(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
    }

}
