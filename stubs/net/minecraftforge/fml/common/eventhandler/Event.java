package net.minecraftforge.fml.common.eventhandler;

// Stand-in for the Forge 1.10.2 host.
public class Event {
    private boolean canceled;

    /**
     * Never throws here; Forge rejects canceling an event that is not cancelable.
     */
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
