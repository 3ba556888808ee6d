// Stand-in for the object the native push codec (libNtiusPush.so, not served by any registry) fills;
// the field names are this stand-in's own. Decoded RIP packet, the server asks the agent to use another server address.
package com.zalrira.pushagent.bridge.apis;

public class ObjRIP {
    public String ip;
    public int port;
}
