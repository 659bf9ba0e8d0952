// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final List<ServerBossEvent> bossBars = new ArrayList<>();

    public ServerPlayer(ServerLevel level) { super(level); }
    /**
     * Minecraft's ServerPlayer keeps no such list.
     */
    public List<ServerBossEvent> getBossBars() { return bossBars; }
}
