/*
 * Drives the agent's exchanges with the push server over one reusable TCP socket. Every step is
 * queued on a single worker thread, so the socket, the waiting count and the unacknowledged push
 * id are touched one task at a time. A public call picks the step: a read acknowledgement when one
 * is given, registration when no device id is stored, and a count query otherwise. exchange writes
 * a packet and reads one framed answer; handle dispatches on its type byte, updates the stored ids
 * and counters, and passes results to ResponseManager, which calls listeners on the main thread.
 * handleMid, handleMsg, finishRequest and resetRequest then continue or end the sequence, and an
 * I/O failure closes the socket so the next write reconnects.
 */
package com.zalrira.pushagent.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.zalrira.pushagent.agent.NTPAgent;
import com.zalrira.pushagent.core.ResponseManager.ResponseListener;
import com.zalrira.pushagent.bridge.apis.ObjDID;
import com.zalrira.pushagent.bridge.apis.ObjMID;
import com.zalrira.pushagent.bridge.apis.ObjMSG;
import com.zalrira.pushagent.bridge.apis.ObjRIP;
import com.zalrira.pushagent.bridge.apis.ObjRead;
import com.zalrira.pushagent.protocol.JniCodec;
import com.zalrira.pushagent.util.Logger;
import com.zalrira.pushagent.util.StringUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The agent's requests to the push server, over one TCP connection to PushConfig's server
 * ("host:port"), on a worker thread. A request without a device id registers the device (DID);
 * otherwise it asks how many messages wait (MID) and then fetches them one by one (MSG), each
 * acknowledged (MSG_RSP). Read/receive acknowledgements (msgAck) go out as they are. Answers reach
 * the service through ResponseManager.
 */
public class RequestManager {
    private static final String TAG = "RequestManager";
    /**
     * Applies to both the connect and each blocking read, so a silent server fails a step after
     * seven seconds.
     */
    static final int TIMEOUT_MILLIS = 7000;

    private final Context context;
    private final ResponseManager response = ResponseManager.getInstance();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Socket socket;
    /**
     * Messages still waiting on the server, set from a MID answer and lowered by each MSG answer;
     * handleMid fetches only while it is above zero.
     */
    private int pendingCount;
    /**
     * Push id of the latest delivered message not yet acknowledged; acknowledge sends it once and
     * clears it.
     */
    private String lastPushId;

    public RequestManager(Service service) {
        this.context = service.getApplicationContext();
    }

    private PushConfig config() {
        return PushConfig.getInstance(context);
    }

    /** Starts the request the service was asked for. */
    public void send(final String remoteData, final byte[] msgAck, final String action) {
        // A pause request queues nothing, so the connection stays as it is.
        if (NTPAgent.INTENT.ACTION_AGENT_PAUSE.equals(action)) {
            return;
        }
        worker.execute(() -> {
            // An acknowledgement goes out first, even before a device id exists; registration
            // comes next, and only a registered device asks for its message count.
            if (msgAck != null) {
                exchange(msgAck, ResponseListener.RSP_TYPE_MSG_READ);
            } else if (StringUtils.isEmpty(config().getDeviceId())) {
                register();
            } else {
                requestMid();
            }
        });
    }

    /** Registers the device again (after the server asked for a new session). */
    public void startSession() {
        worker.execute(this::register);
    }

    /** After the MID answer: fetches the first waiting message, or ends the request. */
    public void handleMid() {
        worker.execute(() -> {
            if (pendingCount > 0) {
                requestMsg();
            } else {
                closeConnection();
            }
        });
    }

    /** After a message with more to come: acknowledges it and fetches the next. */
    public void handleMsg(Intent responseIntent) {
        worker.execute(() -> {
            // The previous message is acknowledged on the same connection before the next one is
            // requested.
            acknowledge();
            requestMsg();
        });
    }

    /** Ends the current request: acknowledges the last message and closes the connection. */
    public void finishRequest() {
        worker.execute(() -> {
            acknowledge();
            closeConnection();
        });
    }

    /** Drops the pending state and the connection (server change or wake-up). */
    public void resetRequest() {
        worker.execute(() -> {
            // Clearing lastPushId here means a later finishRequest or handleMsg sends no
            // acknowledgement for a message from the dropped connection.
            pendingCount = 0;
            lastPushId = null;
            closeConnection();
        });
    }

    public void release() {
        // Listeners are cleared at once on the calling thread, so answers still posted from queued
        // tasks reach nobody.
        response.clearListeners();
        worker.execute(this::closeConnection);
        // The close queued just above still runs, because shutdown lets queued tasks finish; any
        // later call that queues work is rejected by the executor with RejectedExecutionException.
        worker.shutdown();
    }

    private void register() {
        String appId = config().getAppId();
        if (StringUtils.isEmpty(appId)) {
            // Without an app id no connection is made, and the app hears a parameter error 400
            // typed as DID.
            fail(ResponseListener.RSP_TYPE_DID, 400, NTPAgent.INTENT.ACTION_SVC_ERROR_PARAM);
            return;
        }
        // The device model and OS release from Build go into the registration packet.
        byte[] packet = JniCodec.encodeDid(appId, "A", Build.MODEL, Build.VERSION.RELEASE);
        exchange(packet, ResponseListener.RSP_TYPE_DID);
    }

    private void requestMid() {
        String appId = config().getAppId();
        String deviceId = config().getDeviceId();
        // If the codec rejects the app and device ids, a parameter error 400 typed as MID is sent
        // and nothing is written.
        if (!JniCodec.checkMidParams(appId, deviceId)) {
            fail(ResponseListener.RSP_TYPE_MID, 400, NTPAgent.INTENT.ACTION_SVC_ERROR_PARAM);
            return;
        }
        exchange(JniCodec.encodeMid(0, appId, deviceId), ResponseListener.RSP_TYPE_MID);
    }

    private void requestMsg() {
        exchange(JniCodec.encodeMsg(config().getAuthKey(), ""), ResponseListener.RSP_TYPE_MSG);
    }

    private void acknowledge() {
        if (lastPushId == null) {
            return;
        }
        byte[] ack = JniCodec.encodeMsgRsp(lastPushId, 200);
        // Cleared before writing, so a failed write is only logged and that message is not
        // acknowledged again by this agent.
        lastPushId = null;
        try {
            write(ack);
        } catch (IOException e) {
            Logger.logException(e);
        }
    }

    /** Sends one packet and hands on the answer. */
    private void exchange(byte[] packet, int type) {
        // A packet the codec could not build becomes error 500 without touching the socket.
        if (packet == null) {
            fail(type, 500, NTPAgent.INTENT.ACTION_SVC_ERROR);
            return;
        }
        try {
            write(packet);
            // Listeners hear onSent only once the write succeeded; the read that follows blocks
            // for at most TIMEOUT_MILLIS.
            response.notifySent(type);
            handle(read(), type, packet);
        } catch (IOException e) {
            // A connect, write or read failure closes the socket so the next write reconnects,
            // then reports onFailure and an error 503 for the same request type.
            Logger.logException(e);
            closeConnection();
            response.notifyFailure(type);
            fail(type, 503, NTPAgent.INTENT.ACTION_SVC_ERROR);
        }
    }

    private void handle(byte[] answer, int requestType, byte[] packet) throws IOException {
        // The first frame byte is the answer's type, as laid out by readFrame; the requested type
        // is used only for error reports and redirects.
        switch (answer[0] & 0xFF) {
            case 0x81: {
                ObjDID did = JniCodec.decodeDid(answer);
                // A failed decode is reported as 500, and a refused registration as the server's
                // own result code.
                if (did == null || did.result != 200) {
                    fail(requestType, did == null ? 500 : did.result, NTPAgent.INTENT.ACTION_SVC_ERROR_RESULT);
                    return;
                }
                // Both ids are stored before listeners hear of them, so the next send finds a
                // device id and asks for the message count.
                config().setDeviceId(did.deviceId);
                config().setAuthKey(did.authKey);
                Uri uri = Uri.parse(NTPAgent.INTENT.URI_SCHEME_HOST).buildUpon()
                        .appendQueryParameter(NTPAgent.INTENT.URI_PARAM_dvcid, did.deviceId).build();
                response.notifyResponse(200, ResponseListener.RSP_TYPE_DID, new Intent(NTPAgent.INTENT.ACTION_SVC_DVCID, uri));
                return;
            }
            case 0x82: {
                ObjMID mid = JniCodec.decodeMid(answer, 0);
                if (mid == null) {
                    fail(requestType, 500, NTPAgent.INTENT.ACTION_SVC_ERROR_RESULT);
                    return;
                }
                // The server's count replaces any earlier one.
                pendingCount = mid.count;
                response.notifyResponse(mid.result, ResponseListener.RSP_TYPE_MID, null);
                return;
            }
            case 0x83: {
                ObjMSG msg = JniCodec.decodeMsg(answer, 0);
                if (msg == null) {
                    fail(requestType, 500, NTPAgent.INTENT.ACTION_SVC_ERROR_RESULT);
                    return;
                }
                Intent intent = null;
                // Result 100 lowers the count by one and 200 sets it to zero: with a count of 3,
                // answers 100, 100, 200 leave 2, 1, 0. Any other result gives listeners the code
                // with no intent and leaves the count and lastPushId unchanged.
                if (msg.result == 100 || msg.result == 200) {
                    lastPushId = msg.pushId;
                    pendingCount = msg.result == 100 ? pendingCount - 1 : 0;
                    intent = new Intent(NTPAgent.INTENT.ACTION_SVC_MSG_INFO);
                    intent.putExtra(NTPAgent.INTENT.EXTRA_STR_pushid, msg.pushId);
                    intent.putExtra(NTPAgent.INTENT.EXTRA_BYTES_msg, msg.message);
                    intent.putExtra(NTPAgent.INTENT.EXTRA_BYTES_data, msg.data);
                    intent.putExtra(NTPAgent.INTENT.EXTRA_INT_replytype, msg.replyType);
                    intent.putExtra(NTPAgent.INTENT.EXTRA_BYTES_legacyip, msg.replyIp.getBytes("UTF-8"));
                    intent.putExtra(NTPAgent.INTENT.EXTRA_INT_legacyport, msg.replyPort);
                    intent.putExtra(NTPAgent.INTENT.EXTRA_LONG_msgid, msg.msgId);
                    intent.putExtra(NTPAgent.INTENT.EXTRA_STR_subtime, msg.subTime);
                }
                response.notifyResponse(msg.result, ResponseListener.RSP_TYPE_MSG, intent);
                return;
            }
            case 0x84: {
                ObjRead read = JniCodec.decodeRead(answer);
                if (read == null) {
                    fail(requestType, 500, NTPAgent.INTENT.ACTION_SVC_ERROR_RESULT);
                    return;
                }
                Uri uri = Uri.parse(NTPAgent.INTENT.URI_SCHEME_HOST).buildUpon()
                        .appendQueryParameter(NTPAgent.INTENT.URI_PARAM_pushid, read.pushId).build();
                response.notifyResponse(read.result, ResponseListener.RSP_TYPE_MSG_READ, new Intent(NTPAgent.INTENT.ACTION_SVC_READ_MSG, uri));
                return;
            }
            case 0x85: {
                // The server sends the agent elsewhere: the same request goes to the new address.
                ObjRIP rip = JniCodec.decodeRip(answer, answer.length);
                if (rip == null) {
                    fail(requestType, 500, NTPAgent.INTENT.ACTION_SVC_ERROR_RESULT);
                    return;
                }
                // The old socket is closed first so that write connects to the new address stored
                // next. The same packet is then resent, and each further redirect nests another
                // exchange call.
                closeConnection();
                config().setServerIp(rip.ip + ":" + rip.port);
                exchange(packet, requestType);
                return;
            }
            case 0x86:
                // A sleep or init answer ends the connection; its code comes from the frame body.
                closeConnection();
                response.notifyResponse(code(answer), ResponseListener.RSP_TYPE_SLEEP, null);
                return;
            case 0x87:
                closeConnection();
                response.notifyResponse(code(answer), ResponseListener.RSP_TYPE_INIT, null);
                return;
            default:
                // Any other type closes the connection and is reported as an error carrying that
                // frame's code.
                closeConnection();
                fail(requestType, code(answer), NTPAgent.INTENT.ACTION_SVC_ERROR_RESULT);
        }
    }

    private static int code(byte[] answer) {
        // Reads the first two body bytes after the 3-byte header as a big-endian code: bytes 0x01
        // and 0x90 give 400. Frames shorter than five bytes give 0.
        return answer.length >= 5 ? ((answer[3] & 0xFF) << 8) | (answer[4] & 0xFF) : 0;
    }

    /** An error answer for the app: ACTION with errortype (the request's type) and errorcode. */
    private void fail(int type, int code, String action) {
        // For a MID request refused with 400, the data URI carries errortype=MID and
        // errorcode=400; the same code is also the answer's result code.
        Uri uri = Uri.parse(NTPAgent.INTENT.URI_SCHEME_HOST).buildUpon()
                .appendQueryParameter(NTPAgent.INTENT.URI_PARAM_errortype, ResponseManager.getTypeString(type))
                .appendQueryParameter(NTPAgent.INTENT.URI_PARAM_errorcode, String.valueOf(code)).build();
        response.notifyResponse(code, ResponseListener.RSP_TYPE_ERROR, new Intent(action, uri));
    }

    private void write(byte[] packet) throws IOException {
        // Connects lazily: the first write, or the first one after closeConnection, opens a new
        // socket to the stored address.
        if (socket == null || socket.isClosed()) {
            String server = config().getServerIp();
            // The last colon splits host from port, so "host:5222" gives host "host" and port
            // 5222. A missing colon, or one at the start, means there is no usable address.
            int colon = server.lastIndexOf(':');
            if (colon <= 0) {
                throw new IOException("no push server address: " + server);
            }
            socket = new Socket();
            socket.connect(new InetSocketAddress(server.substring(0, colon),
                    StringUtils.toInt(server.substring(colon + 1))), TIMEOUT_MILLIS);
            // With the read timeout set, a silent server makes read throw an IOException, and
            // exchange takes its failure path.
            socket.setSoTimeout(TIMEOUT_MILLIS);
        }
        OutputStream out = socket.getOutputStream();
        out.write(packet);
        out.flush();
    }

    private byte[] read() throws IOException {
        return readFrame(socket.getInputStream());
    }

    /** Reads one packet frame (type byte, 2-byte length, body) from the stream. */
    public static byte[] readFrame(java.io.InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        // The header is one type byte and a big-endian unsigned two-byte length, so a body runs up
        // to 65535 bytes.
        int type = in.readUnsignedByte();
        int length = in.readUnsignedShort();
        // The header is copied back, so the returned frame keeps the wire layout: type 0x83 with
        // length 16 gives a 19-byte array with the body from index 3.
        byte[] frame = new byte[3 + length];
        frame[0] = (byte) type;
        frame[1] = (byte) (length >> 8);
        frame[2] = (byte) length;
        in.readFully(frame, 3, length);
        return frame;
    }

    private void closeConnection() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Logger.logException(e);
            }
            socket = null;
        }
    }
}
