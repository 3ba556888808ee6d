package com.dalleria.mvaccine.crypto;

public final class SessionState {

    public int policyIndex = 0;
    public int certCount = 0;
    public int bufferLength = 0;
    public int attemptCount = 0;
    public int status = 0;
    public byte[] sessionKey = null;
    public boolean isLocked = false;
    public int unusedBits = 0;
}
