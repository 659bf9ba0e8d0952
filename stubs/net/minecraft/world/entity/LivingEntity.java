// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LivingEntity extends Entity {
    private final AttributeInstance maxHealth = new AttributeInstance(20), scale = new AttributeInstance(1);
    private float health = getMaxHealth();
    private LivingEntity target;

    public LivingEntity(Level level) { super(level); }
    public AttributeInstance getAttribute(Attributes attribute) { return attribute == Attributes.SCALE ? scale : maxHealth; }
    public float getHealth() { return health; }
    public float getMaxHealth() { return (float) maxHealth.getValue(); }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(getMaxHealth(), health)); }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public DamageSources damageSources() { return new DamageSources(); }

    public boolean hurt(DamageSource source, float amount) {
        if (health <= 0) return false;
        setHealth(health - amount);
        // Removes a dead entity at once unless the death event is canceled; Minecraft plays a
        // death animation first.
        if (health <= 0 && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this))) level().getAllEntities().remove(this);
        return true;
    }

    @Override
    public void tick() { MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)); }
}
