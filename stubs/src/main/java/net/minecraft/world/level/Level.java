// Part of the stand-in for Minecraft (the host cannot be had here): a level: blocks (air where unset), entities, and a record of the
// sounds, level events and destroy effects it was asked to play, for runs and tests to read.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements BlockGetter {
    public record PlayedSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public record LevelEvent(int type, BlockPos pos, int data) {
    }

    public record DestroyEffect(BlockPos pos, BlockState state) {
    }

    public final RandomSource random = RandomSource.create();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    public final List<PlayedSound> playedSounds = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<DestroyEffect> destroyEffects = new ArrayList<>();

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Sets a block; a changed block is told it was placed, as the host does.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        // Unlike the host, the old block gets no onRemove call and flags are ignored.
        if (old != state) {
            state.getBlock().onPlace(state, this, pos, old);
        }
        // Gives true even when nothing changed; the host gives false then.
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    public boolean m_46953_(BlockPos pos, boolean drop, Entity entity) {
        BlockState state = m_8055_(pos);
        if (state.isAir()) {
            return false;
        }
        // No loot tables in the stand-in, so nothing is dropped.
        m_46796_(2001, pos, Block.m_49956_(state));
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public void m_46796_(int type, BlockPos pos, int data) {
        levelEvents.add(new LevelEvent(type, pos, data));
    }

    /**
     * Neighbour updates: no block in the stand-in reacts to its neighbours.
     */
    public void m_6289_(BlockPos pos, Block block) {
    }

    public void m_142052_(BlockPos pos, BlockState state) {
        destroyEffects.add(new DestroyEffect(pos, state));
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(new PlayedSound(player, pos, sound, source, volume, pitch));
    }

    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        entities.add(entity);
        return true;
    }

    public List<Entity> getEntities() {
        return List.copyOf(entities);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.m_6084_() && entity.m_20191_().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, entity -> true);
    }

    /**
     * The nearest living player within distance of the entity (any distance when it is negative), or null.
     */
    public Player m_45930_(Entity entity, double distance) {
        Player nearest = null;
        for (Entity other : entities) {
            if (other instanceof Player player && player.m_6084_()) {
                double d = player.m_20280_(entity);
                if ((distance < 0 || d < distance * distance) && (nearest == null || d < nearest.m_20280_(entity))) {
                    nearest = player;
                }
            }
        }
        return nearest;
    }
}
