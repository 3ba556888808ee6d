package unnamed;

/**
 * A push message as the push agent hands it to the app (INIPushAgentReceiver): the fields of
 * PushMessage2 plus the raw data text (mData) that PushMessage2.parsingDataINIPush reads as body.
 */
public class PushMessage extends PushMessage2 {
    public String mData;
}
