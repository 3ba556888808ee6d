// Stand-in for the object the native push codec (libNtiusPush.so, not served by any registry) fills;
// the field names are this stand-in's own. Decoded DID (device registration) answer of the push server.
package com.zalrira.pushagent.bridge.apis;

public class ObjDID {
    public int result;
    public String deviceId;
    public String authKey;
}
