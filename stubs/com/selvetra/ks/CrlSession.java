// Stand-in for the certificate SDK's session with a CRL verification server
// (com.selvetra.ks.CrlSession): a TCP connection carrying frames of [type:1][length:4][data];
// a frame of length 0 reads as null (no answer for the certificate).
package com.selvetra.ks;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class CrlSession {

    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;

    public CrlSession(String host, int port) throws CrlConnectException {
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, port), 10000);
            socket.setSoTimeout(10000);
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
        } catch (IOException e) {
            throw new CrlConnectException("cannot connect to " + host + ":" + port, e);
        }
    }

    public void send(byte[] data, byte type) throws IOException {
        out.writeByte(type);
        out.writeInt(data.length);
        out.write(data);
        out.flush();
    }

    public byte[] receive() throws IOException {
        in.readByte();
        int length = in.readInt();
        if (length == 0) {
            return null;
        }
        byte[] data = new byte[length];
        in.readFully(data);
        return data;
    }

    public void close() throws IOException {
        socket.close();
    }
}
