// Part of the stand-in for Minecraft (the host cannot be had here): the intermediary maths helpers.
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    /** cos. */
    public static float method_15362(float radians) {
        // Exact maths here; Minecraft's cos uses a lookup table.
        return (float) Math.cos(radians);
    }

    /** sin. */
    public static float method_15374(float radians) {
        return (float) Math.sin(radians);
    }

    /** sqrt. */
    public static float method_15355(float value) {
        return (float) Math.sqrt(value);
    }

    /** clamp. */
    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** lerp. */
    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
