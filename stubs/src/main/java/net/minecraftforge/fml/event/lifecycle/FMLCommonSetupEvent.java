// Part of the stand-in for Forge (the host cannot be had here): a mod lifecycle event.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's, this event offers no enqueueWork.
 */
public class FMLCommonSetupEvent extends Event {
}
