// Stand-in for Minecraft's Level; a plain one is the client's.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    private final List<Entity> entities = new ArrayList<>();

    public List<Entity> getAllEntities() { return entities; }
    public List<? extends Player> players() { return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); }
}
