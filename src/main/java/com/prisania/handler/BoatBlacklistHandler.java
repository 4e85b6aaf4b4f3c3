/*
 * Cancels mount events in which a passenger whose registry name is on Config.boatBlacklist would
 * board a boat or minecart; dismounts and all other vehicles pass through untouched.
 */
package com.prisania.handler;

import com.prisania.Config;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class BoatBlacklistHandler {

    @SubscribeEvent
    public void onEntityMount(EntityMountEvent event) {
        if (event.isDismounting()) return;

        Entity vehicle = event.getEntityBeingMounted();
        if (!(vehicle instanceof EntityBoat) && !(vehicle instanceof EntityMinecart)) return;

        Entity passenger = event.getEntityMounting();
        // Mounts by entities not yet added to the world are let through, so the blacklist applies
        // only to passengers already in a world.
        if (!passenger.isAddedToWorld()) return;

        ResourceLocation key = EntityList.func_191301_a(passenger);
        // Entities without a registry name can't be matched and are allowed to mount.
        if (key == null) return;

        // The comparison uses the full namespaced string, such as minecraft:zombie.
        if (Config.boatBlacklist.contains(key.toString())) {
            event.setCanceled(true);
        }
    }
}
