// Part of the stand-in for Minecraft (the host cannot be had here): a living entity: attributes, health, hands, effects and item use.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends class_1309 {
    private final AttributeSupplier attributes;
    private float health;
    private final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    public float f_20883_;
    public float yHeadRot;
    public float walkAnimationPosition;
    public float walkAnimationSpeed;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = getMaxHealth();
    }

    public double getAttributeValue(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.f_22276_);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Health drops by the raw amount and the entity is removed at once; Minecraft applies
        // armour and invulnerability time first, then plays a death animation.
        if (!m_6084_()) {
            return false;
        }
        setHealth(health - pAmount);
        if (health <= 0) {
            m_146870_();
        }
        return true;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return slots.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        slots.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public int m_21256_() {
        return 0;
    }

    public void m_5618_(float yBodyRot) {
        this.f_20883_ = yBodyRot;
    }

    public boolean m_6162_() {
        return false;
    }

    public void startUsingItem(InteractionHand hand) {
        useItem = m_21120_(hand);
        useItemRemaining = useItem.m_41720_().getUseDuration(useItem);
        usedHand = hand;
    }

    public boolean isUsingItem() {
        return !useItem.m_41619_();
    }

    public InteractionHand getUsedItemHand() {
        return usedHand;
    }

    public void addEffect(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
    }

    public boolean hasEffect(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public void removeAllEffects() {
        effects.clear();
    }

    @Override
    public boolean m_20145_() {
        return super.m_20145_() || hasEffect(MobEffects.INVISIBILITY);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (isUsingItem() && --useItemRemaining <= 0) {
            ItemStack result = useItem.m_41720_().finishUsingItem(useItem, f_19853_, this);
            useItem = ItemStack.f_41583_;
            m_21008_(usedHand, result);
        }
        effects.values().removeIf(effect -> !effect.tick());
        Vec3 before = position();
        aiStep();
        // Speed comes straight from this tick's movement, height included; Minecraft eases toward
        // horizontal movement instead.
        double moved = Math.sqrt(position().distanceToSqr(before));
        walkAnimationSpeed = (float) Math.min(moved * 4, 1);
        walkAnimationPosition += walkAnimationSpeed;
    }

    protected void aiStep() {
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
        // Only health is saved; Minecraft also saves effects, attributes and hurt and death
        // timers.
        pCompound.putFloat("Health", health);
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
        if (pCompound.m_128425_("Health", 99)) {
            setHealth(pCompound.getFloat("Health"));
        }
    }
}
