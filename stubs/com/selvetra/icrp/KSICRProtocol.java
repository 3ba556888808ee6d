// Stand-in for the certificate SDK's certificate relay client (com.selvetra.icrp.KSICRProtocol),
// which no registry serves: it moves a certificate between a PC and the phone through a relay
// server at host:port. This stand-in speaks a line protocol over TCP (fields split by tabs, bytes
// in hex): "PREPARE" -> code, message, auth number; "IMPORT <number>" -> code, message, signCert,
// signKey[, kmCert, kmKey]; "EXPORT <code> <cert> <key>" -> code, message. Answers are returned as
// a Hashtable under the keys below; a failed connection answers code "-1".
package com.selvetra.icrp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

public class KSICRProtocol {

    public static final String CODE = "code";
    public static final String MESSAGE = "message";
    public static final String AUTH_NUMBER = "authNum";
    public static final String SIGN_CERT = "signCert";
    public static final String SIGN_KEY = "signKey";
    public static final String KM_CERT = "kmCert";
    public static final String KM_KEY = "kmKey";

    private final String host;
    private final int port;
    private String authNumber;

    public KSICRProtocol(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** Asks the relay for an authorization number (shown to the user, typed on the PC). */
    public Hashtable<String, Object> prepareImport() {
        Hashtable<String, Object> answer = exchange("PREPARE");
        String[] fields = (String[]) answer.remove("fields");
        if (fields != null && fields.length > 2) {
            authNumber = fields[2];
            answer.put(AUTH_NUMBER, authNumber);
        }
        return answer;
    }

    /** Fetches the certificate and key the PC sent for the prepared authorization number. */
    public Hashtable<String, Object> startImport() {
        Hashtable<String, Object> answer = exchange("IMPORT " + authNumber);
        String[] fields = (String[]) answer.remove("fields");
        String[] keys = {SIGN_CERT, SIGN_KEY, KM_CERT, KM_KEY};
        for (int i = 0; fields != null && i < keys.length && i + 2 < fields.length; i++) {
            answer.put(keys[i], hex(fields[i + 2]));
        }
        return answer;
    }

    /** Sends the certificate and key to the PC that shows the given code. */
    public Hashtable<String, Object> export1(byte[] cert, byte[] key, String code) {
        Hashtable<String, Object> answer = exchange("EXPORT " + code + " " + hex(cert) + " " + hex(key));
        answer.remove("fields");
        return answer;
    }

    private Hashtable<String, Object> exchange(String request) {
        Hashtable<String, Object> answer = new Hashtable<>();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 10000);
            socket.setSoTimeout(30000);
            Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            out.write(request + "\n");
            out.flush();
            String line = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
            String[] fields = line == null ? new String[0] : line.split("\t", -1);
            answer.put(CODE, fields.length > 0 ? fields[0] : "-1");
            answer.put(MESSAGE, fields.length > 1 ? fields[1] : "no answer");
            answer.put("fields", fields);
        } catch (Exception e) {
            answer.put(CODE, "-1");
            answer.put(MESSAGE, String.valueOf(e.getMessage()));
        }
        return answer;
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] hex(String text) {
        byte[] out = new byte[text.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
