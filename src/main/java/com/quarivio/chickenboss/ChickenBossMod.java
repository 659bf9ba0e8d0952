/*
 * Registers the chickenboss mod and logs a message when constructed.
 */
package com.quarivio.chickenboss;

import net.minecraftforge.fml.common.Mod;

@Mod("chickenboss")
public class ChickenBossMod {

    public ChickenBossMod() {
        System.out.println("Chicken Boss Mod Loaded!");
    }

}
