/*
 * Turns every server-side chicken into a five-stage boss (stages 0 to 4) that moves up one stage
 * when its own tick timer reaches EVOLUTION_TIME or when it would otherwise die. Stage and timer
 * live in each chicken's persistent data, so onChickenTick and onChickenDeath read and write the
 * same keys. Both send every stage change through evolveChicken, which strikes lightning,
 * announces the new name and raises max health and scale. The tick handler also renames the
 * chicken with a countdown and runs attacks that depend on the stage and are timed by tickCount.
 * At stage 4 one static boss bar is shown to players, and death at that stage clears the bar and
 * spawns netherite drops.
 */
package com.quarivio.chickenboss;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ChickenEvents {

    private static final int EVOLUTION_TIME = 4200; // 3.5 minutes
    /**
     * Created lazily and shared by every stage-4 chicken, so its progress shows whichever one
     * ticked most recently.
     */
    private static ServerBossEvent bossBar;

    @SubscribeEvent
    public static void onChickenTick(LivingEvent.LivingTickEvent event) {

        if (!(event.getEntity() instanceof Chicken chicken)) return;
        // Only server levels pass, so spawning, damage and persistent-data writes never run on the
        // client copy of the chicken.
        if (!(chicken.level() instanceof ServerLevel level)) return;

        // Initialize persistent data
        if (!chicken.getPersistentData().contains("stage")) {
            chicken.getPersistentData().putInt("stage", 0);
        }
        if (!chicken.getPersistentData().contains("evolutionTimer")) {
            chicken.getPersistentData().putInt("evolutionTimer", 0);
        }

        // Both counters are kept per chicken and saved with the entity, so each chicken evolves on
        // its own schedule.
        int stage = chicken.getPersistentData().getInt("stage");
        int timer = chicken.getPersistentData().getInt("evolutionTimer");

        // Timer system
        timer++;
        // The timer wraps to 0 on reaching the limit; stage caps at 4, so a God Chicken keeps
        // cycling the timer without evolving further.
        if (timer >= EVOLUTION_TIME) {
            timer = 0;
            if (stage < 4) {
                stage++;
                chicken.getPersistentData().putInt("stage", stage);
                evolveChicken(chicken, stage, level);
            }
        }
        chicken.getPersistentData().putInt("evolutionTimer", timer);

        // ---- TIMER DISPLAY ----
        int remaining = EVOLUTION_TIME - timer;
        // Ticks become seconds at 20 per second, e.g. timer 1 gives remaining 4199, seconds 209,
        // minutes 3, seconds 29, shown as "03:29"; remaining never reaches 4200 because timer is
        // at least 1 here.
        int seconds = remaining / 20;
        int minutes = seconds / 60;
        seconds %= 60;

        String time = String.format("%02d:%02d", minutes, seconds);

        chicken.setCustomName(Component.literal(getStageName(stage) + " (" + time + ")"));
        chicken.setCustomNameVisible(true);

        // ---- BASIC ATTACK ----
        Player player = level.getNearestPlayer(chicken, 30);
        if (player != null && chicken.distanceTo(player) < 2.0F) {
            // Keyed off tickCount, so a player standing within 2 blocks takes 4 damage once every
            // 20 ticks.
            if (chicken.tickCount % 20 == 0) {
                player.hurt(chicken.damageSources().mobAttack(chicken), 4.0F);
            }
        }

        // ---- FIRE STAGE ----
        if (stage == 2 && player != null) {
            if (chicken.tickCount % 80 == 0) {

                // Unit vector from the chicken's eyes to the player's eyes, used as the fireball's
                // heading.
                Vec3 direction = new Vec3(
                        player.getX() - chicken.getX(),
                        player.getEyeY() - chicken.getEyeY(),
                        player.getZ() - chicken.getZ()
                ).normalize();

                SmallFireball fireball = new SmallFireball(
                        level,
                        chicken.getX(),
                        chicken.getEyeY(),
                        chicken.getZ(),
                        direction
                );
                fireball.setOwner(chicken);

                level.addFreshEntity(fireball);
            }
        }

        // ---- ENDER STAGE ----
        if (stage == 3) {
            if (chicken.tickCount % 100 == 0) {
                // Offsets fall in [-5, 5) on x and z, e.g. Math.random() 0.8 gives +3; Y is
                // unchanged, so the target may be inside blocks or over a drop.
                double x = chicken.getX() + (Math.random() * 10 - 5);
                double z = chicken.getZ() + (Math.random() * 10 - 5);
                chicken.teleportTo(x, chicken.getY(), z);
            }
        }

        // ---- GOD ABILITIES ----
        if (stage == 4 && player != null) {

            // Every 200 ticks, two creepers spawn within 3 blocks on x and z and target the
            // nearest player.
            if (chicken.tickCount % 200 == 0) {
                for (int i = 0; i < 2; i++) {
                    Creeper creeper = new Creeper(EntityType.CREEPER, level);
                    double x = chicken.getX() + (Math.random() * 6 - 3);
                    double z = chicken.getZ() + (Math.random() * 6 - 3);
                    creeper.moveTo(x, chicken.getY(), z, 0, 0);
                    creeper.setTarget(player);
                    level.addFreshEntity(creeper);
                }
            }

            // Every 1200 ticks (one minute); since 1200 is a multiple of 200, the golem spawns on
            // the same tick as a creeper pair.
            if (chicken.tickCount % 1200 == 0) {
                IronGolem golem = new IronGolem(EntityType.IRON_GOLEM, level);
                double x = chicken.getX() + (Math.random() * 6 - 3);
                double z = chicken.getZ() + (Math.random() * 6 - 3);
                golem.moveTo(x, chicken.getY(), z, 0, 0);
                golem.setTarget(player);
                level.addFreshEntity(golem);
            }
        }

        // ---- BOSS BAR ----
        if (stage == 4) {

            if (bossBar == null) {
                bossBar = new ServerBossEvent(
                        Component.literal("⚡ GOD CHICKEN ⚡"),
                        BossEvent.BossBarColor.RED,
                        BossEvent.BossBarOverlay.PROGRESS
                );
            }

            // Progress is the health fraction, e.g. 150 of 300 gives 0.5.
            bossBar.setProgress(chicken.getHealth() / chicken.getMaxHealth());

            // Runs each tick, so players entering this level later also see the bar.
            level.players().forEach(p -> {
                if (p instanceof ServerPlayer serverPlayer) {
                    bossBar.addPlayer(serverPlayer);
                }
            });
        }
    }

    // ---- CUSTOM DROPS ----
    @SubscribeEvent
    public static void onChickenDeath(LivingDeathEvent event) {

        if (!(event.getEntity() instanceof Chicken chicken)) return;
        if (!(chicken.level() instanceof ServerLevel level)) return;

        // A chicken that has never ticked has no "stage" key and reads as 0.
        int stage = chicken.getPersistentData().getInt("stage");

        if (stage < 4) {
            // Cancelling the death keeps the chicken alive, e.g. a dying Fire Chicken (stage 2)
            // becomes an Ender Chicken with 150 health.
            event.setCanceled(true);
            stage++;
            chicken.getPersistentData().putInt("stage", stage);
            evolveChicken(chicken, stage, level);
            // Runs after evolveChicken has set the new max health, so health ends at the new
            // stage's full value.
            chicken.setHealth(chicken.getMaxHealth());
        } else {
            // The bar is emptied but kept, so a later God Chicken reuses the same instance.
            if (bossBar != null) bossBar.removeAllPlayers();
            drop(level, chicken, new ItemStack(Items.NETHERITE_BLOCK, 64));
            drop(level, chicken, new ItemStack(Items.NETHERITE_HELMET));
            drop(level, chicken, new ItemStack(Items.NETHERITE_CHESTPLATE));
            drop(level, chicken, new ItemStack(Items.NETHERITE_LEGGINGS));
            drop(level, chicken, new ItemStack(Items.NETHERITE_BOOTS));
        }
    }

    /**
     * Spawns the stack as an item entity at the chicken's current position.
     */
    private static void drop(ServerLevel level, Chicken chicken, ItemStack stack) {
        ItemEntity item = new ItemEntity(level,
                chicken.getX(),
                chicken.getY(),
                chicken.getZ(),
                stack);

        level.addFreshEntity(item);
    }

    /**
     * Announces the stage to every player in this level and applies the stage's health and scale;
     * the timer is not reset here.
     */
    private static void evolveChicken(Chicken chicken, int stage, ServerLevel level) {

        LightningBolt lightning = new LightningBolt(EntityType.LIGHTNING_BOLT, level);
        lightning.moveTo(chicken.getX(), chicken.getY(), chicken.getZ());
        level.addFreshEntity(lightning);

        level.players().forEach(p ->
                p.sendSystemMessage(Component.literal("⚡ " + getStageName(stage) + " has awakened!"))
        );

        // Each stage sets the base max health before the current health, so the setHealth value
        // fits the new maximum; stages outside 1 to 4 only get the lightning and message.
        switch (stage) {

            case 1:
                chicken.getAttribute(Attributes.MAX_HEALTH)
                        .setBaseValue(40);
                chicken.getAttribute(Attributes.SCALE)
                        .setBaseValue(1.5);
                chicken.setHealth(40);
                break;

            case 2:
                chicken.getAttribute(Attributes.MAX_HEALTH)
                        .setBaseValue(80);
                chicken.getAttribute(Attributes.SCALE)
                        .setBaseValue(2.0);
                chicken.setHealth(80);
                break;

            case 3:
                chicken.getAttribute(Attributes.MAX_HEALTH)
                        .setBaseValue(150);
                chicken.getAttribute(Attributes.SCALE)
                        .setBaseValue(2.5);
                chicken.setHealth(150);
                break;

            case 4:
                chicken.getAttribute(Attributes.MAX_HEALTH)
                        .setBaseValue(300);
                chicken.getAttribute(Attributes.SCALE)
                        .setBaseValue(3.0);
                chicken.setHealth(300);
                break;
        }
    }

    /**
     * Stage 0 or any value outside 1 to 4 falls back to the plain "Chicken" label.
     */
    private static String getStageName(int stage) {
        return switch (stage) {
            case 1 -> "Giant Chicken";
            case 2 -> "Fire Chicken";
            case 3 -> "Ender Chicken";
            case 4 -> "God Chicken";
            default -> "Chicken";
        };
    }
}
