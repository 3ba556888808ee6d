package com.telsarix.v3mobileplus.interfaces;

import android.content.Context;

import com.telsarix.v3mobileplus.secureview.SecureViewApplication;
import com.telsarix.v3mobileplus.secureview.SecureViewManager;

/**
 * SecureViewController.java
 * 
 * SecureView 인터페이스 컨트롤러 클래스
 */
public class SecureViewController extends SecureViewManager {
    
    /**
     * SECUREVIEW_OPTION holds one of these values. Each setter below stores the matching number,
     * and removal stores -1.
     */
    public final static int SECUREVIEW_VIEW_DETECT_BOTH = 0;
    public final static int SECUREVIEW_VIEW_ONLY = 1;
    public final static int SECUREVIEW_DETECT_ONLY = 2;
    public final static int SECUREVIEW_UNUSED = -1;
    private static Context mCtx;
    /**
     * mCtx is assigned only on the call that creates the instance. Contexts passed on later calls
     * are not stored.
     */
    private static volatile SecureViewController instance;
    private final Utils utils = new Utils();
    private int SECUREVIEW_OPTION = -1;
    
    private SecureViewController() { }
    
    /**
     * SecureViewController 객체를 생성하고, 인스턴스를 반환하는 메소드.
     * 
     * @param context
     *			  SecureViewController 모듈을 호출하는 액티비티에 대한 Context
     * @return SecureViewController Instance.
     */
    public static SecureViewController getInstance(Context context) {
    	if(instance == null) {
    		synchronized (SecureViewController.class) {
    			if(instance == null) {
    				mCtx = context;
    				instance = new SecureViewController();
    			}
    		}
    	}
    	return instance;
    }
    
    private void setSecureViewOption(int option) {
    	SECUREVIEW_OPTION = option;
    }
    
    public int getSecureViewOption() {
    	return SECUREVIEW_OPTION;
    }
    
    /**
     * SecureView를 적용하기 위한 메소드, 탐지/차단 기능을 모두 사용한다.
     * 
     * @return SecureView 적용 결과를 반환한다.
     */
    public int setSecureView() {
    	try{
    		// Returns 112 without changing any state when the installed package is at or below the
    		// secure-view version in Utils. This includes the package not being installed.
    		if(utils.isV3MPLowerVersionForSecureView(mCtx)) {
    			// v3mobileplus need update to use secureview.
    			return 112;
    		}
    		setSecureViewOption(0);
        	// Arguments are detect, check, block. The camera check is always off in these entry
        	// points.
        	setSecureViewWithOptions(true, false, true);
        	return 0;
    	} catch(Exception e) {
    		// Any exception is reduced to -1 without changing the return for partial work already
    		// done.
    		return -1;
    	}
    }
    
    /**
     * 차단 기능만 사용하는 방식의 SecureView를 적용하기 위한 메소드.
     * 
     * @return SecureView 적용 결과를 반환한다.
     */
    public int setSecureViewOnly() {
    	try{
    		if(utils.isV3MPLowerVersionForSecureView(mCtx)) {
    			// v3mobileplus need update to use secureview.
    			return 112;
    		}
        	setSecureViewOption(1);
    		setSecureViewWithOptions(false, false, true);
        	return 0;
    	} catch(Exception e) {
    		e.printStackTrace();
    		return -1;
    	}
    }
    
    /**
     * 탐지 기능만 사용하는 방식의 SecureView를 적용하기 위한 메소드.
     * 
     * @return SecureView 적용 결과를 반환한다.
     */
    public int setSecureViewDetectOnly() {
    	try{
    		if(utils.isV3MPLowerVersionForSecureView(mCtx)) {
    			// v3mobileplus need update to use secureview.
    			return 112;
    		}
        	setSecureViewOption(2);
        	setSecureViewWithOptions(true, false, false);
        	
        	return 0;
    	} catch(Exception e) {
    		e.printStackTrace();
    		return -1;
    	}
    }
    
    /**
     * SecureView 적용시 차단 SecureView와/또는 탐지 SecureView를 사용할 수 있는 메소드.
     *
     * @param detect
     *			   탐지 SecureView 적용 여부
     * @param check
     *			   카메라 접근 기능 사용시 카메라에 대한 접근여부를 지정
     * @param block
     *			   차단 SecureView 적용 여부
     */
    private void setSecureViewWithOptions(boolean detect, boolean check, boolean block) {
    	super.setWithOptions(mCtx, detect, check, block);
    } 
    
    /**
     * 설정한 SecureView를 해제하기 위한 메소드.
     * 
     * @return SecureView 해제 결과를 반환한다.
     */
    public int removeSecureView() {
    	try{
    		if(utils.isV3MPLowerVersionForSecureView(mCtx)) {
    			// v3mobileplus need update to use secureview.
    			return 112;
    		}
    		// The option is reset before the calls below. If they throw, it still reads -1 while
    		// -1 is returned.
    		setSecureViewOption(-1);
    		// Detection on the V3MobilePlus side is set to true before the local views are
    		// removed.
    		V3MobilePlusCtl.getInstance(mCtx).setSecureViewDetection(true);
    		super.remove(mCtx);
    		return 0;
    	} catch(Exception e) {
    		e.printStackTrace();
    		return -1;
    	}
    }
    
    /**
     * 차단정책에 적용하지 않을 클래스를 매개변수로 넘겨 예외처리 되게 하는 메소드.
     * 
     * @param except
     *				 예외처리 할 액티비티 클래스명
     *				 가변변수로서 여러개 액티비티 클래스를 한번에 전달 가능
     *
     * @return 예외처리 적용 결과를 반환한다.
     */
    public int exceptSecureView(Class ... except) {
    	try{
    		if(utils.isV3MPLowerVersionForSecureView(mCtx)) {
    			// v3mobileplus need update to use secureview.
    			return 112;
    		}
    		super.except(mCtx, except);
    	} catch(Exception e) {
    		e.printStackTrace();
    		return -1;
    	}
    	
    	return 0;
    }
    
    /**
     * 현재 MPL에 설정된 DeviceId를 반환하는 메소드.
     * 
     * @return 현재 MPL에 설정된 DeviceId값을 반환한다.
     */
    public int getDeviceId() {
    	return super.getDeviceId(mCtx);
    }
    
    /**
     * DeviceId 값을 저장하고 MPL용 SecureView를 다시 초기화하는 메소드
     * 
     * @param drawableId
     *			   저장할 DeviceId 값
     */
    public void setDeviceId(int drawableId) {
    	super.setDeviceId(mCtx, drawableId);
    	// Stores the value locally first, then reinitialises the MPL secure view so the new id is
    	// used.
    	SecureViewApplication.getInstance().initSecureViewforMPL();
    }
    
    /**
     * V3MobilePlus에 SecureView DeviceId 값을 설정하는 메소드
     * 
     * @param drawableId 
     * 				설정할 DeviceId 값
     * @return 설정 결과 코드
     */
    public int setMPLDeviceId(int drawableId) {
    	// Unlike setDeviceId, this sends the id to V3MobilePlus through V3MobilePlusCtl and
    	// returns that call's result code.
    	return V3MobilePlusCtl.getInstance(mCtx).setSecureViewDeviceId(drawableId);
    }
    
}
