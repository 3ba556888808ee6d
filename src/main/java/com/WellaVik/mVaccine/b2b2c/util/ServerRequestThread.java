/*
 * Sends one HTTP request on its own thread and keeps the outcome for the caller. run picks the
 * mode from the constructor that was used. Without a PackageManager it sends the payload string as
 * the raw request body. With one, it streams text parts, the payload, the package name and the
 * installed package file of packageName. Both modes log the status, and only on HTTP 200 do they
 * read the whole body, parse it as JSON and keep one nested object in a field that the getters
 * return.
 */
package com.WellaVik.mVaccine.b2b2c.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.WellaVik.mVaccine.b2b2c.BuildInfo;
import com.solrelia.smartmedic.VLog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public final class ServerRequestThread extends Thread {
	
	private static String TAG = "";
	private PackageManager packageManager = null;
	/**
	 * Only sendPayload sets this, after the body has been written and flushed; uploadApk leaves it
	 * false.
	 */
	private boolean written = false;
	private String packageName;
	private String payload;
	private String url;
	
	private JSONObject result;
	/**
	 * Stays 0 when no status could be read.
	 */
	private int responseCode;
	
	/**
	 * packageManager stays null here, so run takes the sendPayload path.
	 */
	public ServerRequestThread(String url, String payload) {
		this.url = url;
		this.payload = payload;
	}
	
	/**
	 * A non-null packageManager makes run take the uploadApk path.
	 */
	public ServerRequestThread(String url, String payload, String packageName, PackageManager packageManager) {
		this.url = url;
		this.payload = payload;
		this.packageName = packageName;
		this.packageManager = packageManager;
	}
	
	// Sends the payload and the installed package file of packageName to the server.
	private void uploadApk() {
		
		// Holds the HTTP status; it stays 0 if getResponseCode throws, and that skips the body
		// parse.
		int jsonString = 0;
		
		VLog.log(TAG, IntentKeys.decode("") + this.url);
		
		URL requestUrl = null;
		
		try {

			requestUrl = new URL(this.url);
		} catch (MalformedURLException ex) {
			ex.printStackTrace();
		}

		HttpURLConnection conn = null;
		try {
			BuildInfo.decodeString("");
			IntentKeys.decode("");
			BuildInfo.decodeString("");

			conn = (HttpURLConnection) requestUrl.openConnection();
			// Both the connect and read waits are capped at 7000 ms.
			conn.setConnectTimeout(7000);
			conn.setReadTimeout(7000);
			conn.setRequestMethod(IntentKeys.decode(""));
			conn.setRequestProperty(BuildInfo.decodeString(""), IntentKeys.decode(""));
			conn.setRequestProperty(BuildInfo.decodeString(""), IntentKeys.decode(""));
			conn.setRequestProperty(BuildInfo.decodeString(""), IntentKeys.decode(""));
			// setDoOutput(true) is needed before getOutputStream, or no request body can be
			// written.
			conn.setDoOutput(true);
			conn.setDoInput(true);

			// An uninstalled package throws NameNotFoundException, so nothing is written and
			// control goes to the catch below.
			ApplicationInfo appInfo = packageManager.getApplicationInfo(this.packageName, 0);
			String sourceDir = appInfo.publicSourceDir;
			String label = (String) packageManager.getApplicationLabel(appInfo);

			PackageChecker.check(sourceDir);

			// Text parts frame the payload and package name ahead of the raw file bytes, with
			// closing parts after them.
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			out.writeBytes(BuildInfo.decodeString(""));
			out.writeBytes(IntentKeys.decode("") + this.payload + BuildInfo.decodeString(""));
			out.writeBytes(IntentKeys.decode(""));
			out.writeBytes(BuildInfo.decodeString("") + packageName + IntentKeys.decode("") + BuildInfo.decodeString(""));
			out.writeBytes(IntentKeys.decode(""));

			VLog.log(TAG, BuildInfo.decodeString("") + this.payload);
			VLog.log(TAG, IntentKeys.decode("") + this.packageName);

			FileInputStream file = new FileInputStream(sourceDir);
			byte[] buffer = new byte[1024];

			int read;
			// Copies in 1024-byte chunks until read returns -1; a 2500-byte file goes out as 1024,
			// 1024 and 452 bytes.
			while((read = file.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}

			out.writeBytes(BuildInfo.decodeString(""));
			out.writeBytes(IntentKeys.decode(""));
			file.close();
			out.flush();
			out.close();


		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			jsonString = conn.getResponseCode();
			this.responseCode = jsonString;
			VLog.log(TAG, BuildInfo.decodeString("") + jsonString);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Any status other than 200 leaves result as it was, null for a fresh thread.
		if (jsonString == 200) {
			try {
				InputStream in = conn.getInputStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] data = new byte[1024];

				int read;
				while ((read = in.read(data, 0, data.length)) != -1) {
					body.write(data, 0, read);
				}

				byte[] bytes = body.toByteArray();
				// The bytes are decoded with the platform default charset.
				String jsonString1 = new String(bytes);
				JSONObject jsonObject = new JSONObject(jsonString1);
				// If the first key is missing or JSON null, the object under the other key is
				// kept; getJSONObject throws when the value is not an object, and that exception
				// is caught below.
				if (jsonObject.isNull(IntentKeys.decode(""))) {
					this.result = jsonObject.getJSONObject(BuildInfo.decodeString(""));
				} else {
					this.result = jsonObject.getJSONObject(IntentKeys.decode(""));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		try {
			// Wrapped so that a failure while disconnecting does not escape run.
			conn.disconnect();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Posts the payload string as the whole request body and keeps the parsed reply.
	 */
	private void sendPayload() {
		
		int jsonString = 0;
			
		VLog.log(TAG, BuildInfo.decodeString("") + this.url);
		
		URL requestUrl = null;
		
		try {
			requestUrl = new URL(this.url);
		} catch (MalformedURLException ex) {
			ex.printStackTrace();
		}
		
		HttpURLConnection conn = null;
		
		try {
			conn = (HttpURLConnection)requestUrl.openConnection();
			conn.setConnectTimeout(7000);
			conn.setReadTimeout(7000);
			conn.setRequestMethod(IntentKeys.decode(""));
			conn.setRequestProperty(BuildInfo.decodeString(""), IntentKeys.decode(""));
			conn.setRequestProperty(BuildInfo.decodeString(""), IntentKeys.decode(""));
			conn.setRequestProperty(BuildInfo.decodeString(""), IntentKeys.decode(""));
			conn.setDoOutput(true);
			conn.setDoInput(true);
			OutputStream spm = conn.getOutputStream();
			// getBytes uses the platform default charset.
			spm.write(this.payload.getBytes());
			spm.flush();
			this.written = true;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
			jsonString = conn.getResponseCode();
			VLog.log(TAG, BuildInfo.decodeString("") + jsonString);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		// Stored even when it is 0, so a failed request shows as status 0.
		this.responseCode = jsonString;
		
		if(jsonString == 200) {
			try {
				InputStream in = conn.getInputStream();
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] data = new byte[1024];
				
				int read;
				while((read = in.read(data, 0, data.length)) != -1) {
					body.write(data, 0, read);
				}

				byte[] bytes = body.toByteArray();
				String jsonString1 = new String(bytes);
				VLog.log(TAG, IntentKeys.decode("") + jsonString1);
				JSONObject jsonObject = new JSONObject(jsonString1);
				if(jsonObject.isNull(BuildInfo.decodeString(""))) {
					this.result = jsonObject.getJSONObject(IntentKeys.decode(""));
				} else {
					this.result = jsonObject.getJSONObject(BuildInfo.decodeString(""));
				}
				VLog.log(TAG, IntentKeys.decode("") + this.result);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
		try {
			conn.disconnect();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Null until a 200 response carrying a JSON object under one of the expected keys has been
	 * parsed.
	 */
	public JSONObject getResult() {
		return this.result;
	}
	
	@Override
	public void run() {
		if(this.packageManager == null) {
			this.sendPayload();
		} else {
			this.uploadApk();
		}
	}

	/**
	 * True only once sendPayload has flushed its body.
	 */
	public boolean isWritten() {
		return this.written;
	}

	public int getResponseCode() {
		return this.responseCode;
	}
}
