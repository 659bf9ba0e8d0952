// Stand-in for Minecraft's Chicken.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Has no AI or egg laying, unlike Minecraft's chicken.
 */
public class Chicken extends LivingEntity {
    public Chicken(EntityType type, Level level) {
        super(level);
        getAttribute(Attributes.MAX_HEALTH).setBaseValue(4);
        setHealth(4);
    }
}
