/*
 * Checks files under the app's files directory against signed digests. Each verify method first
 * compares a whole-file digest of one fixed file, from computeFileHashHex, with an expected value.
 * It then fills hashes by running computePartialHash over every entry of paths. For each index it
 * reads a hex-encoded signature file, checks its length, decodes it and passes the hash and the
 * decoded bytes to verifyRecord. That method tries an RSA key built in code, then a key file read
 * through the crypto package. computeHashes must run before hashes is read.
 */
package com.solrelia.smartmedic;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.dalleria.mvaccine.crypto.PaddedRsaCodec;
import com.dalleria.mvaccine.crypto.CryptoException;
import com.dalleria.mvaccine.crypto.CryptoRecord;
import com.dalleria.mvaccine.crypto.HexCodec;
import com.dalleria.mvaccine.crypto.IntArrayParser;
import com.solrelia.smartmedic.core.AutoConnections;
import com.solrelia.smartmedic.core.Constants;
import com.solrelia.smartmedic.core.Util;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

/**
 * Each instance pairs one array of paths with, after computeHashes, a parallel array of their hash
 * strings.
 */
public final class CheckIntegrity {

	/**
	 * Null until computeHashes runs; then it has the same length and order as paths, with an empty
	 * string for any file that could not be hashed.
	 */
	public String[] hashes;

	/**
	 * Set by the constructor to the caller's array reference.
	 */
	public String[] paths;

	/**
	 * Hashes a file. Small files are hashed whole; larger ones are sampled
	 * with one 40 KiB block each from the start, near the middle and the end.
	 */
	public String computePartialHash(String path) {

		File file;
		FileInputStream fis = null;
		// 4096 * 10 equals 1024 * 40, so every "countRead == 1024 * 40" check below means the
		// buffer is full.
		byte[] data = new byte[4096 * 10];
		MessageDigest digester = null;
		// Stays empty, and is returned as is, when the file is missing or cannot be opened.
		String decodedHash = "";

		new HexCodec();

		file = new File(path);
		if(!file.exists()){
			return decodedHash;
		}

		try {
			fis = new FileInputStream(file);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}

		if (fis == null) {
			return decodedHash;
		}

		try {
			// The digest algorithm name comes from IntArrayParser.decode; if no provider has it,
			// the catch below returns an empty string.
			digester = MessageDigest.getInstance(IntArrayParser.decode(""));

			boolean foldBigFile = true;
			// 4096 * 30 is 122880 bytes, so files of that size or smaller go to the whole-file
			// branch.
			if(file.length() <= 4096*30){
				foldBigFile = false;
			}
			if (foldBigFile) {
				int readLen = 0;

				// Reads repeat until 40960 bytes are gathered in data, and only then is the block
				// fed to the digest. If the stream ends first, the loop exits and this block adds
				// nothing.
				readLen = fis.read(data, 0, 4096 * 10);
				int countRead = 0;
				countRead += readLen;
				while (readLen != -1) {
					if (countRead == 1024 * 40) {
						digester.update(data, 0, countRead);
					}
					if (countRead == 1024 * 40) {
						break;
					}

					readLen = fis.read(data, countRead, 4096 * 10 - countRead);
					countRead += readLen;
				}
				countRead = 0;

				// The int cast applies to the length before halving. For a 200000-byte file this
				// gives 100000 - 20480 = 79520.
				int skipFileSize = (int) file.length() / 2 - 4096 * 5;
				// InputStream.skip moves from the current position, which is already past the
				// first block. In the example, 40960 + 79520 puts the second read at offset
				// 120480.
				fis.skip(skipFileSize);
				readLen = fis.read(data, 0, 4096 * 10);
				// Same gather-then-hash loop as the first block. Here countRead is increased at
				// the top of each pass instead of after each read.
				while (readLen != -1) {
					countRead += readLen;

					if (countRead == 1024 * 40) {
						digester.update(data, 0, countRead);
					}

					if (countRead == 1024 * 40) {
						break;
					}

					readLen = fis.read(data, countRead, 4096 * 10 - countRead);
				}
				countRead = 0;

				// The offset is again relative to where the middle block ended, not to the start
				// of the file.
				fis.skip((int) (file.length() - (skipFileSize + 4096 * 10) - 4096 * 20));
				readLen = fis.read(data, 0, 4096 * 10);
				while (readLen != -1) {
					countRead += readLen;

					if (countRead == 1024 * 40) {
						digester.update(data, 0, countRead);
					}

					if (countRead == 1024 * 40) {
						break;
					}

					readLen = fis.read(data, countRead, 4096 * 10 - countRead);
				}
			} else {
				int readLen = 0;

				// Small files are streamed whole, hashing each read chunk at its actual length.
				while ((readLen = fis.read(data)) != -1) {
					digester.update(data, 0, readLen);
				}
			}

			// The result is uppercase hex, which the callers compare or sign as a string.
			decodedHash = HexCodec.bytesToUpperHex(digester.digest());

		} catch (IOException e) {
			e.printStackTrace();
			return "";
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return "";
		} finally {
			// Runs on every exit from the try, including the two catch returns, so the stream is
			// closed in each case.
			Util.close(fis);
		}

		return decodedHash;
	}

	public CheckIntegrity(String[] paths) {
		this.paths = paths;
	}

	/**
	 * Always returns true. A file that is missing or unreadable gets an empty string in its slot
	 * rather than stopping the loop.
	 */
	public boolean computeHashes() {
		hashes = new String[paths.length];

		for (int i = 0; i < paths.length; i++) {
			String fileHash = computePartialHash(paths[i]);
			hashes[i] = new String(fileHash);
		}
		return true;
	}

	/**
	 * Returns null when the file is missing or cannot be opened; otherwise returns an array sized
	 * to the file length.
	 */
	public byte[] readFileBytes(String path) {
		File file;
		FileInputStream fis = null;

		file = new File(path);
		if(!file.exists()){
			return null;
		}
		
		try {
			fis = new FileInputStream(file);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}

		if (fis == null) {
			return null;
		}

		// The length is cast to int, so the whole file is expected to fit in one array.
		int fileSize = (int) file.length();
		byte[] data = new byte[fileSize];

		try {
			// A single read call fills the array.
			fis.read(data, 0, fileSize);
		} catch (IOException e) {
			e.printStackTrace();
			// On a read error the array is still returned as allocated.
			return data;
		} finally {
			Util.close(fis);
		}

		return data;
	}

	/**
	 * Hashes the single entry dirname and checks it against the signature file at path. The loop
	 * therefore runs once.
	 */
	public static boolean verifyFile(Context ctxt, String dirname, String path, boolean hasSig)
	{
		String appDir = ctxt.getFilesDir().getAbsolutePath()+"";
		byte[] rawFileData = null;

		CheckIntegrity checkFiles = new CheckIntegrity(new String[] { dirname });

		// This gate comes first, so no per-file hash is computed unless this digest matches. The
		// comparison ignores case.
		String hexDigest = checkFiles.computeFileHashHex(appDir + IntArrayParser.decode(""));
		
		if (!hexDigest.equalsIgnoreCase(AutoConnections.decode("")))
		{
			VLog.log("",IntArrayParser.decode("")+checkFiles.computeFileHashHex(appDir +AutoConnections.decode("")));
			return false;
		}

		VLog.log("",IntArrayParser.decode(""));
		checkFiles.computeHashes();

		VLog.log("",AutoConnections.decode(""));

		for (int i = 0; i < checkFiles.hashes.length; i++) {
			VLog.log("",IntArrayParser.decode("")+ path);
			
			rawFileData = checkFiles.readFileBytes(path);

			VLog.log("",AutoConnections.decode("")+rawFileData);
			
			if (rawFileData == null) {
				return false;
			}
			// Hex doubles the length: 1024 hex characters decode to a 512-byte record when hasSig
			// is true, and 512 characters decode to 256 bytes otherwise.
			if (hasSig && rawFileData.length != 1024) { 
				return false;
			} else if (!hasSig && rawFileData.length != 512) { 
				return false;
			}

			byte[] decodedData = HexCodec.hexToBytes(rawFileData);

			if (decodedData == null) {
				return false;
			}
			if (hasSig && decodedData.length != 512) { 
				return false;
			} else if (!hasSig && decodedData.length != 256) { 
				return false;
			}

			// verifyRecord returns 0 only on success. Any other value fails the whole check at
			// once.
			if (checkFiles.verifyRecord(checkFiles.hashes[i],
					HexCodec.hexToBytes(rawFileData), ctxt) != 0) {

				VLog.log("",IntArrayParser.decode("")+rawFileData);
				VLog.log("", AutoConnections.decode("") + i + IntArrayParser.decode("") + checkFiles.hashes[i]);
				return false;
			} else {

				VLog.log("",AutoConnections.decode("")+ rawFileData);
				VLog.log("",IntArrayParser.decode("")+ i + AutoConnections.decode("") + checkFiles.hashes[i]);
			}

		}

		return true;
	}


	/**
	 * hasSig picks the file set. filePaths is paired with the signature files in filePaths32, and
	 * filePaths64 with those in filePaths6432, index for index.
	 */
	public static boolean verifyDefaultFiles(Context ctxt, boolean hasSig)
	{
		String appDir = ctxt.getFilesDir().getAbsolutePath()+"";

		if (Build.CPU_ABI.contains(AutoConnections.decode(""))){
			IntArrayParser.decode("");
		}
		byte[] rawFileData = null;

		String[] filePaths = {
				appDir + AutoConnections.decode("")
		};

		String[] filePaths32 = {
				appDir + IntArrayParser.decode("")
		};

		String[] filePaths64 = {
				appDir + AutoConnections.decode("")
		};
		String[] filePaths6432 = {
				appDir + IntArrayParser.decode("")
		};

		CheckIntegrity checkFiles = null;

		// Only the chosen array is hashed; its length sets how many signature files are read
		// below.
		if(hasSig){ 
			checkFiles = new CheckIntegrity(filePaths);
		}else{ 
			checkFiles = new CheckIntegrity(filePaths64);
		}

		// If this file is missing, computeFileHashHex returns an empty string, which is then
		// compared like any other digest.
		String hexDigest = checkFiles.computeFileHashHex(appDir + AutoConnections.decode(""));
		if (!hexDigest.equalsIgnoreCase(IntArrayParser.decode("")))
		{
			if(Constants.debug)Log.d("",AutoConnections.decode("")+checkFiles.computeFileHashHex(appDir +IntArrayParser.decode("")));
			return false;
		}

		if(Constants.debug)Log.d("",AutoConnections.decode(""));
		checkFiles.computeHashes();

		if(Constants.debug)Log.d("",IntArrayParser.decode(""));

		for (int i = 0; i < checkFiles.hashes.length; i++) {
			if(Constants.debug){
				if(hasSig){ 
					Log.d("",AutoConnections.decode("")+filePaths32[i]);
				}else{ 
					Log.d("",IntArrayParser.decode("")+filePaths6432[i]);
				}
			}
			if(hasSig){ 
				// The signature array must have at least as many entries as the hashed array,
				// since it is indexed by i.
				rawFileData = checkFiles.readFileBytes(filePaths32[i]);
			}else{ 
				rawFileData = checkFiles.readFileBytes(filePaths6432[i]);
			}

			if(Constants.debug)Log.d("",AutoConnections.decode("")+rawFileData);
			
			if (rawFileData == null) {
				return false;
			}
			// Both the raw hex length and the decoded length are checked, so a file of the right
			// size with bad hex still fails when hexToBytes returns null.
			if (hasSig && rawFileData.length != 1024) { 
				return false;
			} else if (!hasSig && rawFileData.length != 512) { 
				return false;
			}

			byte[] decodedData = HexCodec.hexToBytes(rawFileData);

			if (decodedData == null) {
				return false;
			}
			if (hasSig && decodedData.length != 512) { 
				return false;
			} else if (!hasSig && decodedData.length != 256) { 
				return false;
			}

			if (checkFiles.verifyRecord(checkFiles.hashes[i],
					HexCodec.hexToBytes(rawFileData), ctxt) != 0) {

				if(Constants.debug)Log.d("",IntArrayParser.decode("")+rawFileData);
				if(Constants.debug)Log.d("", AutoConnections.decode("")+i + IntArrayParser.decode("") + checkFiles.hashes[i]);
				return false;
			} else {

				if(Constants.debug)Log.d("",AutoConnections.decode("")+ rawFileData);
				if(Constants.debug)Log.d("",IntArrayParser.decode("")+ i + AutoConnections.decode("") + checkFiles.hashes[i]);
			}

		}

		return true;
	}


	/**
	 * Like verifyDefaultFiles, but with two entries per array. dirname is part of the second
	 * hashed path, and the second hashed path in each pair is checked against the signature path
	 * at the same index.
	 */
	public static boolean verifyFiles(Context ctxt, String dirname, boolean hasSig)
	{
		String appDir = ctxt.getFilesDir().getAbsolutePath()+"";
		String oabiName = "";
		
		// Build.CPU_ABI is the device's primary ABI string. When it matches, oabiName is inserted
		// into the second signature path used when hasSig is true.
		if (Build.CPU_ABI.contains(IntArrayParser.decode("")))
		{
			oabiName = AutoConnections.decode("");
		}
		byte[] rawFileData = null;

		String[] filePaths = {
				appDir + IntArrayParser.decode(""),
				appDir + AutoConnections.decode("")+dirname+IntArrayParser.decode("")
		};

		String[] filePaths32 = {
				appDir + AutoConnections.decode(""),
				appDir + IntArrayParser.decode("")+oabiName+AutoConnections.decode("")
		};

		String[] filePaths64 = {
				appDir + IntArrayParser.decode(""),
				appDir + AutoConnections.decode("")+dirname+IntArrayParser.decode("")
		};
		String[] filePaths6432 = {
				appDir + AutoConnections.decode(""),
				appDir + IntArrayParser.decode("")+dirname+AutoConnections.decode("")
		};

		CheckIntegrity checkFiles = null;

		if(hasSig){ 
			checkFiles = new CheckIntegrity(filePaths);
		}else{ 
			checkFiles = new CheckIntegrity(filePaths64);
		}

		String hexDigest = checkFiles.computeFileHashHex(appDir + IntArrayParser.decode(""));
		if (!hexDigest.equalsIgnoreCase(AutoConnections.decode("")))
		{
			if(Constants.debug)Log.d("",IntArrayParser.decode("")+checkFiles.computeFileHashHex(appDir +AutoConnections.decode("")));
			return false;
		}

		if(Constants.debug)Log.d("",IntArrayParser.decode(""));
		checkFiles.computeHashes();

		if(Constants.debug)Log.d("",AutoConnections.decode(""));

		// Runs twice, once for each path pair. The first failure returns false; true comes only
		// after both pass.
		for (int i = 0; i < checkFiles.hashes.length; i++) {
			if(Constants.debug){
				if(hasSig){ 
					Log.d("",IntArrayParser.decode("")+filePaths32[i]);
				}else{ 
					Log.d("",AutoConnections.decode("")+filePaths6432[i]);
				}
			}
			if(hasSig){ 
				rawFileData = checkFiles.readFileBytes(filePaths32[i]);
			}else{ 
				rawFileData = checkFiles.readFileBytes(filePaths6432[i]);
			}

			if(Constants.debug)Log.d("",IntArrayParser.decode("")+rawFileData);
			
			if (rawFileData == null) {
				return false;
			}
			if (hasSig && rawFileData.length != 1024) { 
				return false;
			} else if (!hasSig && rawFileData.length != 512) { 
				return false;
			}

			byte[] decodedData = HexCodec.hexToBytes(rawFileData);

			if (decodedData == null) {
				return false;
			}
			if (hasSig && decodedData.length != 512) { 
				return false;
			} else if (!hasSig && decodedData.length != 256) { 
				return false;
			}

			if (checkFiles.verifyRecord(checkFiles.hashes[i],
					HexCodec.hexToBytes(rawFileData), ctxt) != 0) {

				if(Constants.debug)Log.d("",AutoConnections.decode("")+rawFileData);
				if(Constants.debug)Log.d("", IntArrayParser.decode("")+i + AutoConnections.decode("") + checkFiles.hashes[i]);
				return false;
			} else {

				if(Constants.debug)Log.d("",IntArrayParser.decode("")+ rawFileData);
				if(Constants.debug)Log.d("",AutoConnections.decode("")+ i + IntArrayParser.decode("") + checkFiles.hashes[i]);
			}

		}

		return true;
	}

	/**
	 * Verifies the signature in the second half of the record; if that fails,
	 * falls back to the key file under the files directory and the first half.
	 * Returns 0 on success.
	 */
	public int verifyRecord(String data, byte[] record,Context ctxt) {
		String appDir = ctxt.getFilesDir().getAbsolutePath()+"";
		int decodeSuccess = 0;

		String keySubPath = AutoConnections.decode("");
		String keyFilePath = appDir + keySubPath;
		
		// The record must hold at least 256 bytes; a shorter one makes arraycopy throw before the
		// try block.
		byte[] sig = new byte[256];
		byte[] salt = new byte[256];

		System.arraycopy(record, 0, sig, 0, 256);

		// A 256-byte record leaves salt all zero and cannot pass the first check, which needs 512
		// bytes, so it goes straight to the key-file path.
		if (record.length == 512) {
			System.arraycopy(record, 256, salt, 0, 256);
		}

		try {
			// Besides the record length, this path also needs API level 24 or higher. On older
			// devices decodeSuccess becomes -1 and the fallback runs.
			if (record.length == 512 && Build.VERSION.SDK_INT >= 24) {

				// Modulus and exponent are parsed from base-16 strings into an RSAPublicKeySpec.
				BigInteger modulus = new BigInteger(IntArrayParser.decode(""), 16);
				BigInteger pubExponent = new BigInteger(AutoConnections.decode(""), 16);

				RSAPublicKeySpec rsaPubKeySpec = new RSAPublicKeySpec(
						modulus, pubExponent);

				KeyFactory keyFactory = KeyFactory.getInstance(IntArrayParser.decode(""));

				RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(rsaPubKeySpec);

				Signature verifier = Signature.getInstance(AutoConnections.decode(""));
				verifier.initVerify(publicKey);
				// The signed message is the hash string's bytes in the platform default charset.
				// For uppercase hex this matches ASCII.
				verifier.update(data.getBytes());

				if (!verifier.verify(salt)) {
					decodeSuccess = -1;
				}
			} else {
				decodeSuccess = -1;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			decodeSuccess = -1;
		}

		if (decodeSuccess != 0) {
			File keyFile = new File(keyFilePath);
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(keyFile);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				// With no key file the fallback cannot run, so -1 is returned.
				return decodeSuccess;
			}
			DataInputStream dis = new DataInputStream(fis);
			// readFully either fills the whole buffer or throws. The error is only printed, and
			// the buffer is still parsed below.
			byte[] keyData = new byte[(int) keyFile.length()];
			try {
				dis.readFully(keyData);
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				dis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			CryptoRecord keyRecord;
			try {
				keyRecord = new CryptoRecord(keyData);
			} catch (CryptoException e) {
				e.printStackTrace();
				return decodeSuccess;
			}
			try {
				// The codec checks the first 256 bytes against the same hash string; its return
				// value becomes the result. A CryptoException leaves the earlier -1 in place.
				decodeSuccess = new PaddedRsaCodec().verifyPublic(keyRecord.getKey(), data.getBytes(), sig);
			} catch (CryptoException e) {
				e.printStackTrace();
			}
		}
		new HexCodec();
		return decodeSuccess;
	}

	/**
	 * Unlike computePartialHash, this reads and digests the whole file in one pass. It returns an
	 * empty string when the file is missing or the decoded algorithm name is unavailable.
	 */
	public String computeFileHashHex(String path)
	{
		String retValue = "";
		byte[] fileData = readFileBytes(path);

		if(fileData == null){
			return retValue;
		} else {
			byte[] digestBytes = null;
			MessageDigest digester = null;

			try {
				// The algorithm name comes from AutoConnections.decode, not from the decoder used
				// in computePartialHash.
				digester = MessageDigest.getInstance(AutoConnections.decode(""));
				digester.update(fileData);
				digestBytes = digester.digest();

			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}

			if (digestBytes == null) {
				retValue = "";
			} else {
				retValue = HexCodec.bytesToUpperHex(digestBytes);
			}

			return retValue;
		}
	}

	/**
	 * Deletes any existing file, creates a new one and writes content in the platform default
	 * charset. It returns false on any create, open or write error, and true otherwise.
	 */
	public static boolean writeFile(String path, String content){

		File file;

		file = new File(path);
		file.delete();

		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}


		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}

		try {
			fos.write(content.getBytes());
			fos.flush();
		} catch (IOException e) {
			return false;
		} finally {
			// Closes the stream after both success and failure.
			Util.close(fos);
		}

		return true;
	}
}
