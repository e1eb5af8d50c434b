/*
 * Creates a session by filling a shared SessionData, wiring it with the scheduler and tracker into
 * a new builder, and loading the resulting loader's default request.
 */
package unnamed;

import android.os.Bundle;

public final class SessionCreator extends SessionCreatorBase {

    public final ComponentRoot sessionConfig;
    public final SessionData sessionData;
    public final SessionTracker tracker;
    public final SessionScheduler scheduler;

    public SessionCreator(ComponentRoot sessionConfig, SessionData sessionData, SessionTracker tracker, SessionScheduler scheduler)
    {
        this.sessionConfig = sessionConfig;
        this.sessionData = sessionData;
        this.tracker = tracker;
        this.scheduler = scheduler;
    }

    @Override
    public final FutureResult createSession(SessionRequest request, Bundle data)
    {
        SessionBuilder builder = this.sessionConfig.newSessionBuilder();

        // The same SessionData object is reused across calls, so each call overwrites the request
        // and extras left by the previous one.
        this.sessionData.request = request;
        this.sessionData.extras = data;
        builder.dataModule = new SessionDataModule(sessionData);
        builder.scheduler = this.scheduler;
        builder.tracker = this.tracker;

        SessionLoader ret = builder.build().loader();
        return ret.load(ret.defaultRequest());
    }
}
