/*
 * Builds and poses a small humanoid model. Its visible parts are two legs, a body with a kilt, and
 * two arms. The kilt holds a closed upper panel and an opened panel, and m_6973_ shows one or the
 * other depending on whether the entity holds an item. Rotations are written to the inherited
 * fields f_102811_ to f_102814_, while arm heights go to this class's own arm fields, looked up
 * from the same root tree. m_7695_ only delegates to the base draw.
 */
package com.dalvetix.mobvote2022.entity.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.dalvetix.mobvote2022.entity.TuffGolemEntity;

import net.minecraft.client.model.HumanoidModel;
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
public class TuffGolemModel<T extends TuffGolemEntity> extends HumanoidModel<TuffGolemEntity> {

    /**
     * These handles are fetched by name in the constructor. kilt and its two panels are nested
     * under body, so they follow its pose.
     */
    private final ModelPart right_leg;
    private final ModelPart left_leg;
    private final ModelPart body;
    private final ModelPart kilt;
    private final ModelPart upper_kilt;
    private final ModelPart opened_kilt;
    private final ModelPart head;
    private final ModelPart left_arm;
    private final ModelPart right_arm;

	public TuffGolemModel(ModelPart root) {
		super(root);
        this.right_leg = root.m_171324_("right_leg");
        this.left_leg = root.m_171324_("left_leg");
        this.body = root.m_171324_("body");
        // Each lookup goes through the parent that createBodyLayer gives the part: kilt under
        // body, and both panels under kilt.
        this.kilt = this.body.m_171324_("kilt");
        this.upper_kilt = this.kilt.m_171324_("upper_kilt");
        this.opened_kilt = this.kilt.m_171324_("opened_kilt");
        this.head = root.m_171324_("head");
        this.left_arm = root.m_171324_("left_arm");
        this.right_arm = root.m_171324_("right_arm");
	}
	
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(2, 39).m_171488_(-2.5F, 0.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 20.0F, 0.0F));
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(34, 33).m_171488_(-1.5F, 0.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 20.0F, 0.0F));
        // "head" and "hat" get no boxes, so everything drawn sits in the legs, body, kilt and
        // arms.
        partdefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        partdefinition.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // The body box spans y -19..-4 from pivot 24, which is 5..20 in absolute terms. The legs
        // run from 20 to 24, so they meet the body's lower face. The second box is a 2x4x2 block
        // in front, at z -5..-3.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -19.0F, -3.5F, 10.0F, 15.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(39, 24).m_171488_(-1.0F, -15.0F, -5.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // The kilt covers body y -10..-2, reaching 2 units below the body's lower face at -4, and
        // it is inflated by 0.1.
        PartDefinition kilt = body.m_171599_("kilt", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-5.0F, -10.0F, -3.5F, 10.0F, 8.0F, 7.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // A 12x10 flat plane and a 12x5 flat plane at its far end. Both pivot at the kilt's top
        // front (y -10, z -3.5) and are tipped -1.5708 radians about x, so the 10-unit plane lies
        // horizontal.
        kilt.m_171599_("opened_kilt", CubeListBuilder.m_171558_().m_171514_(34, 5).m_171488_(-6.0F, 0.0F, 0.0F, 12.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(22, 0).m_171488_(-6.0F, 10.0F, 0.0F, 12.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -10.0F, -3.5F, -1.5708F, 0.0F, 0.0F));
        // A zero-depth plane at z -3.5, on the kilt's front face, with the same x and y span as
        // the kilt box.
        kilt.m_171599_("upper_kilt", CubeListBuilder.m_171558_().m_171514_(36, 15).m_171488_(-5.0F, -10.0F, -3.5F, 10.0F, 8.0F, 0.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The arm pivot y of 14 is the empty-handed height. m_6973_ sets it to 15 while an item is
        // held.
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(34, 41).m_171488_(-1.0F, -2.0F, -2.0F, 3.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, 14.0F, 0.0F));
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(20, 37).m_171488_(-2.0F, -2.0F, -2.0F, 3.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, 14.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }
	
    @Override
    public void m_7695_(PoseStack p_103543_, VertexConsumer p_103544_, int p_103545_, int p_103546_, float p_103547_, float p_103548_, float p_103549_, float p_103550_) 
    {
    	super.m_7695_(p_103543_, p_103544_, p_103545_, p_103546_, p_103547_, p_103548_, p_103549_, p_103550_);
    }
    
    @Override
    public void m_6973_(TuffGolemEntity tuffGolem, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // fallFlying holds after more than 4 ticks of fall flying. Rotations are in radians, and
        // -0.785... is -45 degrees.
        boolean fallFlying = tuffGolem.m_21256_() > 4;
        boolean visuallySwimming = tuffGolem.m_6067_();
        
        // Head rotation
        this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
        // There are three cases. Fall flying fixes the pitch at -45 degrees. When f_102818_ is
        // positive, m_102835_ blends from the current pitch toward -45 degrees if swimming, or
        // toward headPitch otherwise. In all other cases the pitch is taken straight from
        // headPitch.
        if (fallFlying) {
        	this.head.f_104203_ = (float)-0.7853981852531433D;
        } else if (this.f_102818_ > 0.0F) {
           if (visuallySwimming) {
              this.head.f_104203_ = m_102835_(this.f_102818_, this.head.f_104203_, (float)-0.7853981852531433D);
           } else {
              this.head.f_104203_ = m_102835_(this.f_102818_, this.head.f_104203_, headPitch * ((float)Math.PI / 180F));
           }
        } else {
           this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
        }
        this.body.f_104204_ = 0.0F;
        float speedFactor = 1.0F;
        if (fallFlying) {
           // The m_82556_ value is divided by 0.2 and cubed. For example, 0.4 becomes 2 and then
           // 8, so every swing below is divided by 8. Results under 1 are raised to 1, so outside
           // fall flying the swings are unscaled.
           speedFactor = (float)tuffGolem.m_20184_().m_82556_();
           speedFactor = speedFactor / 0.2F;
           speedFactor = speedFactor * speedFactor * speedFactor;
        }
        if (speedFactor < 1.0F) {
           speedFactor = 1.0F;
        }
        
        // When m_41619_ on the held item is false, the kilt panels swap and both arms are held at
        // a fixed -90 degree pitch, one unit lower.
        if(!tuffGolem.getHoldingItem().m_41619_()) {
        	this.upper_kilt.f_104207_ = false;
    		this.opened_kilt.f_104207_ = true;
    		this.f_102811_.f_104203_ = (float)Math.toRadians(-90.0);
            this.f_102812_.f_104203_ = (float)Math.toRadians(-90.0);
            this.right_arm.f_104201_ = 15.0F;
            this.left_arm.f_104201_ = 15.0F;
        } else {
        	this.upper_kilt.f_104207_ = true;
        	this.opened_kilt.f_104207_ = false;
        	// 2.0F*0.5F cancels out, so the arm pitch is cos(...)*limbSwingAmount/speedFactor. The
        	// two arms are π apart. With limbSwingAmount 1 and a cos of 1, that is 1 radian.
        	this.f_102811_.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F / speedFactor;
            this.f_102812_.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F / speedFactor;
            this.right_arm.f_104201_ = 14.0F;
            this.left_arm.f_104201_ = 14.0F;
        }
        
        this.f_102811_.f_104205_ = 0.0F;
        this.f_102812_.f_104205_ = 0.0F;
        // The legs use limbSwing without the 0.6662 factor, so their cycle runs about 1.5 times as
        // fast as the arms'. Their peak is 1.4 radians times limbSwingAmount divided by
        // speedFactor.
        this.f_102813_.f_104203_ = Mth.m_14089_(limbSwing) * 1.4F * limbSwingAmount / speedFactor;
        this.f_102814_.f_104203_ = Mth.m_14089_(limbSwing + (float)Math.PI) * 1.4F * limbSwingAmount / speedFactor;
        this.f_102813_.f_104204_ = 0.0F;
        this.f_102814_.f_104204_ = 0.0F;
        
        this.f_102813_.f_104205_ = 0.0F;
        this.f_102814_.f_104205_ = 0.0F;
        // The arms get += (-36 degrees) on top of either arm pose. The legs' swing is replaced by
        // fixed values: pitch -81 degrees, yaw ±18 and roll ±4.5, with opposite signs on the two
        // sides.
        if (this.f_102609_) {
           this.f_102811_.f_104203_ += -0.62831855F;
           this.f_102812_.f_104203_ += -0.62831855F;
           this.f_102813_.f_104203_ = -1.4137167F;
           this.f_102813_.f_104204_ = 0.31415927F;
           this.f_102813_.f_104205_ = 0.07853982F;
           this.f_102814_.f_104203_ = -1.4137167F;
           this.f_102814_.f_104204_ = -0.31415927F;
           this.f_102814_.f_104205_ = -0.07853982F;
        }
        // Arm yaw is zeroed last, after every branch, so no pose carries an arm yaw into the next
        // frame.
        this.f_102811_.f_104204_ = 0.0F;
        this.f_102812_.f_104204_ = 0.0F;
    }
}
