// Part of the stand-in for Mixin (the host cannot be had here): the callback handed to an @Inject handler.
package org.spongepowered.asm.mixin.injection.callback;

/** Passed to an injection handler; cancelling it makes the target method return right after the handler. */
public class CallbackInfo {
    /**
     * Unlike Mixin's CallbackInfo, this stub offers no getId() or isCancellable().
     */
    private final String name;
    private final boolean cancellable;
    private boolean cancelled;

    public CallbackInfo(String name, boolean cancellable) {
        this.name = name;
        this.cancellable = cancellable;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Makes the target method return once the handler is done. */
    public void cancel() {
        if (!cancellable) {
            throw new IllegalStateException("The injection into " + name
                    + " is not cancellable; declare it with @Inject(cancellable = true)");
        }
        cancelled = true;
    }
}
