package app.device.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lib.sdk.internal.core.log.AppLogger;

public class DeviceUtils {
	/**
	 * ファイルパスからファイル名のみを取り出します
	 * @param filePath ファイルパス
	 */
	public static String stripPathPrefix(final String filePath) {
		if (filePath == null)
			return null;
		int len = filePath.length();
		for (int i = 0; i < len; i++)
			if (filePath.charAt(i) == '\u0000')
				throw new IllegalArgumentException("Null byte present in file/path name. There are no "
						+ "known legitimate use cases for such data, but several injection attacks "
						+ "may use it");
		return filePath.substring(Math.max(filePath.lastIndexOf('/'), filePath.lastIndexOf('\\')) + 1);
	}
	/**
	 * 許可を求めるダイアログを表示します
	 * @param activity 許可を求めるダイアログを表示するアクティビティ
	 * @param permission 許可を求めるパーミッション
	 * @param requestCode 許可を求めるダイアログを表示した時に、アサインするリクエストコード
	 */
	public static void requestPermission(Activity activity, String permission, int requestCode) {
		ActivityCompat.requestPermissions(
				activity,
				new String[] { permission },
				requestCode);
	}

	/**
	 * 端末にインストールされているアプリのバージョンを取得します
	 * @return バージョン番号
	 */
	@SuppressWarnings("WeakerAccess")
	public static String getAppVersionName(Context context) {
		try {
			String versionName = context.getPackageManager().getPackageInfo(
				context.getPackageName(), 0).versionName;
			AppLogger.debug("versionName: %s", versionName);
			return versionName;
		} catch (Exception e) {
			AppLogger.error(e);
		}
		return "";
	}

	/**
	 * 渡されたBase64文字列をデコードし、AES暗号文として復号します
	 * @param encodedString 復号したいBase64文字列
	 * @param key 暗号化/復号のキー
	 * @return 復号した文字列 失敗した場合はnull
	 */
	public static String decryptAes(final String encodedString, byte[] key) {
		String decodedString = null;
		try {
			byte[] encodedByteArray = Base64.decode(encodedString, Base64.DEFAULT);
			byte[] iv = new byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
			IvParameterSpec ivPs = new IvParameterSpec(iv);
			SecretKey skey = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, skey, ivPs);
			byte[] decryptedByteArray = cipher.doFinal(encodedByteArray);
			decodedString = new String( decryptedByteArray, StandardCharsets.UTF_8);
		} catch (NoSuchAlgorithmException e) {
			AppLogger.error(e);
		} catch (NoSuchPaddingException e) {
			AppLogger.error(e);
		} catch (InvalidKeyException e) {
			AppLogger.error(e);
		} catch (InvalidAlgorithmParameterException e) {
			AppLogger.error(e);
		} catch (IllegalBlockSizeException e) {
			AppLogger.error(e);
		} catch (BadPaddingException e) {
			AppLogger.error(e);
		}
		return decodedString;
	}
	/**
	 * パーミッションの状態を取得します
	 * @param permission パーミッションを設定
	 * @return パーミッション許可済みか否か
	 */
	public static boolean hasPermission(Context context, String permission) {
		return hasAllPermissions(context, new String[]{permission});
	} 

	/** 
	 * 端末上にインストールされている、通知情報を確認します。
	 * @param channelId チェックするチャンネルID
	 * @param defaultValue チャンネル項目が無い場合には、本booleanを返す
	 * @return 通知を許可していればtrue、拒否していればfalse
	 */
	public static boolean isNotificationEnabled(Context context, String channelId, boolean defaultValue) {
		NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		AppLogger.debug("input notiChannelId:"+channelId);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android8以上
			int notiImportance = manager.getImportance();
			AppLogger.debug("notiImportance:"+notiImportance);
			// NotificationManager.IMPORTANCE_NONE(0)なら通知はOFF
			if (notiImportance == NotificationManager.IMPORTANCE_NONE) {
				return false;
			}
			NotificationChannel notiChannel = manager.getNotificationChannel(channelId);
			// チャンネルが存在しなければdefaultValueを返す
			if (notiChannel == null) {
				return defaultValue;
			}
			int channelImportance = notiChannel.getImportance();
			AppLogger.debug("channelImportance:"+channelImportance);
			// IMPORTANCE_NONE(0)より大きければ通知はON
			if (channelImportance > NotificationManager.IMPORTANCE_NONE) {
				return true;
			}
			// 0の場合のみ、通知OFF扱いとする。
			if (channelImportance == NotificationManager.IMPORTANCE_NONE) {
				return false;
			}
			// 上記以外は、Android8以上でもdefaultValueで返す。
			return defaultValue;

		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android7以上
			int notiImportance = manager.getImportance();
			// NotificationManager.IMPORTANCE_NONE(0)なら通知はOFF
			return (notiImportance != NotificationManager.IMPORTANCE_NONE);
		} else {
			return defaultValue;                             // Android6以下
		}
	}
	/**
	 * パーミッション状態を取得します
	 * @param permissions パーミッションの配列
	 * @return すべてのパーミッションを許可済みか否か
	 */
	public static boolean hasAllPermissions(Context context, String[] permissions) {
		// Android 5.1以下の場合はtrueを返す
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
			return true;
		}

		// Android 6以上の場合はパーミッションの許可状態を確認する
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}

		return true;
	}

	/**
	 * このアプリを動かしている端末の電話番号を取得します
	 * @return 電話番号 取得できなければnull
	 */
	public static String getPhoneNumber(Context context) {
		String line1Number = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			line1Number = tm.getLine1Number();
			AppLogger.debug("line1Number:"+line1Number);
		} catch (Exception e) {
			AppLogger.error(e);
			line1Number = null;
		}
		return line1Number;
	}

	/**
	 * Androidアプリケーション内に保存されたテキストファイルをString形式で読み込む。
	 * @param context 実行実態
	 * @param fileName ファイル名
	 * @return テキストの内容
	 */
	public static String readAssetText(Context context, String fileName) {
		String text = null;
		InputStream is = null;
		InputStreamReader isr = null;
		BufferedReader reader = null;
		StringBuilder sbuf = new StringBuilder();
		try {
			is = context.getAssets().open(fileName);
			isr = new InputStreamReader(is);
			reader = new BufferedReader(isr);
			char [] cbuf = new char[1024];
			int readSize;
			while (true) {
				readSize = reader.read(cbuf);
				if (readSize == -1) {
					break;
				}
				sbuf.append(cbuf, 0, readSize);
			}
			text = sbuf.toString();
		} catch (Exception e) {
			AppLogger.error(e);
		} finally {
			try {
				if (reader != null)
					reader.close();
				if (isr != null)
					isr.close();
			} catch (Exception e) {
				AppLogger.error(e);
			}
		}
		return text;
	}
	/**
	 * （このアプリを動かしている）端末で通話中かどうかを取得します
	 * @param context Context
	 * @return 通話状態 true: 通話中 , false: それ以外の状況（不明な場合も含む）
	 */
	public static boolean isInCall(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		int callState = manager.getCallState();
		AppLogger.debug("callState: "+callState);
		return (callState == TelephonyManager.CALL_STATE_OFFHOOK);
	}

    /**
     * 電話番号の先頭の国番号(+81/+82)を0に置き換えます
     * @param phoneNumber 電話番号
     * @return 置き換え後の電話番号 失敗した場合は空文字
     */
    public static String normalizePhoneNumber(String phoneNumber) {
        try {
            AppLogger.debug("phoneNumber:"+phoneNumber);
            final String prefixRegex;
            if (phoneNumber.startsWith("[+]82")) {
                prefixRegex = "\\[[+]\\]82";
                phoneNumber = phoneNumber.replaceAll(prefixRegex, "0");
            } else if (phoneNumber.startsWith("[+]81")) {
                prefixRegex = "\\[[+]\\]81";
                phoneNumber = phoneNumber.replaceAll(prefixRegex, "0");
            } else if (phoneNumber.startsWith("+81")) {
                prefixRegex = "[+]81";
                phoneNumber = phoneNumber.replaceAll(prefixRegex, "0");
            } else if (phoneNumber.startsWith("+82")) {
                prefixRegex = "[+]82";
                phoneNumber = phoneNumber.replaceAll(prefixRegex, "0");
            }
            AppLogger.debug("result:"+phoneNumber);
            return phoneNumber;
        } catch (Exception e) {
            return "";
        }
    }

	/**
	 * Androidアプリ内に保存するテキストファイルの書き込み
	 * @param context 実行実態
	 * @param dirPath ディレクトリ名
	 * @param filePath ファイル名
	 * @param input 書き出す文字列
	 */
	public static boolean writeTextFile(Context context, String dirPath,  String filePath, String input) {
		FileOutputStream fos = null;
		OutputStreamWriter osw = null;
		BufferedWriter writer = null;
		try {
			File dir = new File(context.getFilesDir(), dirPath);
			if (!dir.exists()) { dir.mkdirs(); }
			// テキストファイルが無ければ作成する。
			File file = new File(context.getFilesDir(), dirPath+"/"+filePath);
			if (file.exists() == false) {
				file.createNewFile();
			}
			fos = new FileOutputStream(file.getAbsolutePath());
			osw = new OutputStreamWriter(fos, "UTF-8");
			writer = new BufferedWriter(osw);
			writer.write(input);
			return true;
		} catch (Exception e) {
			AppLogger.error(e);
		} finally {
			try {
				if (writer != null)
					writer.close();
				if (osw != null)
					osw.close();
				if (fos != null)
					fos.close();
			} catch (Exception e) {
				AppLogger.error(e);
			}
		}
		return false;
	}

    /**
     * 渡されたAndroidアプリ内に保存するテキストファイルの読み込み
     * @param context 実行実態
     * @param filePath ファイル名
     */
    public static String readFileText(Context context, String filePath) {
        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;
        String readStr = null;
        try {
            File file = new File(context.getFilesDir(), filePath);
            if (!file.exists()) {
				AppLogger.debug("file exists false");
				return null;
			}

            fis = new FileInputStream(file);
            isr = new InputStreamReader(fis);
            reader = new BufferedReader(isr);

			StringBuilder sbuf = new StringBuilder();
			char [] cbuf = new char[1024];
			int readSize;
			while (true) {
				readSize = reader.read(cbuf);
				if (readSize == -1) {
					break;
				}
				sbuf.append(cbuf, 0, readSize);
			}
			readStr = sbuf.toString();
        } catch (Exception e) {
            AppLogger.error(e);
        } finally {
            try {
                if (reader != null)
                    reader.close();
                if (isr != null)
                    isr.close();
                if (fis != null)
                    fis.close();
            } catch (Exception e) {
                AppLogger.error(e);
            }
        }
        return readStr;
    }
	/**
	 * 渡されたString文字列をAES暗号文にしてから、Base64エンコードをします
	 * @param plainString エンコードしたい文字列
	 * @param key 暗号化/復号のキー
	 * @return 暗号化した文字列 失敗した場合はnull
	 */
	public static String encryptAes(final String plainString, byte[] key) {
		String encodedString = null;
		try {
			final byte[] plainByteArray = plainString.getBytes(StandardCharsets.UTF_8);
			final byte[] iv = new byte[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
			IvParameterSpec ivPs = new IvParameterSpec(iv);
			SecretKey skey = new SecretKeySpec(key, "AES");

			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, skey, ivPs);
			byte[] cipherTextByteArray = cipher.doFinal(plainByteArray);
			encodedString = Base64.encodeToString(cipherTextByteArray, Base64.NO_WRAP);
		} catch (NoSuchAlgorithmException e) {
			AppLogger.error(e);
		} catch (NoSuchPaddingException e) {
			AppLogger.error(e);
		} catch (InvalidKeyException e) {
			AppLogger.error(e);
		} catch (InvalidAlgorithmParameterException e) {
			AppLogger.error(e);
		} catch (IllegalBlockSizeException e) {
			AppLogger.error(e);
		} catch (BadPaddingException e) {
			AppLogger.error(e);
		}
		return encodedString;
	}
	/**
	 * Wifiネットワークになっているかを返します
	 * @return ネットワークがWifiか否か
	 */
	public static boolean isWifiNetwork(Context context) {
		boolean isWifi = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
				boolean hasTransportWifi = false;
				boolean isActiveWifi = false;
				if (nc != null) {
					hasTransportWifi = nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
				}
				try {
					NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
					isActiveWifi = activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
				} catch (Throwable t) {
					AppLogger.error(t);
				}
				isWifi = hasTransportWifi | isActiveWifi;
				AppLogger.debug("isWifeNetwork hasTransportWifi: %b, isActiveWifi: %b", hasTransportWifi, isActiveWifi);
			} else {
				NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				isWifi = info.isConnectedOrConnecting();
			}
		} catch (Throwable t) {
			AppLogger.error(t);
		}
		AppLogger.debug("isWifi:"+isWifi);
		return isWifi;
	}
	/**
	 * モバイルネットワークになっているかを返します
	 * @return ネットワークがモバイルか否か
	 */
	public static boolean isCellularNetwork(Context context) {
		boolean isCellular = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
				boolean hasTransportCellular = false;
				boolean isActiveCellular = false;
				if (nc != null) {
					hasTransportCellular = nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
				}
				try {
					NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
					isActiveCellular = activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
				} catch (Throwable t) {
					AppLogger.error(t);
				}
				isCellular = hasTransportCellular | isActiveCellular;
				AppLogger.debug("isCellularNetwork hasTransportCellular: %b, isActiveCellular: %b", hasTransportCellular, isActiveCellular);
			} else {
				NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
				isCellular = info.isConnectedOrConnecting();
			}
		} catch (Throwable t) {
			AppLogger.error(t);
		}
		AppLogger.debug("isCellular:"+isCellular);
		return isCellular;
	}
	/**
	 * フローティングViewを表示できるかを返します
	 * @return フローティングViewを表示できるかチェック
	 */
	public static boolean canDrawOverlays(Context context) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;
		}
		return Settings.canDrawOverlays(context);
	}
}
