// Part of the stand-in for Forge (the host cannot be had here): the base of every event.
package net.minecraftforge.eventbus.api;

public class Event {
}
