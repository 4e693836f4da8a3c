// Part of the stand-in for Mixin (the host cannot be had here): marks a class as a mixin of its targets.
package org.spongepowered.asm.mixin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a mixin class. The agent ({@code org.spongepowered.asm.launch.MixinAgent}) copies its
 * fields and methods into every class named here when that class is loaded.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Mixin {
    /** The classes this mixin is woven into. */
    Class<?>[] value();
}
