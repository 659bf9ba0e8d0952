/*
 * Drives the mod's chicken handlers through a stub server level. Each scenario calls chicken() to
 * get a fresh level with one player at a chosen x and one chicken with a preset "stage". It then
 * ticks that level and checks the chicken's name and health, the spawned entities, the chat
 * messages and the boss bars. chicken() replaces the level and player fields, so later checks in a
 * test see only the newest level.
 */
package com.quarivio.chickenboss;

import static org.junit.Assert.*;

import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import org.junit.BeforeClass;
import org.junit.Test;

public class ChickenEventsTest {
    private ServerLevel level;
    private ServerPlayer player;

    /**
     * Runs once for the whole class; the event bus is static, so the handlers stay registered for
     * every test.
     */
    @BeforeClass
    public static void loadMod() {
        new ChickenBossMod();
        MinecraftForge.EVENT_BUS.register(ChickenEvents.class);
    }

    /**
     * The chicken is never moved, so it stays at the origin and its distance to the player equals
     * playerX.
     */
    private Chicken chicken(int stage, double playerX) {
        level = new ServerLevel();
        player = new ServerPlayer(level);
        player.moveTo(playerX, 0, 0);
        level.addFreshEntity(player);
        Chicken chicken = new Chicken(EntityType.CHICKEN, level);
        // The stage picks the form; in these tests 2 is fire, 3 ender and 4 the god chicken.
        chicken.getPersistentData().putInt("stage", stage);
        level.addFreshEntity(chicken);
        return chicken;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    private <T> List<T> all(Class<T> kind) {
        return level.getAllEntities().stream().filter(kind::isInstance).map(kind::cast).toList();
    }

    @Test
    public void countsDownAndEvolvesEvery4200Ticks() {
        Chicken chicken = chicken(0, 10);
        tick(4199);
        // A stage lasts 4200 ticks, which at 20 ticks a second is 210 seconds: 03:30 right after
        // evolving and 00:00 one tick before.
        assertEquals("Chicken (00:00)", chicken.getCustomName().getString());
        tick(1);
        assertEquals("Giant Chicken (03:30)", chicken.getCustomName().getString());
        assertEquals(40, chicken.getHealth(), 0);
        assertEquals(1, all(LightningBolt.class).size());
        assertEquals("⚡ Giant Chicken has awakened!", player.getMessages().get(0).getString());
    }

    @Test
    public void hitsPlayerWithinTwoBlocks() {
        chicken(0, 1.5);
        tick(40);
        assertEquals(12, player.getHealth(), 0);
    }

    @Test
    public void fireEnderAndGodChickensUseTheirPowers() {
        Chicken fire = chicken(2, 10);
        tick(80);
        // Aim traced: the chicken's eye is at the origin, since Entity gives eye height 0, and the
        // player's eye is at (10, 1.62, 0), so the fireball heads along that vector, normalized.
        assertEquals(new Vec3(10, 1.62, 0).normalize(), all(SmallFireball.class).get(0).getDeltaMovement());
        assertSame(fire, all(SmallFireball.class).get(0).getOwner());

        Chicken ender = chicken(3, 10);
        tick(100);
        assertTrue((ender.getX() != 0 || ender.getZ() != 0) && Math.abs(ender.getX()) <= 5 && Math.abs(ender.getZ()) <= 5);

        chicken(4, 10);
        tick(1200);
        assertEquals(12, all(Creeper.class).stream().filter(creeper -> creeper.getTarget() == player).count());
        assertEquals(List.of(player), all(IronGolem.class).stream().map(IronGolem::getTarget).toList());
    }

    @Test
    public void godChickenShowsItsHealthOnABossBar() {
        chicken(4, 10).setHealth(2);
        tick(1);
        assertEquals(0.5, player.getBossBars().get(0).getProgress(), 0);
    }

    @Test
    public void dyingEvolvesUntilTheGodChickenDropsNetherite() {
        Chicken chicken = chicken(3, 10);
        // 4 damage takes the stage 3 chicken from 4 health to 0, so the death event fires, and the
        // test expects it to come back as the god chicken with 300.
        chicken.hurt(player.damageSources().mobAttack(player), 4);
        assertEquals("⚡ God Chicken has awakened!", player.getMessages().get(0).getString());
        assertEquals(300, chicken.getHealth(), 0);
        tick(1);
        chicken.hurt(player.damageSources().mobAttack(player), 300);
        assertEquals(List.of(new ItemStack(Items.NETHERITE_BLOCK, 64), new ItemStack(Items.NETHERITE_HELMET), new ItemStack(Items.NETHERITE_CHESTPLATE),
                new ItemStack(Items.NETHERITE_LEGGINGS), new ItemStack(Items.NETHERITE_BOOTS)), all(ItemEntity.class).stream().map(ItemEntity::getItem).toList());
        assertTrue(player.getBossBars().isEmpty());
    }

    @Test
    public void leavesClientChickensAndFarPlayersAlone() {
        Chicken client = new Chicken(EntityType.CHICKEN, new Level());
        client.tick();
        assertNull(client.getCustomName());

        chicken(4, 40);
        tick(1200);
        // Only the player and the chicken remain, so nothing is spawned for a player 40 blocks
        // away.
        assertEquals(2, level.getAllEntities().size());
    }
}
