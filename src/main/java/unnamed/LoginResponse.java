package unnamed;

import java.io.Serializable;

/** The answer to a login request: the common response fields and the session tokens it issued. */
public class LoginResponse extends ResponseBase implements Serializable {
    public SessionTokens tokenDataEntry = new SessionTokens();

    public SessionTokens getTokenDataEntry() {
        return tokenDataEntry;
    }

    public void setTokenDataEntry(SessionTokens tokenDataEntry) {
        this.tokenDataEntry = tokenDataEntry;
    }

    public void set(String key, String value) {
        setBase(key, value);
    }
}
