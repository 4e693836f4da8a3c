// Part of the stand-in for Minecraft (the host cannot be had here): a player on the server; records the summoned-entity triggers it got.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<Entity> summonedEntityTriggers = new ArrayList<>();

    public ServerPlayer(ServerLevel level) {
        super(level);
    }
}
