/*
 * Takes over golem creation for carved pumpkins. trySpawnGolem tests the blocks around the given
 * position against a chain of block patterns, and the first pattern that matches wins. For that
 * match it clears the matched cells, spawns one golem at a fixed cell, fires an advancement
 * trigger for nearby server players, then makes a second pass over the cells. The chain tries a
 * snow golem column, a three-by-three iron golem shape, an uncolored tuff column, then fifteen
 * tuff columns that differ only in their bottom block and tag the golem with a color name. Each
 * pattern is built lazily into its own field and reused afterwards.
 */
package com.dalvetix.mobvote2022.mixin;

import com.dalvetix.mobvote2022.entity.TuffGolemEntity;
import com.dalvetix.mobvote2022.registry.EntitiesRegistry;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;
import net.minecraft.world.level.block.state.predicate.BlockMaterialPredicate;
import net.minecraft.world.level.block.state.predicate.BlockStatePredicate;
import net.minecraft.world.level.material.Material;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixes into CarvedPumpkinBlock, so the pattern fields and getters below become members of each
 * block instance; every instance builds and caches its own copy of any pattern it asks for.
 */
@Mixin(CarvedPumpkinBlock.class)
public class CarvedPumpkinBlockMixin {
   // Replaces the vanilla golem spawning entirely, adding tuff golems (optionally colored by the wool below)
   @Inject(at = @At("HEAD"), method = "trySpawnGolem", cancellable = true)
   private void trySpawnGolem(Level level, BlockPos blockPos, CallbackInfo ci){
      // First stage of the chain: the snow pattern is looked up against blockPos, and a null
      // result sends control on to the iron stage. The same match variable is reassigned by every
      // later stage, so each branch reads cells from the match its own stage just produced.
      BlockPattern.BlockPatternMatch blockpattern$blockpatternmatch = this.getOrCreateSnowGolemFull().m_61184_(level, blockPos);
      if (blockpattern$blockpatternmatch != null) {
         // Walks the matched snow column with the first coordinate fixed at 0 and the loop index
         // as the second coordinate; the pattern is three strings of one character, so i takes 0,
         // 1 and 2. The getter returns the cached pattern after its first call, so calling it in
         // the loop condition builds nothing new.
         for(int i = 0; i < this.getOrCreateSnowGolemFull().m_61202_(); ++i) {
            // The cell's position from m_61176_ is the BlockPos used by the overwrite and the
            // level event below, and its state from m_61168_ feeds Block.m_49956_.
            BlockInWorld blockinworld = blockpattern$blockpatternmatch.m_61229_(0, i, 0);
            // Overwrites the cell with the default state of Blocks.f_50016_ and flag value 2; the
            // head cell is included, so the pumpkin is consumed together with the body.
            level.m_7731_(blockinworld.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
            // One level event 2001 per cleared cell, three for the snow shape, with data from
            // Block.m_49956_ of the cell's state; it runs in the same iteration as the overwrite,
            // cell by cell.
            level.m_46796_(2001, blockinworld.m_61176_(), Block.m_49956_(blockinworld.m_61168_()));
         }

         // The golem exists only as an object here; it joins the world at m_7967_ below, after it
         // has been positioned.
         SnowGolem snowgolem = EntityType.f_20528_.m_20615_(level);
         // Offset (0, 2, 0) addresses character 0 of the third pattern string, which is the lower
         // '#' cell rather than the head, so the golem appears at the base of the column.
         BlockPos blockpos = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
         // Adds 0.5 to the first and third coordinates and 0.05 to the second, with both angles
         // 0.0F; a spawn cell at (10, 64, -3) gives (10.5, 64.05, -2.5), the middle of that cell's
         // footprint just above its floor.
         snowgolem.m_7678_(blockpos.m_123341_() + 0.5D, blockpos.m_123342_() + 0.05D, blockpos.m_123343_() + 0.5D, 0.0F, 0.0F);
         // Adding the golem after the clearing loop means it is inserted where the matched blocks
         // have already been replaced.
         level.m_7967_(snowgolem);

         // The area queried is derived from the golem's own box with a 5.0D argument, so this
         // depends on the position set above. The trigger fires once per returned ServerPlayer and
         // not at all when the list is empty.
         for(ServerPlayer serverplayer : level.m_45976_(ServerPlayer.class, snowgolem.m_20191_().m_82400_(5.0D))) {
            CriteriaTriggers.f_10580_.m_68256_(serverplayer, snowgolem);
         }

         // Second pass over the same three cells, made only after the golem is in the level and
         // the trigger has fired: each position goes to level.m_6289_ together with
         // Blocks.f_50016_, the block written by the clearing loop.
         for(int j = 0; j < this.getOrCreateSnowGolemFull().m_61202_(); ++j) {
            BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(0, j, 0);
            level.m_6289_(blockinworld1.m_61176_(), Blocks.f_50016_);
         }

      } else {
         // Reached only when the snow column did not match; from here on the variable holds the
         // iron match or null.
         blockpattern$blockpatternmatch = this.getOrCreateIronGolemFull().m_61184_(level, blockPos);
         if (blockpattern$blockpatternmatch != null) {
            // Visits all nine cells of the three-by-three iron shape, l running over the
            // characters of each string and i1 over the three strings. This includes the four '~'
            // corner cells, so whatever satisfied the material predicate there is cleared as well.
            for(int l = 0; l < this.getOrCreateIronGolemFull().m_61203_(); ++l) {
               for(int i1 = 0; i1 < this.getOrCreateIronGolemFull().m_61202_(); ++i1) {
                  BlockInWorld blockinworld2 = blockpattern$blockpatternmatch.m_61229_(l, i1, 0);
                  // Same overwrite as in the snow branch, applied column by column, three cells
                  // per column.
                  level.m_7731_(blockinworld2.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                  // Level event per cell as in the snow branch, nine events for a full iron match.
                  level.m_46796_(2001, blockinworld2.m_61176_(), Block.m_49956_(blockinworld2.m_61168_()));
               }
            }

            // Offset (1, 2, 0) is character 1 of the third string "~#~", the lower '#' cell under
            // the middle of the body, so the iron golem appears at the bottom of the shape.
            BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(1, 2, 0).m_61176_();
            IronGolem irongolem = EntityType.f_20460_.m_20615_(level);
            // m_28887_(true) is applied before positioning and before m_7967_, so the value is
            // already set when the golem enters the level.
            irongolem.m_28887_(true);
            // Same centering as the snow golem: plus 0.5 on the first and third coordinates, plus
            // 0.05 on the second.
            irongolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
            level.m_7967_(irongolem);

            // Same per-player trigger as the snow branch, here passing the iron golem.
            for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, irongolem.m_20191_().m_82400_(5.0D))) {
               CriteriaTriggers.f_10580_.m_68256_(serverplayer1, irongolem);
            }

            // Second pass over all nine iron cells after spawning, in the same column-by-column
            // order as the clearing loop.
            for(int k1 = 0; k1 < this.getOrCreateIronGolemFull().m_61203_(); ++k1) {
               for(int l1 = 0; l1 < this.getOrCreateIronGolemFull().m_61202_(); ++l1) {
                  BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                  level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
               }
            }

         } else {

            // Third stage, reached only after both other shapes failed: the uncolored tuff column,
            // whose '@' cell must be Blocks.f_50108_. The colored stages below share its '^' and
            // '#' cells and differ only in the '@' block, so the earliest pattern in this order
            // that fits decides the golem's color.
            blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFull().m_61184_(level, blockPos);
            if (blockpattern$blockpatternmatch != null) {
               // i covers the single character of each string, only 0, and j the three strings, so
               // the head, middle and '@' cells are cleared in string order.
               for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                  for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                     BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                     level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                     level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                  }
               }

               // The golem stands on the '@' cell at offset (0, 2, 0), and this same position is
               // stored as its statue position a few lines down.
               BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
               // The entity type comes from EntitiesRegistry.TUFF_GOLEM through get() at spawn
               // time; the result is typed TuffGolemEntity, which makes setColor and setStatuePos
               // reachable.
               TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
               tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
               // Records the spawn cell before the golem joins the level; this branch has no
               // setColor call, so the golem keeps whatever color TuffGolemEntity starts with.
               tuffGolem.setStatuePos(blockpos1);
               // Added after the statue position is set, so the golem enters the level with that
               // position already recorded.
               level.m_7967_(tuffGolem);

               // Same per-player trigger as the other branches, passing the tuff golem.
               for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                  CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
               }

               // This loop walks the same cells as the clearing loop above.
               for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                  for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                     BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                     level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                  }
               }
            } else {

               // White stage, tried only when the uncolored tuff column failed; its '@' cell must
               // be Blocks.f_50041_. Each colored stage repeats the uncolored steps and adds a
               // setColor call before setStatuePos.
               blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullWhite().m_61184_(level, blockPos);
               if (blockpattern$blockpatternmatch != null) {
                     // Bounds come from the uncolored tuffGolemFull pattern, not the white one;
                     // every tuff pattern is built from the same three one-character strings, so
                     // the counts agree, and any change to one tuff shape has to keep all of them
                     // the same size.
                     for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                        for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                           BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                           level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                           level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                        }
                     }

                     // Spawn and statue position are both the '@' cell at (0, 2, 0), as in the
                     // uncolored stage.
                     BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                     TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                     tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                     // Color names are lower-case strings, and two-word names use an underscore,
                     // as in "light_blue" and "light_gray" further down.
                     tuffGolem.setColor("white");
                     tuffGolem.setStatuePos(blockpos1);
                     level.m_7967_(tuffGolem);

                     for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                        CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                     }

                     for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                        for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                           BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                           level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                        }
                     }
               } else {

                  // Orange stage, reached only when neither the uncolored nor the white column
                  // fit; the '@' cell must be Blocks.f_50042_.
                  blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullOrange().m_61184_(level, blockPos);
                  if (blockpattern$blockpatternmatch != null) {
                        // Three cells cleared, sized by the shared tuffGolemFull dimensions as in
                        // every colored stage.
                        for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                           for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                              BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                              level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                              level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                           }
                        }

                        BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                        TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                        tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                        // Set before setStatuePos and before the golem is added, so the color is
                        // in place when it enters the level.
                        tuffGolem.setColor("orange");
                        tuffGolem.setStatuePos(blockpos1);
                        level.m_7967_(tuffGolem);

                        for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                           CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                        }

                        for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                           for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                              BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                              level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                           }
                        }
                  } else {

                     // Magenta stage, '@' bound to Blocks.f_50096_; reached only after the
                     // uncolored, white and orange columns failed.
                     blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullMagenta().m_61184_(level, blockPos);
                     if (blockpattern$blockpatternmatch != null) {
                           for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                              for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                                 BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                                 level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                                 level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                              }
                           }

                           BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                           TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                           tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                           // Color set on the freshly created golem; nothing in this method reads
                           // it back.
                           tuffGolem.setColor("magenta");
                           tuffGolem.setStatuePos(blockpos1);
                           level.m_7967_(tuffGolem);

                           for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                              CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                           }

                           // Second pass over the three magenta cells after the golem and trigger,
                           // the same order as the clearing loop.
                           for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                              for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                                 BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                                 level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                              }
                           }
                     } else {

                        // Light blue stage, with Blocks.f_50097_ required in the '@' cell.
                        blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullLightBlue().m_61184_(level, blockPos);
                        if (blockpattern$blockpatternmatch != null) {
                              for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                                 for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                                    BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                                    level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                                    level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                                 }
                              }

                              BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                              TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                              tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                              // Two-word color stored with an underscore, "light_blue".
                              tuffGolem.setColor("light_blue");
                              tuffGolem.setStatuePos(blockpos1);
                              level.m_7967_(tuffGolem);

                              for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                                 CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                              }

                              // Same second pass over the light blue cells after spawning.
                              for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                                 for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                                    BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                                    level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                                 }
                              }
                        } else {

                           // Yellow stage; the '@' cell must be Blocks.f_50098_ and the head and
                           // middle keys match every other tuff stage.
                           blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullYellow().m_61184_(level, blockPos);
                           if (blockpattern$blockpatternmatch != null) {
                                 for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                                    for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                                       BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                                       level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                                       level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                                    }
                                 }

                                 BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                                 TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                                 tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                                 // Yellow name stored before the statue position, the same order
                                 // as every colored stage.
                                 tuffGolem.setColor("yellow");
                                 tuffGolem.setStatuePos(blockpos1);
                                 level.m_7967_(tuffGolem);

                                 for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                                    CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                                 }

                                 for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                                    for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                                       BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                                       level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                                    }
                                 }
                           } else {

                              // Lime stage with Blocks.f_50099_ in the '@' cell.
                              blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullLime().m_61184_(level, blockPos);
                              if (blockpattern$blockpatternmatch != null) {
                                    for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                                       for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                                          BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                                          level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                                          level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                                       }
                                    }

                                    BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                                    TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                                    tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                                    // Lime name set on the new golem.
                                    tuffGolem.setColor("lime");
                                    tuffGolem.setStatuePos(blockpos1);
                                    level.m_7967_(tuffGolem);

                                    for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                                       CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                                    }

                                    for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                                       for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                                          BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                                          level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                                       }
                                    }
                              } else {

                                 // Pink stage with Blocks.f_50100_ in the '@' cell.
                                 blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullPink().m_61184_(level, blockPos);
                                 if (blockpattern$blockpatternmatch != null) {
                                       // The outer bound here is read from the pink pattern itself
                                       // while the inner one comes from tuffGolemFull; both
                                       // patterns have the same one-by-three shape, so the loops
                                       // still visit three cells.
                                       for(int i = 0; i < this.getOrCreateTuffGolemFullPink().m_61203_(); ++i) {
                                          for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                                             BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                                             level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                                             level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                                          }
                                       }

                                       BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                                       TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                                       tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                                       // Pink name set on the new golem.
                                       tuffGolem.setColor("pink");
                                       tuffGolem.setStatuePos(blockpos1);
                                       level.m_7967_(tuffGolem);

                                       for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                                          CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                                       }

                                       for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                                          for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                                             BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                                             level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                                          }
                                       }
                                 } else {

                                    // Gray stage with Blocks.f_50101_ in the '@' cell.
                                    blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullGray().m_61184_(level, blockPos);
                                    if (blockpattern$blockpatternmatch != null) {
                                          for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                                             for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                                                BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                                                level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                                                level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                                             }
                                          }

                                          BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                                          TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                                          tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                                          // Gray name set on the new golem.
                                          tuffGolem.setColor("gray");
                                          tuffGolem.setStatuePos(blockpos1);
                                          level.m_7967_(tuffGolem);

                                          for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                                             CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                                          }

                                          for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                                             for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                                                BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                                                level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                                             }
                                          }
                                    } else {

                                       // Light gray stage with Blocks.f_50102_ in the '@' cell.
                                       blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullLightGray().m_61184_(level, blockPos);
                                       if (blockpattern$blockpatternmatch != null) {
                                             for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                                                for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                                                   BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                                                   level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                                                   level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                                                }
                                             }

                                             BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                                             TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                                             tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                                             // Two-word color stored with an underscore,
                                             // "light_gray".
                                             tuffGolem.setColor("light_gray");
                                             tuffGolem.setStatuePos(blockpos1);
                                             level.m_7967_(tuffGolem);

                                             for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                                                CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                                             }

                                             for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                                                for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                                                   BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                                                   level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                                                }
                                             }
                                       } else {

                                          // Cyan stage with Blocks.f_50103_ in the '@' cell.
                                          blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullCyan().m_61184_(level, blockPos);
                                          if (blockpattern$blockpatternmatch != null) {
                                                for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                                                   for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                                                      BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                                                      level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                                                      level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                                                   }
                                                }

                                                BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                                                TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                                                tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                                                // Cyan name set on the new golem.
                                                tuffGolem.setColor("cyan");
                                                tuffGolem.setStatuePos(blockpos1);
                                                level.m_7967_(tuffGolem);

                                                for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                                                   CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                                                }

                                                for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                                                   for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                                                      BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                                                      level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                                                   }
                                                }
                                          } else {

                                             // Purple stage with Blocks.f_50104_ in the '@' cell.
                                             blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullPurple().m_61184_(level, blockPos);
                                             if (blockpattern$blockpatternmatch != null) {
                                                   for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                                                      for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                                                         BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                                                         level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                                                         level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                                                      }
                                                   }

                                                   BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                                                   TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                                                   tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                                                   // Purple name set on the new golem.
                                                   tuffGolem.setColor("purple");
                                                   tuffGolem.setStatuePos(blockpos1);
                                                   level.m_7967_(tuffGolem);

                                                   for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                                                      CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                                                   }

                                                   for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                                                      for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                                                         BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                                                         level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                                                      }
                                                   }
                                             } else {

                                                // Blue stage with Blocks.f_50105_ in the '@' cell.
                                                blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullBlue().m_61184_(level, blockPos);
                                                if (blockpattern$blockpatternmatch != null) {
                                                      for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                                                         for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                                                            BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                                                            level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                                                            level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                                                         }
                                                      }

                                                      BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                                                      TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                                                      tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                                                      // Blue name set on the new golem.
                                                      tuffGolem.setColor("blue");
                                                      tuffGolem.setStatuePos(blockpos1);
                                                      level.m_7967_(tuffGolem);

                                                      for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                                                         CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                                                      }

                                                      for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                                                         for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                                                            BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                                                            level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                                                         }
                                                      }
                                                } else {

                                                   // Brown stage with Blocks.f_50106_ in the '@' cell.
                                                   blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullBrown().m_61184_(level, blockPos);
                                                   if (blockpattern$blockpatternmatch != null) {
                                                         for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                                                            for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                                                               BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                                                               level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                                                               level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                                                            }
                                                         }

                                                         BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                                                         TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                                                         tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                                                         // Brown name set on the new golem.
                                                         tuffGolem.setColor("brown");
                                                         tuffGolem.setStatuePos(blockpos1);
                                                         level.m_7967_(tuffGolem);

                                                         for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                                                            CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                                                         }

                                                         for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                                                            for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                                                               BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                                                               level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                                                            }
                                                         }
                                                   } else {

                                                      // Green stage with Blocks.f_50107_ in the '@' cell.
                                                      blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullGreen().m_61184_(level, blockPos);
                                                      if (blockpattern$blockpatternmatch != null) {
                                                            for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                                                               for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                                                                  BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                                                                  level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                                                                  level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                                                               }
                                                            }

                                                            BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                                                            TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                                                            tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                                                            // Green name set on the new golem.
                                                            tuffGolem.setColor("green");
                                                            tuffGolem.setStatuePos(blockpos1);
                                                            level.m_7967_(tuffGolem);

                                                            for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                                                               CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                                                            }

                                                            for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                                                               for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                                                                  BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                                                                  level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                                                               }
                                                            }
                                                      } else {

                                                         // Last stage, black, with Blocks.f_50109_ in the '@'
                                                         // cell. If it also returns null, none of the
                                                         // eighteen patterns matched, so no block is changed
                                                         // and no entity is spawned.
                                                         blockpattern$blockpatternmatch = this.getOrCreateTuffGolemFullBlack().m_61184_(level, blockPos);
                                                         if (blockpattern$blockpatternmatch != null) {
                                                               for(int i = 0; i < this.getOrCreateTuffGolemFull().m_61203_(); ++i) {
                                                                  for(int j = 0; j < this.getOrCreateTuffGolemFull().m_61202_(); ++j) {
                                                                     BlockInWorld blockinworld1 = blockpattern$blockpatternmatch.m_61229_(i, j, 0);
                                                                     level.m_7731_(blockinworld1.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                                                                     level.m_46796_(2001, blockinworld1.m_61176_(), Block.m_49956_(blockinworld1.m_61168_()));
                                                                  }
                                                               }

                                                               BlockPos blockpos1 = blockpattern$blockpatternmatch.m_61229_(0, 2, 0).m_61176_();
                                                               TuffGolemEntity tuffGolem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
                                                               tuffGolem.m_7678_(blockpos1.m_123341_() + 0.5D, blockpos1.m_123342_() + 0.05D, blockpos1.m_123343_() + 0.5D, 0.0F, 0.0F);
                                                               // Black name set on the new golem.
                                                               tuffGolem.setColor("black");
                                                               tuffGolem.setStatuePos(blockpos1);
                                                               level.m_7967_(tuffGolem);

                                                               for(ServerPlayer serverplayer1 : level.m_45976_(ServerPlayer.class, tuffGolem.m_20191_().m_82400_(5.0D))) {
                                                                  CriteriaTriggers.f_10580_.m_68256_(serverplayer1, tuffGolem);
                                                               }

                                                               // Second pass over the three black cells, the last
                                                               // step of the deepest branch.
                                                               for(int k1 = 0; k1 < this.getOrCreateTuffGolemFull().m_61203_(); ++k1) {
                                                                  for(int l1 = 0; l1 < this.getOrCreateTuffGolemFull().m_61202_(); ++l1) {
                                                                     BlockInWorld blockinworld3 = blockpattern$blockpatternmatch.m_61229_(k1, l1, 0);
                                                                     level.m_6289_(blockinworld3.m_61176_(), Blocks.f_50016_);
                                                                  }
                                                               }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }

            }

         }
      }
      // Runs on every path, whether a stage matched or not, so the method this injection sits at
      // the head of never continues past this point.
      ci.cancel();
   }

   /**
    * None of these fields has an initializer, so each starts null, and its getter treats null as
    * not yet built.
    */
   @Nullable
   private BlockPattern snowGolemBase;
   @Nullable
   private BlockPattern snowGolemFull;
   /**
    * Uncolored tuff pattern; besides its own stage, its dimensions bound the loops of every
    * colored tuff stage.
    */
   @Nullable
   private BlockPattern tuffGolemFull;
   @Nullable
   private BlockPattern tuffGolemFullWhite;
   @Nullable
   private BlockPattern tuffGolemFullOrange;
   @Nullable
   private BlockPattern tuffGolemFullMagenta;
   @Nullable
   private BlockPattern tuffGolemFullLightBlue;
   @Nullable
   private BlockPattern tuffGolemFullYellow;
   @Nullable
   private BlockPattern tuffGolemFullLime;
   @Nullable
   private BlockPattern tuffGolemFullPink;
   @Nullable
   private BlockPattern tuffGolemFullGray;
   @Nullable
   private BlockPattern tuffGolemFullLightGray;
   @Nullable
   private BlockPattern tuffGolemFullCyan;
   @Nullable
   private BlockPattern tuffGolemFullPurple;
   @Nullable
   private BlockPattern tuffGolemFullBlue;
   @Nullable
   private BlockPattern tuffGolemFullBrown;
   @Nullable
   private BlockPattern tuffGolemFullGreen;
   @Nullable
   private BlockPattern tuffGolemFullBlack;
   /**
    * Headless iron shape, filled only by getOrCreateIronGolemBase.
    */
   @Nullable
   private BlockPattern ironGolemBase;
   /**
    * Full iron shape used by the second stage; its nine cells are what that stage clears.
    */
   @Nullable
   private BlockPattern ironGolemFull;

   /**
    * Head check shared by every full pattern: false for a null state, true when the state belongs
    * to Blocks.f_50143_ or Blocks.f_50144_, so either block can serve as the head cell.
    */
   private static final Predicate<BlockState> PUMPKINS_PREDICATE = (blockState) -> {
      return blockState != null && (blockState.m_60713_(Blocks.f_50143_) || blockState.m_60713_(Blocks.f_50144_));
   };

   /**
    * Builds the headless snow shape on first call, then returns the cached one. The first string
    * is a single space, which gets no key here, and the two '#' cells require Blocks.f_50127_.
    */
   private BlockPattern getOrCreateSnowGolemBase() {
      if (this.snowGolemBase == null) {
         this.snowGolemBase = BlockPatternBuilder.m_61243_().m_61247_(new String[]{" ", "#", "#"}).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50127_))).m_61249_();
      }

      return this.snowGolemBase;
   }

   /**
    * Snow column in string order '^', '#', '#': head from PUMPKINS_PREDICATE and both body cells
    * Blocks.f_50127_; built once and cached in snowGolemFull.
    */
   private BlockPattern getOrCreateSnowGolemFull() {
      if (this.snowGolemFull == null) {
         this.snowGolemFull = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "#"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50127_))).m_61249_();
      }

      return this.snowGolemFull;
   }
   /**
    * Strings '^', '#', '@' in order: head from PUMPKINS_PREDICATE, middle Blocks.f_152496_, '@'
    * Blocks.f_50108_. Every colored tuff getter below repeats the first two keys and changes only
    * the '@' block.
    */
   private BlockPattern getOrCreateTuffGolemFull() {
      if (this.tuffGolemFull == null) {
         this.tuffGolemFull = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50108_))).m_61249_();
      }

      return this.tuffGolemFull;
   }
   /**
    * '@' bound to Blocks.f_50041_; called only by the white stage and cached in tuffGolemFullWhite
    * after the first call.
    */
   private BlockPattern getOrCreateTuffGolemFullWhite() {
      if (this.tuffGolemFullWhite == null) {
         this.tuffGolemFullWhite = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50041_))).m_61249_();
      }

      return this.tuffGolemFullWhite;
   }
   /**
    * '@' bound to Blocks.f_50042_; called only by the orange stage and cached in
    * tuffGolemFullOrange.
    */
   private BlockPattern getOrCreateTuffGolemFullOrange() {
      if (this.tuffGolemFullOrange == null) {
         this.tuffGolemFullOrange = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50042_))).m_61249_();
      }

      return this.tuffGolemFullOrange;
   }
   /**
    * '@' bound to Blocks.f_50096_; called only by the magenta stage and cached in
    * tuffGolemFullMagenta.
    */
   private BlockPattern getOrCreateTuffGolemFullMagenta() {
      if (this.tuffGolemFullMagenta == null) {
         this.tuffGolemFullMagenta = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50096_))).m_61249_();
      }

      return this.tuffGolemFullMagenta;
   }
   /**
    * '@' bound to Blocks.f_50097_; called only by the light blue stage and cached in
    * tuffGolemFullLightBlue.
    */
   private BlockPattern getOrCreateTuffGolemFullLightBlue() {
      if (this.tuffGolemFullLightBlue == null) {
         this.tuffGolemFullLightBlue = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50097_))).m_61249_();
      }

      return this.tuffGolemFullLightBlue;
   }
   /**
    * '@' bound to Blocks.f_50098_; called only by the yellow stage and cached in
    * tuffGolemFullYellow.
    */
   private BlockPattern getOrCreateTuffGolemFullYellow() {
      if (this.tuffGolemFullYellow == null) {
         this.tuffGolemFullYellow = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50098_))).m_61249_();
      }

      return this.tuffGolemFullYellow;
   }
   /**
    * '@' bound to Blocks.f_50099_; called only by the lime stage and cached in tuffGolemFullLime.
    */
   private BlockPattern getOrCreateTuffGolemFullLime() {
      if (this.tuffGolemFullLime == null) {
         this.tuffGolemFullLime = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50099_))).m_61249_();
      }

      return this.tuffGolemFullLime;
   }
   /**
    * '@' bound to Blocks.f_50100_; called by the pink stage for the match and for its outer loop
    * bound, and cached in tuffGolemFullPink.
    */
   private BlockPattern getOrCreateTuffGolemFullPink() {
      if (this.tuffGolemFullPink == null) {
         this.tuffGolemFullPink = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50100_))).m_61249_();
      }

      return this.tuffGolemFullPink;
   }
   /**
    * '@' bound to Blocks.f_50101_; called only by the gray stage and cached in tuffGolemFullGray.
    */
   private BlockPattern getOrCreateTuffGolemFullGray() {
      if (this.tuffGolemFullGray == null) {
         this.tuffGolemFullGray = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50101_))).m_61249_();
      }

      return this.tuffGolemFullGray;
   }
   /**
    * '@' bound to Blocks.f_50102_; called only by the light gray stage and cached in
    * tuffGolemFullLightGray.
    */
   private BlockPattern getOrCreateTuffGolemFullLightGray() {
      if (this.tuffGolemFullLightGray == null) {
         this.tuffGolemFullLightGray = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50102_))).m_61249_();
      }

      return this.tuffGolemFullLightGray;
   }
   /**
    * '@' bound to Blocks.f_50103_; called only by the cyan stage and cached in tuffGolemFullCyan.
    */
   private BlockPattern getOrCreateTuffGolemFullCyan() {
      if (this.tuffGolemFullCyan == null) {
         this.tuffGolemFullCyan = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50103_))).m_61249_();
      }

      return this.tuffGolemFullCyan;
   }
   /**
    * '@' bound to Blocks.f_50104_; called only by the purple stage and cached in
    * tuffGolemFullPurple.
    */
   private BlockPattern getOrCreateTuffGolemFullPurple() {
      if (this.tuffGolemFullPurple == null) {
         this.tuffGolemFullPurple = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50104_))).m_61249_();
      }

      return this.tuffGolemFullPurple;
   }
   /**
    * '@' bound to Blocks.f_50105_; called only by the blue stage and cached in tuffGolemFullBlue.
    */
   private BlockPattern getOrCreateTuffGolemFullBlue() {
      if (this.tuffGolemFullBlue == null) {
         this.tuffGolemFullBlue = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50105_))).m_61249_();
      }

      return this.tuffGolemFullBlue;
   }
   /**
    * '@' bound to Blocks.f_50106_; called only by the brown stage and cached in
    * tuffGolemFullBrown.
    */
   private BlockPattern getOrCreateTuffGolemFullBrown() {
      if (this.tuffGolemFullBrown == null) {
         this.tuffGolemFullBrown = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50106_))).m_61249_();
      }

      return this.tuffGolemFullBrown;
   }
   /**
    * '@' bound to Blocks.f_50107_; called only by the green stage and cached in
    * tuffGolemFullGreen.
    */
   private BlockPattern getOrCreateTuffGolemFullGreen() {
      if (this.tuffGolemFullGreen == null) {
         this.tuffGolemFullGreen = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50107_))).m_61249_();
      }

      return this.tuffGolemFullGreen;
   }
   /**
    * '@' bound to Blocks.f_50109_; called only by the black stage, the last in the chain, and
    * cached in tuffGolemFullBlack.
    */
   private BlockPattern getOrCreateTuffGolemFullBlack() {
      if (this.tuffGolemFullBlack == null) {
         this.tuffGolemFullBlack = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"^", "#", "@"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152496_))).m_61244_('@', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50109_))).m_61249_();
      }

      return this.tuffGolemFullBlack;
   }

   /**
    * Headless iron shape: the middle character of "~ ~" gets no key, the four '#' cells require
    * Blocks.f_50075_, and the four '~' corner cells accept any state whose material is
    * Material.f_76296_.
    */
   private BlockPattern getOrCreateIronGolemBase() {
      if (this.ironGolemBase == null) {
         this.ironGolemBase = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"~ ~", "###", "~#~"}).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50075_))).m_61244_('~', BlockInWorld.m_61169_(BlockMaterialPredicate.m_61262_(Material.f_76296_))).m_61249_();
      }

      return this.ironGolemBase;
   }

   /**
    * Same as the headless shape with '^' in the middle of the top string bound to
    * PUMPKINS_PREDICATE, making nine cells in all: one head, four '#' and four '~'.
    */
   private BlockPattern getOrCreateIronGolemFull() {
      if (this.ironGolemFull == null) {
         this.ironGolemFull = BlockPatternBuilder.m_61243_().m_61247_(new String[]{"~^~", "###", "~#~"}).m_61244_('^', BlockInWorld.m_61169_(PUMPKINS_PREDICATE)).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_50075_))).m_61244_('~', BlockInWorld.m_61169_(BlockMaterialPredicate.m_61262_(Material.f_76296_))).m_61249_();
      }

      return this.ironGolemFull;
   }
}
