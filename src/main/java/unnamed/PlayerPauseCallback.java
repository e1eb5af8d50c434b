/*
 * Event hook that pauses the controller's AdPlayer when it fires, and does nothing when no player
 * is attached.
 */
package unnamed;

public final class PlayerPauseCallback implements EventHook {
    public final AdVideoController videoController;

    public PlayerPauseCallback(AdVideoController manager) {
        this.videoController = manager;
    }

    @Override
    public final void onEvent() {
        AdVideoController ctrl = this.videoController;
        if (ctrl.getPlayer() != null) {
            // The cast assumes the player the controller returns is an AdPlayer.
            AdPlayer ready = (AdPlayer) ctrl.getPlayer();
            ready.pause();
        }
    }
}
