/*
 * Makes one check with the push server per scheduled job. It opens a fresh socket to PushConfig's
 * host:port, writes body as given to setBody, reads one frame with RequestManager.readFrame and
 * decodes it as a MSG answer. Result 100 or 200 gets an intent addressed to NTPAgentService with
 * ACTION_AGENT_RESUME and wakeUp set, and other results reach respond without an intent. A failure
 * throws, which JobWorker reports as onFailure.
 */
package com.zalrira.pushagent.core.job.worker;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.zalrira.pushagent.agent.NTPAgent;
import com.zalrira.pushagent.agent.NTPAgentService;
import com.zalrira.pushagent.bridge.apis.ObjMSG;
import com.zalrira.pushagent.core.PushConfig;
import com.zalrira.pushagent.core.RequestManager;
import com.zalrira.pushagent.protocol.JniCodec;
import com.zalrira.pushagent.util.StringUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The periodic check: sends the MSG request body to the push server and reads the answer. When a
 * message waits, the answer's intent wakes NTPAgentService (ACTION_AGENT_RESUME, wakeUp), which
 * fetches it; the server keeps a message until it is acknowledged.
 */
public class MessageScheduleWorker extends JobWorker {

    public MessageScheduleWorker(Context context, Listener listener, JobParameters params) {
        super(context, listener, params);
    }

    @Override
    public String getRequestName() {
        return "MSG_SCHEDULE";
    }

    @Override
    protected void run() throws IOException {
        String server = PushConfig.getInstance(context).getServerIp();
        int colon = server.lastIndexOf(':');
        // Uses the same address rule as RequestManager: the last colon splits host from port.
        if (colon <= 0) {
            throw new IOException("no push server address: " + server);
        }
        // Try-with-resources closes the socket on every path, including a throw.
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(server.substring(0, colon),
                    StringUtils.toInt(server.substring(colon + 1))), 7000);
            socket.setSoTimeout(7000);
            socket.getOutputStream().write(body);
            byte[] frame = RequestManager.readFrame(socket.getInputStream());
            // The type byte is used only in the error text when decoding fails.
            int type = frame[0] & 0xff;
            ObjMSG msg = JniCodec.decodeMsg(frame, 0);
            if (msg == null) {
                throw new IOException("unexpected answer " + type);
            }
            Intent intent = null;
            if (msg.result == 100 || msg.result == 200) {
                intent = new Intent();
                intent.putExtra(NTPAgent.INTENT.EXTRA_STR_action, NTPAgent.INTENT.ACTION_AGENT_RESUME);
                intent.putExtra(NTPAgent.INTENT.EXTRA_BOOL_wakeUp, true);
                intent.setComponent(new ComponentName(context.getPackageName(), NTPAgentService.class.getName()));
            }
            respond(msg.result, intent);
        }
    }
}
