// Stand-in for Minecraft's ServerBossEvent.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) { super(name, color, overlay); }
    public void addPlayer(ServerPlayer player) { if (!player.getBossBars().contains(this)) player.getBossBars().add(this); }
}
