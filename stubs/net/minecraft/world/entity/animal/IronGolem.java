// Stand-in for Minecraft's IronGolem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class IronGolem extends LivingEntity {
    /**
     * Max health stays 20; Minecraft's golem has 100.
     */
    public IronGolem(EntityType type, Level level) { super(level); }
}
