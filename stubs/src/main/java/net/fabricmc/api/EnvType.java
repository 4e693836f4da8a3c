// Part of the stand-in for the Fabric API (the host cannot be had here): the side.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
