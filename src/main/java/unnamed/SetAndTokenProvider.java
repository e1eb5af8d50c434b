/*
 * A factory that, on each get(), casts its two providers to SetProvider and TokenSource, fetches a
 * Set and a Token from them, and pairs them in a new SetAndToken; a provider of another type
 * causes a ClassCastException.
 */
package unnamed;

import java.util.Set;

public final class SetAndTokenProvider implements InstanceFactory {
    public final InstanceProvider setProvider;
    public final InstanceProvider tokenProvider;

    public SetAndTokenProvider(InstanceProvider setProvider, InstanceProvider tokenProvider) {
        this.setProvider = setProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        Set set = ((SetProvider) this.setProvider).get();
        Token token = ((TokenSource) this.tokenProvider).getToken();
        return new SetAndToken(set, token);
    }
}
