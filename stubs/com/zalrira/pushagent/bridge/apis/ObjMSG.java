// Stand-in for the object the native push codec (libNtiusPush.so, not served by any registry) fills;
// the field names are this stand-in's own. Decoded MSG packet, one push message.
package com.zalrira.pushagent.bridge.apis;

public class ObjMSG {
    public int result;
    public String pushId;
    public byte[] message;
    public byte[] data;
    public int replyType;
    public String replyIp;
    public int replyPort;
    public long msgId;
    public String subTime;
}
