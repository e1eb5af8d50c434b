/*
 * Event handler that starts a cache refresh on the controller's executor whenever
 * RefreshController.shouldRefresh accepts the event's map; the event object itself is not read.
 */
package unnamed;

import java.util.Map;

public final class CacheRefreshListener implements MapEventHandler {
    public final RefreshController controller;

    public CacheRefreshListener(RefreshController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Object event, Map map) {
        if (!RefreshController.shouldRefresh(this.controller, map)) {
            return;
        }
        // The refresh runs on the executor, not on the thread delivering the event.
        this.controller.executor.execute(new RefreshTask(this));
    }
}
