/*
 * Provides version checks on an installed package, a USB-state check and an ADB-setting check.
 * Both version checks return true when the package is missing, when a lookup fails, or when
 * versionCode is at or below the method's threshold.
 */
package com.telsarix.v3mobileplus.interfaces;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public class Utils {
	public Utils(){
		
	}
	
	public boolean isV3MPLowerVersion(Context context){
		// Starts as true, so any exception, including NameNotFoundException for an absent package,
		// leaves the answer true.
		boolean version = true;
		try {
			PackageInfo pi = getMplPackageInfo(context);
			int versionCode = (pi != null) ? pi.versionCode : 0;
			// For example, versionCode 1964 gives true and 1965 gives false.
			if (versionCode <= 1964) {
				version = true;
			} else {
				version = false;
			}
		}catch (Exception e) {
			
		}
		return version;
	}
	
	public boolean isV3MPLowerVersionForSecureView(Context context){
		boolean version = true;
		try {
			PackageInfo pi = getMplPackageInfo(context);
			int versionCode = (pi != null) ? pi.versionCode : 0;
			// Same rule with a higher cutoff: 2031 gives true and 2032 gives false.
			if (versionCode <= 2031) {
				version = true;
			} else {
				version = false;
			}
		}catch (Exception e) {
			
		}
		return version;
	}
	
	private PackageInfo getMplPackageInfo(Context context) throws PackageManager.NameNotFoundException {
		PackageManager pm = context.getPackageManager();
		PackageInfo pi = pm.getPackageInfo("com.telsarix.v3mobileplus",
						PackageManager.GET_META_DATA);
		
		return pi;
	}
	
	/*
	 * USB 연결 여부 확인
	 * */
	public boolean isUsbConnected(Context context){
		// Registering a null receiver only returns the last sticky broadcast for this action, or
		// null if none exists, and leaves no receiver to unregister.
		Intent intent = context.registerReceiver(
                null,
                new IntentFilter("android.hardware.usb.action.USB_STATE")
        );
		// A missing intent, missing extras or an absent "connected" extra all count as not
		// connected.
		if(intent != null && intent.getExtras() != null && intent.getExtras().getBoolean("connected")){
			return true;
		} else {
			return false;
		}
	}
	
	/*
	 * USB 디버깅 사용 여부 확인
	 * */
	public boolean isDebugEnable(Context context){
		// Returns true when ADB_ENABLED is nonzero; a missing setting reads as 0 and gives false.
		boolean ret = false;
		int sdkVersion = Build.VERSION.SDK_INT;
    	if(sdkVersion <= 16){
    		 ret = !(Settings.Secure.getInt(context.getContentResolver(),  
    	                Settings.Secure.ADB_ENABLED , 0) == 0 );
    	}else{
			ret = !(Settings.Secure.getInt(context.getContentResolver(),
				Settings.Secure.ADB_ENABLED , 0) == 0 );
    	}
		return ret;
	}
}
