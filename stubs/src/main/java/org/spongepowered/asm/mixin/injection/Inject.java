// Part of the stand-in for Mixin (the host cannot be had here): marks a mixin method as a callback injected into a target method.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a handler method of a mixin. Its descriptor is the target method's arguments followed by a
 * {@code CallbackInfo}, returning void. The agent calls it at the head of the target method; if the
 * handler cancels the CallbackInfo, the target method returns at once.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Inject {
    /** The target method names, optionally followed by a descriptor, such as {@code "tick()V"}. */
    String[] method();

    /** The injection points; only {@code @At("HEAD")} is supported. */
    At[] at();

    /** Whether the handler may call {@code CallbackInfo.cancel()}. */
    boolean cancellable() default false;
}
