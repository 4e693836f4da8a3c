package com.dalvetix.mobvote2022.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvetix.mobvote2022.TestWorld;
import com.dalvetix.mobvote2022.entity.renderer.layer.ItemStatueLayer;
import com.dalvetix.mobvote2022.registry.EntitiesRegistry;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer.DrawnCube;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource.Recording;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms.TransformType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class RenderTest {
    /**
     * Tolerance for float geometry compared after scaling and rotation.
     */
    private static final float EPS = 1e-4F;

    /** One pass through the entity's registered renderer; the pose stack must balance. */
    @SuppressWarnings("unchecked")
    private static <T extends LivingEntity> Recording render(T entity) {
        Recording buffers = MultiBufferSource.recording();
        PoseStack pose = new PoseStack();
        LivingEntityRenderer<T, ?> renderer = (LivingEntityRenderer<T, ?>) TestWorld.boot().getRenderer(entity.getType());
        // The assert fails if render returns true; the message names that case as a name tag.
        assertFalse(renderer.render(entity, 0.0F, pose, buffers, 0xF000F0), "name tag");
        // Every push must be matched by a pop. A push left over would shift whatever is drawn
        // next.
        assertEquals(0, pose.depth());
        return buffers;
    }

    /** The body is drawn first, into the renderer's own type. */
    private static RenderType bodyType(Recording buffers) {
        // This relies on the recording keeping its render types in first-use order.
        return buffers.renderTypes().iterator().next();
    }

    private static List<DrawnCube> part(Recording buffers, String name) {
        // Matched by suffix, so "_leg" picks up all six legs.
        return buffers.cubes(bodyType(buffers)).stream().filter(c -> c.part().endsWith(name)).toList();
    }

    private static float width(DrawnCube cube) {
        return cube.max().x - cube.min().x;
    }

    /** The drawn edge from corner 0 to corner i (2: along the cube's y, 4: along its z). */
    private static Vector3f edge(DrawnCube cube, int i) {
        return new Vector3f(cube.corners().get(i)).sub(cube.corners().get(0));
    }

    private static ResourceLocation texture(String path) {
        return new ResourceLocation("mobvote2022", "textures/entity/" + path + ".png");
    }

    private static SnifferEntity sniffer() {
        ServerLevel level = TestWorld.level();
        // Created but not added to the level, so it is never ticked unless a test adds it.
        return EntitiesRegistry.SNIFFER.get().m_20615_(level);
    }

    private static RascalEntity rascal(ItemStack held) {
        ServerLevel level = TestWorld.level();
        RascalEntity rascal = EntitiesRegistry.RASCAL.get().m_20615_(level);
        rascal.m_21008_(InteractionHand.MAIN_HAND, held);
        return rascal;
    }

    private static TuffGolemEntity golem(String color, boolean active, ItemStack held) {
        ServerLevel level = TestWorld.level();
        TuffGolemEntity golem = EntitiesRegistry.TUFF_GOLEM.get().m_20615_(level);
        golem.setColor(color);
        golem.setActive(active);
        golem.setHoldingItem(held);
        return golem;
    }

    @Test
    void sizesAndNoNameTags() {
        // render() checks that no name tag shows; the sniffer's first body cube is 28/16 wide,
        // the rascal's second 10/16
        SnifferEntity sniffer = sniffer();
        // 28/16 * 1.7 = 2.975 at the normal scale. After m_6863_(true) it is 28/16 * 0.6 = 1.05.
        assertEquals(28 / 16F * 1.7F, width(part(render(sniffer), "body").get(0)), EPS);
        sniffer.m_6863_(true);
        assertEquals(28 / 16F * 0.6F, width(part(render(sniffer), "body").get(0)), EPS);
        // 10/16 * 1.5 = 0.9375.
        assertEquals(10 / 16F * 1.5F, width(part(render(rascal(ItemStack.f_41583_)), "body").get(1)), EPS);
        // Rendered only for the name-tag and pose-depth checks inside render().
        render(golem("red", false, ItemStack.f_41583_));
    }

    @Test
    void texturesFollowTypeColourAndActivity() {
        assertEquals(RenderType.entityCutout(texture("sniffer")), bodyType(render(sniffer())));
        assertEquals(RenderType.entityCutout(texture("rascal")), bodyType(render(rascal(ItemStack.f_41583_))));
        // Columns: colour, active, texture suffix. "_active" comes before the colour, and red has
        // no colour suffix.
        String[][] cases = {{"red", "false", ""}, {"red", "true", "_active"}, {"blue", "false", "_blue"}, {"blue", "true", "_active_blue"}};
        for (String[] c : cases) {
            RenderType expected = RenderType.entityCutout(texture("tuff_golem/tuff_golem" + c[2]));
            assertEquals(expected, bodyType(render(golem(c[0], Boolean.parseBoolean(c[1]), ItemStack.f_41583_))));
        }
    }

    @Test
    void layersDrawHeldItemsAndEyes() {
        // A block item lies flat (its up axis a quarter turn onto z), other items stay upright
        ItemStack dirt = new ItemStack(Items.DIRT);
        ItemInHandRenderer.Call call = render(golem("red", false, dirt)).items().get(0);
        assertEquals(dirt, call.stack());
        assertEquals(TransformType.THIRD_PERSON_RIGHT_HAND, call.transform());
        Vector3f up = call.pose().transformDirection(new Vector3f(0, 1, 0));
        assertEquals(0, up.y, EPS);
        // A length of 1.1 rather than 1 shows the item pose also scales by 1.1.
        assertEquals(1.1F, Math.abs(up.z), EPS);
        up = render(golem("red", false, new ItemStack(Items.WHEAT))).items().get(0).pose().transformDirection(new Vector3f(0, 1, 0));
        assertEquals(1.1F, Math.abs(up.y), EPS);

        // Holding nothing and inactive: no item, no eyes; active: each eye layer redraws the model
        Recording idle = render(golem("red", false, ItemStack.f_41583_));
        assertTrue(idle.items().isEmpty());
        // Inactive and empty-handed, only the body's render type is used.
        assertEquals(1, idle.renderTypes().size());
        Recording active = render(golem("red", true, ItemStack.f_41583_));
        for (String eye : new String[]{"dx", "sx"}) {
            RenderType eyes = RenderType.m_110488_(texture("tuff_golem/tuff_golem_eye_" + eye));
            // Each eye layer draws as many cubes as the body, since it redraws the whole model.
            assertEquals(active.cubeCount(bodyType(active)), active.cubeCount(eyes), eye);
        }

        // The rascal's main-hand item, ground transform, at (0, 1, -0.4) in its 1.5 scale
        ItemStack wheat = new ItemStack(Items.WHEAT);
        call = render(rascal(wheat)).items().get(0);
        assertEquals(wheat, call.stack());
        assertEquals(TransformType.GROUND, call.transform());
        // (0, 1, -0.4) * 1.5 = (0, 1.5, -0.6).
        assertEquals(new Vector3f(0, 1.5F, -0.6F).distance(call.pose().getTranslation(new Vector3f())), 0, EPS);
    }

    @Test
    void snifferModelSixLegsDiggingDozingAndNose() {
        SnifferEntity sniffer = sniffer();
        ServerLevel level = (ServerLevel) sniffer.f_19853_;
        sniffer.m_6034_(3, 64, 3);
        BlockPos feet = sniffer.m_20183_();
        // The digging effect takes its block state from this block at the sniffer's feet.
        level.setBlockAndUpdate(feet, Blocks.f_50493_.m_49966_());
        // Tick age 50 is outside every sniff window: the nose at its own size
        sniffer.setTickAge(50);
        Recording standing = render(sniffer);
        // A set, so the six legs may be drawn in any order.
        Set<String> legs = part(standing, "_leg").stream().map(DrawnCube::part).collect(Collectors.toSet());
        assertEquals(Set.of("right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg", "right_middle_leg", "left_middle_leg"), legs);

        for (boolean digging : new boolean[]{true, false}) {
            sniffer.setDigging(digging);
            sniffer.setDozing(!digging);
            Recording lowered = render(sniffer);
            // Body pivot 15 -> 18 sixteenths; every leg moves out sideways
            float drop = part(lowered, "body").get(0).center().y - part(standing, "body").get(0).center().y;
            // 3/16 * 1.7 ≈ 0.319 at the sniffer's scale.
            assertEquals(3 / 16F * 1.7F, drop, EPS);
            for (int i = 0; i < 6; i++) {
                DrawnCube leg = part(lowered, "_leg").get(i);
                // Each leg must lie at least 0.1 further from the centre line than when standing.
                assertTrue(Math.abs(leg.center().x) > Math.abs(part(standing, "_leg").get(i).center().x) + 0.1F, leg.part());
            }
        }
        // Only the digging render sent the effect: two blocks north and one up, of the feet block
        assertEquals(List.of(new Level.DestroyEffect(feet.m_122013_(2).m_7494_(), level.m_8055_(feet))), level.destroyEffects);
        // One effect a tick, however many frames are drawn in it
        sniffer.setDigging(true);
        // Same tick as the digging render in the loop above, so no second effect.
        render(sniffer);
        assertEquals(1, level.destroyEffects.size());
        // Added so that level.tick advances the sniffer. Only a new tick allows another effect,
        // and the two renders in it give just one.
        level.m_7967_(sniffer);
        level.tick();
        render(sniffer);
        render(sniffer);
        assertEquals(2, level.destroyEffects.size());
        sniffer.setDigging(false);

        // Tick age 12 is inside the sniff window: the nose swells by the sniffing time
        sniffer.setDozing(false);
        sniffer.setTickAge(12);
        float sniff = sniffer.getSniffingTime();
        assertTrue(sniff > 1.1F);
        // The nose is scaled by exactly the sniffing time.
        assertEquals(sniff, width(part(render(sniffer), "nose").get(0)) / width(part(standing, "nose").get(0)), EPS);
    }

    @Test
    void tuffGolemModelOpensKiltAndRaisesArmsWhileHolding() {
        // Empty-handed: closed kilt, arms hanging (their 9-long edge points down)
        Recording empty = render(golem("red", false, ItemStack.f_41583_));
        assertEquals(1, part(empty, "upper_kilt").size());
        assertTrue(part(empty, "opened_kilt").isEmpty());
        assertEquals(9 / 16F, edge(part(empty, "right_arm").get(0), 2).y, EPS);

        // Holding: the flap replaces the kilt front and both arms point forward (-z)
        Recording holding = render(golem("red", false, new ItemStack(Items.DIRT)));
        assertTrue(part(holding, "upper_kilt").isEmpty());
        assertEquals(2, part(holding, "opened_kilt").size());
        for (DrawnCube arm : part(holding, "_arm")) {
            // Both arms, not just the right one.
            assertEquals(new Vector3f(0, 0, -9 / 16F).distance(edge(arm, 2)), 0, EPS, arm.part());
        }
    }

    @Test
    void rascalModelSwingsLimbsFromWalkAnimation() {
        RascalEntity rascal = rascal(ItemStack.f_41583_);
        // Still: arms at their -0.2182 rest tilt, legs straight
        assertPitches(render(rascal), -0.2182F, -0.2182F, 0, 0);
        // Full speed at phase 0: the arms swing 0.5 apart, the legs 1.4 the other way
        rascal.walkAnimationPosition = 0;
        rascal.walkAnimationSpeed = 1;
        assertPitches(render(rascal), -0.5F - 0.2182F, 0.5F - 0.2182F, 1.4F, -1.4F);
    }

    /** Drawn pitch of right arm, left arm (from their z edge; their bob only rolls at age 0), right leg, left leg (y edge). */
    private static void assertPitches(Recording buffers, float... expected) {
        String[] limbs = {"right_arm", "left_arm", "right_leg", "left_leg"};
        for (int i = 0; i < 4; i++) {
            Vector3f e = edge(part(buffers, limbs[i]).get(0), i < 2 ? 4 : 2);
            // Arms: pitch from the z edge, with x folded into the hypot so a roll leaves the
            // result alone. Legs: pitch from the y edge.
            double pitch = i < 2 ? Math.atan2(-Math.signum(e.y) * Math.hypot(e.x, e.y), e.z) : Math.atan2(e.z, e.y);
            assertEquals(expected[i], pitch, EPS, limbs[i]);
        }
    }

    @Test
    void standingPosePutsBackEveryLegValueDiggingChanged() {
        SnifferEntity sniffer = sniffer();
        List<DrawnCube> before = part(render(sniffer), "_leg");
        sniffer.setDigging(true);
        // Digging must change the legs, and the standing render must undo every change. The model
        // parts are reused from one render to the next.
        assertNotEquals(before, part(render(sniffer), "_leg"));
        sniffer.setDigging(false);
        assertEquals(before, part(render(sniffer), "_leg"));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void statueLayerDrawsNothingForOtherEntities() {
        // Raw: the stand-in's rascal model is not an ArmedModel, the layer's bound
        ItemInHandRenderer items = new ItemInHandRenderer();
        RascalEntity rascal = rascal(new ItemStack(Items.DIRT));
        // The layer is built on the rascal's renderer but given a fresh recording
        // ItemInHandRenderer, so its calls can be checked.
        ItemStatueLayer layer = new ItemStatueLayer((LivingEntityRenderer) TestWorld.boot().getRenderer(rascal.getType()), items);
        Recording buffers = MultiBufferSource.recording();
        PoseStack pose = new PoseStack();
        layer.m_6494_(pose, buffers, 0, rascal, 0, 0, 0, 0, 0, 0);
        assertTrue(items.calls().isEmpty());
        // Nothing drawn, no item call, and no pose left pushed.
        assertEquals(0, buffers.totalCubes() + buffers.items().size() + pose.depth());
    }
}
