// Example start: plays the game's part, taking one chicken through every stage of the mod.
package example;

import com.quarivio.chickenboss.ChickenBossMod;
import com.quarivio.chickenboss.ChickenEvents;
import java.util.stream.Collectors;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.common.MinecraftForge;

public class ExampleServer {
    public static void main(String[] args) {
        new ChickenBossMod();
        MinecraftForge.EVENT_BUS.register(ChickenEvents.class);
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.moveTo(10, 0, 0); // out of reach after an Ender teleport of up to 7.1 blocks
        Chicken chicken = new Chicken(EntityType.CHICKEN, level);
        level.addFreshEntity(player);
        level.addFreshEntity(chicken);
        for (int ticks : new int[] {4199, 1, 100, 100, 1200}) {
            for (int i = 0; i < ticks; i++) level.tick();
            System.out.printf("%s at %.1f, %.1f%n", chicken.getCustomName().getString(), chicken.getX(), chicken.getZ());
            player.getBossBars().forEach(bar -> System.out.println(bar.getName().getString() + " at " + bar.getProgress()));
            if (ticks < 4199) chicken.hurt(player.damageSources().mobAttack(player), chicken.getHealth());
        }
        player.getMessages().forEach(message -> System.out.println(message.getString()));
        System.out.println("In the level: " + level.getAllEntities().stream().collect(Collectors.groupingBy(e -> e instanceof ItemEntity item
                ? item.getItem().toString() : e.getClass().getSimpleName(), Collectors.counting())));
    }
}
