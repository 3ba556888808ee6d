/*
 * Converts between byte arrays and hexadecimal text, and formats dates as UTC timestamps. The
 * public hexEncode produces unseparated upper-case text through the private formatter. The public
 * hexDecode turns a string into its default-charset bytes before the private decoder reads them
 * two characters per byte.
 */
package kr.or.alvivik.openauth;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 공통 Utility contains
 */
public class KFTCBioOpenUtil {
	
	public static final int LOWER_CASE = 0;
	public static final int UPPER_CASE = 1;
	
	/**
	 * @param data
	 * @return hex string
	 * @throws kr.or.alvivik.openauth.KFTCBioOpenException 
	 */
	private static String hexEncode(byte[] data, int caseColumn, int spaceColumn) throws KFTCBioOpenException {
		if (data == null) {
			throw new KFTCBioOpenException("byte array is null");
		}
		
		int len = data.length;
		char high, low;
		// Data is walked in rows of 16 bytes, and the loop runs totalLine+1 times so that a final
		// partial row is included. For 20 bytes totalLine is 1: row 0 takes 16 bytes and row 1
		// takes min(16, 20-16)=4. With exactly 32 bytes the last pass gets min(16, 0)=0 and adds
		// nothing, and an empty array gives an empty string.
		int totalLine = len / 16;
		int lineElementCnt;
		StringBuffer totalHexString = new StringBuffer(256);
		for (int i = 0; i <= totalLine; i++) {
			StringBuffer lineHexString = new StringBuffer(83);
			lineElementCnt = Math.min(16, (len - (i * 16)));
			
			for (int j = 0; j < lineElementCnt; j++) {
				// The mask after the shift drops the sign extension of negative bytes: for byte -1
				// (0xFF) the shift gives -1, and the mask leaves 15, written as f.
				high = Character.forDigit((data[(i * 16) + j] >> 4) & 0xF, 16);
				low = Character.forDigit((data[(i * 16) + j] & 0xF), 16);
				// A caseColumn other than LOWER_CASE or UPPER_CASE appends no digits at all.
				if (caseColumn == LOWER_CASE) {
					lineHexString.append(Character.toLowerCase(high));
					lineHexString.append(Character.toLowerCase(low));
				} else if (caseColumn == UPPER_CASE) {
					lineHexString.append(Character.toUpperCase(high));
					lineHexString.append(Character.toUpperCase(low));
				}
				
				if (spaceColumn == 1) {
					// With spaceColumn 1, every byte is followed by a space except the last byte
					// of the whole input, so rows are joined by a space too and no space trails.
					if (!((i == totalLine) && (j == lineElementCnt - 1))) {
						lineHexString.append(" ");
					}
				}
			}
			
			totalHexString.append(lineHexString.toString());
		}

		return totalHexString.toString();
	}
	
	/**
	 * @param data
	 * @return byte array
	 * @throws kr.or.alvivik.openauth.KFTCBioOpenException 
	 */
	private static byte[] hexDecode(byte[] data) throws KFTCBioOpenException {
		if (data == null) {
			throw new KFTCBioOpenException("byte array is null");
		}
		
		// Two characters make one byte, so odd-length input is rejected; empty input gives an
		// empty array.
		if (data.length % 2 == 1) {
			throw new KFTCBioOpenException("byte array is invalid");
		}
		
		byte[] decodeData = new byte[data.length / 2];
		
		for (int i = 0; i < data.length; i += 2) {
			int temp = 0;
			// Each character is read by its ASCII code: at or above 0x61 as a lower-case letter,
			// at or above 0x41 as an upper-case letter, otherwise as a decimal digit. For "3F",
			// 0x33 gives 3, which is shifted to 48, and 0x46 gives 15, so the byte is 63.
			if (data[i] >= 0x61) {
				temp += (data[i] - 0x61 + 10);
			} else if (data[i] >= 0x41) {
				temp += (data[i] - 0x41 + 10);
			} else {
				temp += (data[i] - 0x30);
			}
			temp = temp << 4;
			
			if (data[i + 1] >= 0x61) {
				temp += (data[i + 1] - 0x61 + 10);
			} else if (data[i + 1] >= 0x41) {
				temp += (data[i + 1] - 0x41 + 10);
			} else {
				temp += (data[i + 1] - 0x30);
			}
			
			decodeData[i / 2] = (byte) temp;
		}
		return decodeData;
	}
	
	/**
	 * @param date
	 * @return String
	 */
	public static String generateDateString(Date date) {
		// The Z pattern prints the zone offset, which is +0000 once the UTC zone is set below.
		DateFormat date_format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
		String resultString = null;
		
		if (date == null) {
			return null;
		}
		
		if (date != null) {
			date_format.setTimeZone(TimeZone.getTimeZone("UTC"));
			resultString = date_format.format(date);
		}

		return resultString;
	}
	
	/**
	 * @param data
	 * @return byte array
	 * @throws kr.or.alvivik.openauth.KFTCBioOpenException 
	 */
	public static byte[] hexDecode(String data) throws KFTCBioOpenException {
		if (data == null) {
			throw new KFTCBioOpenException("input string is null");
		}
		// A null string is rejected here before the byte-array overload is reached.
		return hexDecode(data.getBytes());
	}
	
	/**
	 * @param data
	 * @return hex string
	 * @throws kr.or.alvivik.openauth.KFTCBioOpenException 
	 */
	public static String hexEncode(byte[] data) throws KFTCBioOpenException {
		return hexEncode(data, UPPER_CASE, 0);
	}
}
