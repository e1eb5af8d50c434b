/*
 * Holds the view, position, video controller, view state and flags for an ad overlay component,
 * and reports whether its video player is ready to play.
 */
package unnamed;

import android.view.View;

public final class AdOverlayState extends OverlayComponentBase {
    public final View view;
    public final int position;
    /**
     * controller is the only field that is not final, and the constructor does not set it, so it
     * stays null until something assigns it.
     */
    public OverlayHandle controller;
    public final AdVideoController videoController;
    public final AdViewState viewState;
    public final boolean visible;
    public final boolean muted;
    public final AdOverlayOptions options;

    public AdOverlayState(OverlayComponentParams ver, View title, AdVideoController magTitle, AdViewState magBody,
                   int magImage, boolean magCta, boolean magStar,
                   AdOverlayOptions adChoices) {
        super(ver);
        this.view = title;
        this.videoController = magTitle;
        this.viewState = magBody;
        this.position = magImage;
        this.visible = magCta;
        this.muted = magStar;
        this.options = adChoices;
    }

    /**
     * Returns false when there is no controller or no player, so callers need no null checks;
     * otherwise it gives the player's own isPlayerReady answer.
     */
    public final boolean isReady() {
        return this.videoController != null
                && this.videoController.getPlayer() != null
                && ((AdPlayer) this.videoController.getPlayer()).isPlayerReady();
    }
}
