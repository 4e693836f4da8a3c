// Part of the stand-in for Forge (the host cannot be had here): a spawn egg whose entity type is registered later. Used on a block,
// it spawns its type on top of it and finishes the spawn, as the host does.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    public EntityType<? extends Mob> getType() {
        return type.get();
    }

    @Override
    public InteractionResult useOn(Level level, Player player, InteractionHand hand, BlockPos clickedPos) {
        // A client level fails this cast; Minecraft's spawn egg returns early there instead.
        ServerLevel serverLevel = (ServerLevel) level;
        // Always spawns above the clicked block, whatever face was clicked.
        BlockPos pos = clickedPos.m_7494_();
        Mob mob = getType().m_20615_(level);
        float yRot = level.random.m_188501_() * 360.0F;
        mob.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yRot, 0.0F);
        mob.yHeadRot = yRot;
        mob.m_5618_(yRot);
        mob.m_6518_(serverLevel, serverLevel.getCurrentDifficultyAt(pos), MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(mob);
        player.m_21120_(hand).shrink(1);
        return InteractionResult.SUCCESS;
    }
}
