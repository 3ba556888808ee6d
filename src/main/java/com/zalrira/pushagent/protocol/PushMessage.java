/*
 * Holds one push message as public mutable fields that callers set directly or through small
 * grouped setters, with no validation. Each setter assigns only the fields it takes, so values
 * from earlier calls stay in place, and byte arrays are kept by reference. initialize writes a
 * fixed set of header values and stamps the local time, and fillAll overwrites almost every field
 * in one call.
 */
package com.zalrira.pushagent.protocol;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Push Message Model
 *
 */
public class PushMessage {

    /**
     * 推播類型
     */
    public int type;

    /**
     * 狀態
     */
    public int status;

    /**
     * 錯誤碼
     */
    public int errorCode;

    /**
     * 發送 Push 的次數
     */
    public int retryCount;

    /**
     * 版本
     */
    public int version;

    /*
     * 收到消息後 回復的 Ack 類型
     */
    public int ackType;

    public String deviceId;

    /**
     * 時間戳
     */
    public long messageTime;

    /**
     * 時間 (yyyyMMddHHmmss)
     */
    public String timestamp;

    /**
     * Push cmd 的 Type
     */
    public int cmd;

    /**
     * 消息唯一值
     */
    public String messageId;

    public int subType;

    /**
     * 消息内容
     */
    public byte[] body;

    public int encoding;

    public int checksum;

    /**
     * 簽名值
     */
    public byte[] signature;

    public int reserved;

    public byte[] extra;

    public String replyIp;

    public String appName;

    /**
     * Null until setRecipients creates it with exactly three items, in order: pushGroup, ctn,
     * replyIp.
     */
    public ArrayList<String> entries;

    @Deprecated
    public void setAppInfo(int type, String appName, int status,
                           int errFlag, int retryCount, int ackType) {
        this.type = type;
        this.appName = appName;
        this.status = status;
        // The errFlag parameter is stored in errorCode.
        this.errorCode = errFlag;
        this.retryCount = retryCount;
        this.ackType = ackType;
    }

    @Deprecated
    public void fillAll(int type,
                        int version,
                        int priority,
                        int status,
                        int errorCode,
                        int retryCount,
                        int ackType,
                        String deviceId,
                        long messageTime,
                        String timestamp,
                        int cmd,
                        String messageId,
                        int subtype,
                        byte[] body,
                        int encoding,
                        int checksum,
                        byte[] signature,
                        int reserved,
                        byte[] extra) {
        this.type = type;
        this.version = version;
        this.priority = priority;
        this.status = status;
        this.errorCode = errorCode;
        this.retryCount = retryCount;
        this.ackType = ackType;
        this.deviceId = deviceId;
        this.messageTime = messageTime;
        this.timestamp = timestamp;
        this.cmd = cmd;
        this.messageId = messageId;
        this.subType = subtype;
        this.body = body;
        this.encoding = encoding;
        this.checksum = checksum;
        this.signature = signature;
        this.reserved = reserved;
        this.extra = extra;
    }

    /**
     * 推播優先度
     */
    public int priority;

    /**
     * Each of these setters also overwrites type, except setRecipients.
     */
    public void setTypeAndCmd(int type, int cmd) {
        this.type = type;
        this.cmd = cmd;
    }

    public void setSubTypeAndReplyIp(int type, int subtype, String replyIp) {
        this.type = type;
        this.subType = subtype;
        this.replyIp = replyIp;
    }

    public void setDeviceId(int type, String deviceId) {
        this.type = type;
        this.deviceId = deviceId;
    }

    public void setRecipients(String pushGroup, String ctn, String replyIp) {
        // A new list replaces any earlier one, and the replyIp placed in it is not copied to the
        // replyIp field.
        this.entries = new ArrayList<String>();
        this.entries.add(pushGroup);
        this.entries.add(ctn);
        this.entries.add(replyIp);
    }

    public void setMessageIdAndType(String pushId, int type) {
        this.messageId = pushId;
        this.type = type;
    }

    /**
     * fileKey is kept in messageTime, while timestamp comes from the device clock at call time, so
     * the two values need not agree.
     */
    public void initialize(long fileKey, String mid, byte[] body, byte[] sig, byte[] extra) {
        // Fixed header values; status, errorCode, retryCount, deviceId, replyIp, appName and
        // entries keep whatever they held before.
        this.type = 4096;
        this.version = 1;
        this.priority = 1;
        this.ackType = 2;

        this.messageTime = fileKey;
        // A SimpleDateFormat built from a pattern alone uses the default time zone and locale, so
        // the 14-character text reflects the device settings.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        this.timestamp = format.format(new Date());

        this.cmd = 3;
        this.messageId = mid;
        this.subType = 0;
        this.body = body;

        this.encoding = 0;
        this.checksum = 0;
        this.signature = sig;
        this.reserved = 0;
        this.extra = extra;
    }

}
