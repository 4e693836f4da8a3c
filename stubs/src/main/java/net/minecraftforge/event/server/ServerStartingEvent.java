// Part of the stand-in for Forge (the host cannot be had here): posted on the game bus when the server starts.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event {
}
