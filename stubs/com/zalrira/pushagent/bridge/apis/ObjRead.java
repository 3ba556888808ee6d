// Stand-in for the object the native push codec (libNtiusPush.so, not served by any registry) fills;
// the field names are this stand-in's own. Decoded READ answer, the server took the read or receive acknowledgement.
package com.zalrira.pushagent.bridge.apis;

public class ObjRead {
    public int result;
    public String pushId;
}
