// Stand-in for Minecraft's ServerBossEvent.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

/**
 * Lists itself on players; Minecraft's version sends them packets instead.
 */
public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new HashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }
    public void addPlayer(ServerPlayer player) { if (players.add(player)) player.getBossBars().add(this); }
    public void removeAllPlayers() { players.removeIf(player -> player.getBossBars().remove(this)); }
}
