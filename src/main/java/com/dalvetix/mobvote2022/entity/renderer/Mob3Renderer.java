/*
 * Client-only renderer for Mob3Entity: it builds a Mob3Model from what the render context returns
 * for LAYER_LOCATION, and draws every entity with one fixed texture.
 */
package com.dalvetix.mobvote2022.entity.renderer;

import com.dalvetix.mobvote2022.entity.custom.Mob3Entity;
import com.dalvetix.mobvote2022.entity.model.Mob3Model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class Mob3Renderer extends class_927<Mob3Entity, Mob3Model<Mob3Entity>> {
    private static final class_2960 TEXTURE = new class_2960("textures/entity/cow/cow.png");
    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("mobvote2022", "mob3"), "main");

    public Mob3Renderer(class_5617.class_5618 context) {
        // LAYER_LOCATION is the key looked up here, so the model's part comes from that
        // mobvote2022 layer.
        super(context, new Mob3Model<>(context.method_32167(LAYER_LOCATION)), 0.7F);
    }

    @Override
    public class_2960 method_3931(Mob3Entity cowEntity) {
        // The entity argument is ignored, so all instances share TEXTURE.
        return TEXTURE;
    }

}
