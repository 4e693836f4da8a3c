/*
 * Builds and animates a six-legged model on top of the quadruped model base, for the client side
 * only. createBodyLayer lays out a body, a head with two side pieces and a nose, and six legs on a
 * 256 by 256 texture. The constructor keeps its own handles to the nose and the two middle legs.
 * Each frame, m_6973_ writes every leg's pivot and roll from limbSwing and the entity's dozing and
 * digging state. m_7695_ draws through the base class and then draws the two middle legs itself.
 */
package com.dalvetix.mobvote2022.entity.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.dalvetix.mobvote2022.entity.SnifferEntity;

import net.minecraft.client.model.QuadrupedModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SnifferModel<T extends SnifferEntity> extends QuadrupedModel<SnifferEntity> {

	/**
	 * The whole part tree. The middle legs are looked up here because the layer puts them at the
	 * top level, beside the body and the other legs.
	 */
	private final ModelPart root;
	/**
	 * The layer nests "nose" under "head", so it is looked up under f_103492_ and not under root.
	 */
	private final ModelPart nose;
	/**
	 * These two legs are posed in m_6973_ and drawn explicitly in m_7695_, after the base draw.
	 */
	private final ModelPart right_middle_leg;
	private final ModelPart left_middle_leg;

	public SnifferModel(ModelPart root) {
		super(root, false, 0.0F, 0.0F, 1.5F, 1.0F, 0);
		this.root = root;
		this.nose = this.f_103492_.m_171324_("nose");
		this.right_middle_leg = this.root.m_171324_("right_middle_leg");
		this.left_middle_leg = this.root.m_171324_("left_middle_leg");
	}
	
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Four boxes make up one part. The first is the base box. The second is the same box with
		// a 0.3 deformation from texture area 124,0, drawn as an outer shell. The last two are
		// 26x10x32 boxes that share texture origin 0,53 and are stacked at y -5..5 and -15..-5.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-14.0F, -22.0F, -17.0F, 28.0F, 19.0F, 34.0F, new CubeDeformation(0.0F))
		.m_171514_(124, 0).m_171488_(-14.0F, -22.0F, -17.0F, 28.0F, 19.0F, 34.0F, new CubeDeformation(0.3F)).m_171514_(0, 53).m_171488_(-13.0F, -5.0F, -16.0F, 26.0F, 10.0F, 32.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 53).m_171488_(-13.0F, -15.0F, -16.0F, 26.0F, 10.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 15.0F, 0.0F));

		// The pivot y of 10 matches the standing pose. m_6973_ moves it to 19 while the entity is
		// dozing or digging.
		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(84, 53).m_171488_(-9.0F, 1.0F, -17.0F, 18.0F, 8.0F, 18.0F, new CubeDeformation(0.0F))
		.m_171514_(90, 0).m_171488_(-8.0F, -8.0F, -16.0F, 16.0F, 9.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 10.0F, -16.0F));

		// cube_r1 and cube_r2 are mirror pieces with the same texture origin, at x -8 and x +8,
		// and with opposite z tilts of ±0.1309.
		head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(35, 80).m_171488_(0.0F, 0.0F, -3.0F, 2.0F, 9.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, -8.0F, -3.0F, 0.0F, 3.1416F, 0.1309F));

		head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(35, 80).m_171488_(0.0F, 0.0F, -2.0F, 2.0F, 9.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, -8.0F, -3.0F, 0.0F, 0.0F, -0.1309F));

		// Relative to the head, the nose box spans y -8..1 and z -16..-9 (14-22 and 16-32). That
		// covers the front 7 units of the head's 16x9x16 upper box, inflated by 0.1.
		head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(99, 9).m_171488_(-8.0F, -22.0F, -32.0F, 16.0F, 9.0F, 7.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(0.0F, 14.0F, 16.0F));

		// All six legs share texture origin 0,95, a 10x4x10 box and a -0.1 deformation. m_6973_
		// rewrites every leg's pivot x, y and z each frame, so only these box offsets persist.
		partdefinition.m_171599_("right_hind_leg", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-5.0F, 1.0F, -5.0F, 10.0F, 4.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.m_171419_(-8.0F, 19.0F, 11.0F));

		partdefinition.m_171599_("right_middle_leg", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-5.0F, 1.0F, -5.0F, 10.0F, 4.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.m_171419_(-8.0F, 19.0F, 0.0F));

		partdefinition.m_171599_("left_middle_leg", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-4.0F, 1.0F, -5.0F, 10.0F, 4.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.m_171419_(7.0F, 19.0F, 0.0F));

		partdefinition.m_171599_("left_hind_leg", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-4.0F, 1.0F, -5.0F, 10.0F, 4.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.m_171419_(7.0F, 19.0F, 11.0F));

		partdefinition.m_171599_("left_front_leg", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-4.0F, 1.0F, -5.0F, 10.0F, 4.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.m_171419_(7.0F, 19.0F, -11.0F));

		// The right front leg is not a mirror of the left front leg. Its pivot y is 20 instead of
		// 19, and its box starts at x -6, y 0.
		partdefinition.m_171599_("right_front_leg", CubeListBuilder.m_171558_().m_171514_(0, 95).m_171488_(-6.0F, 0.0F, -5.0F, 10.0F, 4.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.m_171419_(-7.0F, 20.0F, -11.0F));
		// The texture is 256x256 so that the widest offset used, 124 plus the body shell's size,
		// fits.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}


	@Override
	public void m_7695_(PoseStack p_103543_, VertexConsumer p_103544_, int p_103545_, int p_103546_, float p_103547_, float p_103548_, float p_103549_, float p_103550_) {
		// The middle legs get the same pose stack, buffer and int and float arguments as the base
		// draw.
		super.m_7695_(p_103543_, p_103544_, p_103545_, p_103546_, p_103547_, p_103548_, p_103549_, p_103550_);
		this.right_middle_leg.m_104306_(p_103543_, p_103544_, p_103545_, p_103546_, p_103547_, p_103548_, p_103549_, p_103550_);
		this.left_middle_leg.m_104306_(p_103543_, p_103544_, p_103545_, p_103546_, p_103547_, p_103548_, p_103549_, p_103550_);
	}
	
	@Override
	public void m_6973_(SnifferEntity sniffer, float limbSwing, float limbSwingAmount, float animationProgress, float netHeadYaw, float headPitch) {
        this.f_103492_.f_104203_ = headPitch * ((float)Math.PI / 180F);
        this.f_103492_.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
        // Each leg's z is cos(limbSwing*0.6662 + phase)*5*limbSwingAmount plus a rest z of 11, 0
        // or -11. Legs in the same row are π apart, so they move opposite each other. When
        // limbSwingAmount is 0, every leg sits at its layer z. When it is 1, a leg can move up to
        // 5 units either way.
        this.f_170852_.f_104202_ = Mth.m_14089_(limbSwing * 0.6662F + 2.0F) * 5.0F * limbSwingAmount + 11.0F;
        this.f_170853_.f_104202_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI + 2.0F) * 5.0F * limbSwingAmount + 11.0F;
        right_middle_leg.f_104202_ = Mth.m_14089_(limbSwing * 0.6662F) * 5.0F * limbSwingAmount + 0.0F;
        left_middle_leg.f_104202_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 5.0F * limbSwingAmount + 0.0F;
        this.f_170854_.f_104202_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 5.0F * limbSwingAmount - 11.0F;
        this.f_170855_.f_104202_ = Mth.m_14089_(limbSwing * 0.6662F) * 5.0F * limbSwingAmount - 11.0F;
        
        // The crouched pose below is used when the entity is dozing, digging, or both. It lowers
        // the body from 15 to 18 and the head from 10 to 19, moves the legs to y 22 and x ±11, and
        // rolls them 80 degrees.
        if(!sniffer.isDozing() && (!sniffer.isDigging())) {
        	this.f_103493_.f_104201_ = 15.0F;
        	this.f_103492_.f_104201_ = 10.0F;
        	this.f_170854_.f_104201_ = 20.0F;
        	this.f_170852_.f_104201_ = 19.0F;
            this.f_170855_.f_104201_ = 19.0F;
            this.f_170853_.f_104201_ = 19.0F;
            right_middle_leg.f_104201_ = 19.0F;
            left_middle_leg.f_104201_ = 19.0F;
            this.f_170854_.f_104200_ = -7.0F;
            this.f_170852_.f_104200_ = -7.0F;
            this.f_170855_.f_104200_ = 7.0F;
            this.f_170853_.f_104200_ = 7.0F;
            right_middle_leg.f_104200_ = -7.0F;
            left_middle_leg.f_104200_ = 7.0F;
            this.f_170854_.f_104205_ = 0.0F;
            this.f_170852_.f_104205_ = 0.0F;
            right_middle_leg.f_104205_ = 0.0F;
            left_middle_leg.f_104205_ = 0.0F;
            this.f_170855_.f_104205_ = 0.0F;
            this.f_170853_.f_104205_ = 0.0F;
        } else {
        	this.f_103493_.f_104201_ = 18.0F;
        	this.f_103492_.f_104201_ = 19.0F;
        	if(sniffer.isDigging()) {
        		// This overrides the pitch set from headPitch above.
        		this.f_103492_.f_104203_ = (float)Math.toRadians(50.0);
        		// The yaw stays within -1..1 radians. For example, animationProgress 157 gives
        		// sin(1.57), which is about 1.
        		this.f_103492_.f_104204_ = (float) Math.sin(animationProgress / 100);
        		// This spawns block-break effects for the block state under the sniffer, at the
        		// position two blocks north and one block up, where the dig goal has it look. It
        		// runs once per tick while digging, however many frames are drawn in that tick.
        		if (sniffer.lastDigEffectTick != sniffer.f_19797_) {
        			sniffer.lastDigEffectTick = sniffer.f_19797_;
        			sniffer.f_19853_.m_142052_(sniffer.m_20183_().m_122013_(2).m_7494_(), sniffer.m_20075_());
        		}
        	}
        	this.f_170854_.f_104201_ = 22.0F;
        	this.f_170852_.f_104201_ = 22.0F;
            this.f_170855_.f_104201_ = 22.0F;
            this.f_170853_.f_104201_ = 22.0F;
            right_middle_leg.f_104201_ = 22.0F;
            left_middle_leg.f_104201_ = 22.0F;
            this.f_170854_.f_104200_ = -11.0F;
            this.f_170852_.f_104200_ = -11.0F;
            this.f_170855_.f_104200_ = 11.0F;
            this.f_170853_.f_104200_ = 11.0F;
            right_middle_leg.f_104200_ = -11.0F;
            left_middle_leg.f_104200_ = 11.0F;
            // The roll sign follows the side: legs at pivot x -11 get +80 degrees and legs at x 11
            // get -80, so all six splay outward.
            this.f_170854_.f_104205_ = (float)Math.toRadians(80.0);
            this.f_170852_.f_104205_ = (float)Math.toRadians(80.0);
            right_middle_leg.f_104205_ = (float)Math.toRadians(80.0);
            left_middle_leg.f_104205_ = (float)Math.toRadians(-80.0);
            this.f_170855_.f_104205_ = (float)Math.toRadians(-80.0);
            this.f_170853_.f_104205_ = (float)Math.toRadians(-80.0);
        }
        // This runs after both branches because those assign absolute y values that would
        // overwrite an earlier offset. 1.5*(cos-1) and 1.5*(sin-1) are never positive; with
        // limbSwingAmount 1 and a cos of -1, the offset is -3. Cos legs and sin legs are a quarter
        // cycle apart.
        this.f_170852_.f_104201_ += (1.5F * (Mth.m_14089_(limbSwing * 0.6662F) - 1.0F) * limbSwingAmount);
        this.f_170853_.f_104201_ += (1.5F * (Mth.m_14031_(limbSwing * 0.6662F) - 1.0F) * limbSwingAmount);
        right_middle_leg.f_104201_ += (1.5F * (Mth.m_14089_(limbSwing * 0.6662F) - 1.0F) * limbSwingAmount);
        left_middle_leg.f_104201_ += (1.5F * (Mth.m_14031_(limbSwing * 0.6662F) - 1.0F) * limbSwingAmount);
        this.f_170854_.f_104201_ += (1.5F * (Mth.m_14031_(limbSwing * 0.6662F) - 1.0F) * limbSwingAmount);
        this.f_170855_.f_104201_ += (1.5F * (Mth.m_14089_(limbSwing * 0.6662F) - 1.0F) * limbSwingAmount);
        this.nose.f_233554_ = sniffer.getSniffingTime();
    }
}
