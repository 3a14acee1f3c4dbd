package unnamed;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Map;
import java.util.Set;

/**
 * Settings a Google API client is built with.
 */
public final class ClientSettings {
    /** The account the client acts for, null for none. */
    public final Account account;
    public final Set<Scope> scopes;
    /** The options given per API, by API. */
    public final Map<Api<?>, Object> optionsByApi;
    /** The client's name as the service should see it. */
    public final String clientName;
    /** The package the client acts for. */
    public final String clientPackageName;
    /** The log session id of the client's requests, null for none. */
    public final Integer sessionId;

    public ClientSettings(Account account, Set<Scope> scopes, Map<Api<?>, Object> optionsByApi, String clientName,
                          String clientPackageName, Integer sessionId) {
        this.account = account;
        this.scopes = scopes;
        this.optionsByApi = optionsByApi;
        this.clientName = clientName;
        this.clientPackageName = clientPackageName;
        this.sessionId = sessionId;
    }

    /** What a client is being set up with: the log session id of its requests, null for none. */
    public static final class Builder {
        public final String sessionId;

        public Builder(String sessionId) {
            this.sessionId = sessionId;
        }
    }
}
