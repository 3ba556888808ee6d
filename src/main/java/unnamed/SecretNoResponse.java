package unnamed;

import java.io.Serializable;

/** The answer to a simple-authentication (secret number) registration: the common response fields. */
public class SecretNoResponse extends ResponseBase implements Serializable {
}
