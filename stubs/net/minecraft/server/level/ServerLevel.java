// Stand-in for Minecraft's ServerLevel, which ticks its entities.
package net.minecraft.server.level;

import java.util.Comparator;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public boolean addFreshEntity(Entity entity) { return getAllEntities().add(entity); }

    public Player getNearestPlayer(Entity entity, double distance) { return players().stream().filter(p -> entity.distanceTo(p) < distance).min(Comparator.comparingDouble(entity::distanceTo)).orElse(null); }

    /**
     * Only ticks entities; Minecraft's tick also runs time, weather and chunks.
     */
    public void tick() {
        for (Entity entity : List.copyOf(getAllEntities())) {
            entity.tickCount++;
            entity.tick();
        }
    }
}
