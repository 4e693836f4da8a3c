// Part of the stand-in for Minecraft (the host cannot be had here): the client, as far as the mod reads it: the signed-in user.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final User user = new User(System.getProperty("minecraft.user", "Dev"));

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public User m_91094_() {
        return user;
    }
}
