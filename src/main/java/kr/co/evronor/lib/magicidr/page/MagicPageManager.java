/*
 * Keeps the ordered list of captured pages as one shared instance, together with the JPEG quality
 * and DPI that MagicPage.transformPerspective reads. Removing pages deletes their files. clear
 * only empties the list and drops the instance, so a later getInstance starts again with the
 * default settings. Marking the session complete deletes every page's temp file.
 */
package kr.co.evronor.lib.magicidr.page;

import java.util.ArrayList;

import kr.co.raldalio.debug.DLog;
import kr.co.raldalio.utils.ABFileUtils;
import kr.co.evronor.lib.magicidr.IDRConfig;

public class MagicPageManager {
	
	private static MagicPageManager instance;

	private MagicPageManager(){}
	
	public static MagicPageManager getInstance(){
		if(instance == null){
			instance = new MagicPageManager();
		}
		return instance;
	}
	
	//----------------------------------------------------------------       
	
	private ArrayList<MagicPage>magicPages;
	private int quality, dpi;
	private boolean isComplete;

	{
		magicPages = new ArrayList<MagicPage>();
		quality = IDRConfig.DEFAULT_JPG_QUALITY;
		isComplete = false;
	}
	
	public void add(MagicPage magicPage){
		magicPages.add(magicPage);
	}
	
	public void remove(int index){
		if(index >= 0 && index < magicPages.size()){
			// Out-of-range indexes are ignored silently.
			remove(magicPages.get(index));
		}
	}
	
	public void remove(MagicPage magicPage){
		if(magicPage == null){
			return;
		}
		magicPage.removeDataFiles();
		magicPages.remove(magicPage);
	}
	
	public void removeAll(){
		for(MagicPage magicPage : magicPages){
			magicPage.removeDataFiles();
		}
		magicPages.clear();
	}
	
	public MagicPage get(int index){
		if(index >= 0 && index < magicPages.size()){
			return magicPages.get(index);
		}
		return null;
	}
	
	public MagicPage last(){
		int size = magicPages.size();
		if(size == 0){
			return null;
		}
		return magicPages.get(size-1);
	}

	public ArrayList<MagicPage> getAll() {
		 // Returns the live list, so changes made by the caller affect the manager.
		 return magicPages;
	}
	
	public int getSize(){
		return magicPages.size();
	}

	public ArrayList<String> getElapsedTimes() {
		ArrayList<String> elapsedTimes = new ArrayList<String>();
		for(MagicPage magicPage : magicPages){
			 elapsedTimes.add(magicPage.getTransformDt() + "");
		}
		return elapsedTimes;
	}
	
	public ArrayList<String> getResultFiles() {
		ArrayList<String> resultFiles = new ArrayList<String>();
		float detectDtSum = 0f;
		float transformDtSum = 0f;
		for(MagicPage magicPage : magicPages){
			resultFiles.add(magicPage.getResultFile());
			detectDtSum += magicPage.getDetectDt();
			transformDtSum += magicPage.getTransformDt();
		}
		 // With no pages, both averages are 0 divided by 0 and log NaN.
		 DLog.i("detect dt = " + detectDtSum/magicPages.size());
		 DLog.i("transform dt = " + transformDtSum/magicPages.size());
		 return resultFiles;
	}
	
	public void clear(){
		// Page files are not deleted here, unlike removeAll.
		magicPages.clear();
		instance = null;
	}
	
	public void setJpgQuality(int quality) {
		this.quality = quality;
	}
	
	public int getJpgQuality() {
		return quality;
	}
	
	public void setDpi(int dpi) {
		this.dpi = dpi;
	}
	
	public int getDpi() {
		return dpi;
	}
	
	private void removeTempFiles(){
		for(MagicPage magicPage : magicPages){
			ABFileUtils.removeFile(magicPage.getTempFile());
		}
	}

	public void setIsComplete(boolean isComplete) {
		// Temp files are deleted whichever value is passed.
		removeTempFiles();
		this.isComplete = isComplete;
	}

	public boolean isComplete(){
		return isComplete;
	}
}
