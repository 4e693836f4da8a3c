// Part of the stand-in for Mixin (the host cannot be had here): where in the target method an injection goes.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The injection point of an {@link Inject}. Only {@code "HEAD"} is supported by the agent. */
@Retention(RetentionPolicy.CLASS)
public @interface At {
    /** The kind of injection point, such as {@code "HEAD"}. */
    String value();
}
