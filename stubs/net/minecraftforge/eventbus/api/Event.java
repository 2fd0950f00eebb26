// Stand-in for Forge's Event: cancelable when its class is @Cancelable.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCancelable() {
        return getClass().isAnnotationPresent(Cancelable.class);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        if (!isCancelable()) throw new UnsupportedOperationException(getClass().getSimpleName() + " is not cancelable");
        this.canceled = canceled;
    }
}
