// Stand-in for the object the native push codec (libNtiusPush.so, not served by any registry) fills;
// the field names are this stand-in's own. Decoded MID answer, how many messages wait on the server.
package com.zalrira.pushagent.bridge.apis;

public class ObjMID {
    public int result;
    public int count;
}
