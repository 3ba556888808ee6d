// Stand-in for the push server the agent (com.zalrira.pushagent) talks to; the vendor's server
// cannot be had. It listens on loopback only, speaks the packet form of the JniInterfaces
// stand-in, and does the server's work: it registers devices (DID: a device id of 10 characters
// and an auth key), says how many messages wait (MID), hands out the oldest waiting message (MSG,
// code 100 while more follow, 200 for the last, 204 for none) and keeps it until the agent
// acknowledges it (MSG_RSP), and records read/receive acknowledgements (READ). A MID for a device
// it does not know answers INIT. Point the agent at it with the serverIp setting address().
package standin.pushserver;

import com.zalrira.pushagent.bridge.apis.JniInterfaces;
import com.zalrira.pushagent.bridge.apis.JniInterfaces.Reader;
import com.zalrira.pushagent.bridge.apis.JniInterfaces.Writer;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Date;

/**
 * A daemon thread accepts connections on a free loopback port and starts one daemon thread per
 * connection, which reads a type byte and a big-endian 16-bit length, rebuilds the whole frame and
 * hands it to answer. Because answer is synchronized on this object, as are enqueue, waiting and
 * devices, the connection threads and test code share the maps under one lock. A RuntimeException
 * while decoding becomes error 400, and an acknowledgement gets no reply. Closing the socket ends
 * the accept loop, since accept then throws.
 */
public final class PushServer implements Closeable {

    /** One waiting message. */
    public static final class Message {
        public final String pushId;
        public final String text;
        public final String data;
        public final long msgId;

        Message(String pushId, String text, String data, long msgId) {
            this.pushId = pushId;
            this.text = text;
            this.data = data;
            this.msgId = msgId;
        }
    }

    private final ServerSocket server;
    private final Map<String, String> authKeyToDevice = new HashMap<>();
    private final Map<String, String> deviceToApp = new HashMap<>();
    private final Map<String, Deque<Message>> queues = new HashMap<>();
    private final List<String> acknowledged = Collections.synchronizedList(new ArrayList<>());
    private final List<String> reads = Collections.synchronizedList(new ArrayList<>());
    private int nextDevice = 1;
    private long nextMessage = 1;

    public PushServer() throws IOException {
        server = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "push-server");
        accept.setDaemon(true);
        accept.start();
    }

    /** The serverIp setting that points the agent here: "127.0.0.1:port". */
    public String address() {
        return server.getInetAddress().getHostAddress() + ":" + server.getLocalPort();
    }

    public synchronized List<String> devices() {
        return new ArrayList<>(deviceToApp.keySet());
    }

    /** Queues a message for a registered device; returns its 24-character push id. */
    public synchronized String enqueue(String deviceId, String text, String data) {
        long id = nextMessage++;
        String pushId = String.format(Locale.US, "P%023d", id);
        queues.computeIfAbsent(deviceId, k -> new ArrayDeque<>()).add(new Message(pushId, text, data, id));
        return pushId;
    }

    public synchronized int waiting(String deviceId) {
        Deque<Message> q = queues.get(deviceId);
        return q == null ? 0 : q.size();
    }

    public List<String> acknowledged() {
        return new ArrayList<>(acknowledged);
    }

    /** "appId/pushId/ackType" of each read or receive acknowledgement. */
    public List<String> reads() {
        return new ArrayList<>(reads);
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "push-server-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                int type;
                try {
                    type = in.readUnsignedByte();
                } catch (EOFException e) {
                    return;
                }
                int length = in.readUnsignedShort();
                byte[] frame = new byte[3 + length];
                frame[0] = (byte) type;
                frame[1] = (byte) (length >> 8);
                frame[2] = (byte) length;
                in.readFully(frame, 3, length);
                byte[] answer = answer(frame);
                if (answer != null) {
                    out.write(answer);
                    out.flush();
                }
            }
        } catch (IOException ignored) {
            // connection closed by the agent
        }
    }

    private synchronized byte[] answer(byte[] frame) {
        Reader r = Reader.of(frame, -1);
        try {
            switch (frame[0] & 0xFF) {
                case JniInterfaces.REQ_DID: {
                    String appId = r.text();
                    if (appId.isEmpty()) return error(400);
                    String deviceId = String.format(Locale.US, "D%09d", nextDevice++);
                    String authKey = String.format(Locale.US, "K%s%013d", deviceId, System.nanoTime() % 10000000000000L);
                    deviceToApp.put(deviceId, appId);
                    authKeyToDevice.put(authKey, deviceId);
                    return new Writer(JniInterfaces.RSP_DID).u16(200).text(deviceId).text(authKey).frame();
                }
                case JniInterfaces.REQ_MID: {
                    r.u8();
                    String appId = r.text();
                    String deviceId = r.text();
                    if (!appId.equals(deviceToApp.get(deviceId))) {
                        return new Writer(JniInterfaces.RSP_INIT).u16(404).frame();
                    }
                    return new Writer(JniInterfaces.RSP_MID).u16(200).u16(waiting(deviceId)).frame();
                }
                case JniInterfaces.REQ_MSG: {
                    String deviceId = authKeyToDevice.get(r.text());
                    if (deviceId == null) return error(401);
                    Deque<Message> q = queues.get(deviceId);
                    Writer w = new Writer(JniInterfaces.RSP_MSG);
                    if (q == null || q.isEmpty()) {
                        return w.u16(204).text("").bytes(null).bytes(null).u8(0).text("").u16(0).u64(0).text("").frame();
                    }
                    Message m = q.peek();
                    return w.u16(q.size() > 1 ? 100 : 200).text(m.pushId)
                            .bytes(m.text.getBytes(StandardCharsets.UTF_8)).bytes(m.data.getBytes(StandardCharsets.UTF_8))
                            .u8(2).text("127.0.0.1").u16(server.getLocalPort()).u64(m.msgId)
                            .text(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())).frame();
                }
                case JniInterfaces.REQ_MSG_RSP: {
                    String pushId = r.text();
                    for (Deque<Message> q : queues.values()) {
                        if (!q.isEmpty() && q.peek().pushId.equals(pushId)) {
                            q.poll();
                            acknowledged.add(pushId);
                        }
                    }
                    return null;
                }
                case JniInterfaces.REQ_READ: {
                    String appId = r.text();
                    String pushId = r.text();
                    r.text();
                    r.text();
                    int ackType = r.u16();
                    reads.add(appId + "/" + pushId + "/" + ackType);
                    return new Writer(JniInterfaces.RSP_READ).u16(200).text(appId).frame();
                }
                default:
                    return error(400);
            }
        } catch (RuntimeException e) {
            return error(400);
        }
    }

    private static byte[] error(int code) {
        return new Writer(JniInterfaces.RSP_ERROR).u16(code).frame();
    }
}
