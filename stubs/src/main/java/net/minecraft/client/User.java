// Part of the stand-in for Minecraft (the host cannot be had here): the player using the client. No sign-in service: the name comes from the
// system property minecraft.user, "Dev" by default.
package net.minecraft.client;

public class User {
    private final String name;

    public User(String name) {
        this.name = name;
    }

    public String m_92546_() {
        return name;
    }
}
