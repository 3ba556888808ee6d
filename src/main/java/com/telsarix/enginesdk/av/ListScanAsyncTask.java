package com.telsarix.enginesdk.av;

import android.net.Uri;
import android.os.AsyncTask;

import com.telsarix.enginesdk.ATSCPolicyManager;
import com.telsarix.enginesdk.AntiVirus;
import com.telsarix.enginesdk.PrePendingTask;
import com.telsarix.enginesdk.SDCardUtils;
import com.telsarix.enginesdk.SDKCommandLog;
import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.mdti.ATSCPolicy;
import com.telsarix.enginesdk.mdti.ThreatAppInfo;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * 리스트 검사 Task
 * 검사 진행 중, Progress 를 업데이트 하기 위해  {@link AsyncTask } 로 구현 되었음 <br>
 *
 * <b>실행 순서</b>
 * <pre>
 * 시작: doInBackground -&gt; onProgressUpdate -&gt; onPostExecute :종료
 * </pre>
 *
 *
 * 이 클래스의 함수는 순서대로 호출되며 동시에 두개 이상 호출되는 것은 없다.<br>
 */
public final class ListScanAsyncTask extends AsyncTask<Void, Integer, Void> implements PrePendingTask
{
    private static final String TAG = ListScanAsyncTask.class.getSimpleName(); ///< TAG

    private static volatile ListScanAsyncTask INSTANCE = null; ///< 싱글톤으로 구현된 클래스의 인스턴스

    private static FutureTask<ATSCPolicy> policyTask = null; ///< ATSCPOlicyTask

    private final ListScanElement element;      ///< 검사 대상

    private final ListScanCallback callback;    ///< 검사 시작/종료를 알리는 Callback

    private ListScanResult scanResult;          ///< 검사 결과를 담는 그릇

    private static CountDownLatch lock;         ///< prepending tasks 에서 본 클래스를 block 시키고 unblock시키기 위해 maintain 하는 객체.

    private EngineManagerWrapper wrapper;       ///< 네이티브와 연결해주는 wrapper instance.

    private final boolean isUpdatedNeeded;      ///< Update 를 할것인가?

    private final ListScanTaskObserver taskObserver;    ///< observer

    private boolean isNativeScanning;                   ///< 검사 완료 여부 플래그

    private ScanProgressUIThread scanUIThread;          ///< 검사 진행 표시줄을 업데이트 하기 위한 Thread instance

    private int resultCode;                             ///< 검사 완료 에러 코드

    private final int SLEEP_MILLISECONDS = 300;


    private ListScanAsyncTask(ListScanElement target, boolean isUpdate, ListScanCallback callback, ListScanTaskObserver taskObserver)
    {
        this.element = target;
        this.callback = callback;
        this.wrapper = new EngineManagerWrapper(this);
        this.scanUIThread = new ScanProgressUIThread();
        this.taskObserver = taskObserver;
        this.isUpdatedNeeded = isUpdate;
    }

    @Override
    public CountDownLatch getLock() {
        return lock;
    }

    /**
     * 클래스의 싱글톤 인스턴스를 만드는 함수. <br>
     *
     * <i>위의 함수를 통해서 singleton 적으로 이미 만들어진 경우 return false;</i>
     *
     * @param target               검사 대상
     * @param isUpdateNeeded       update 필요 여부
     * @param policyTask           정책 fetch bg thread
     * @param callback             리스트 검사 보고를 받을 리스너
     * @param taskObserver         리스트 검사 주제 observer 객체.
     * @return 성공적으로 싱글톤이 생성되었는지 알리는 리턴값
     * @throws IllegalArgumentException    target 이 null 인 경우, callback 이 null 인 경우, taskObserver 가 null 인 경우.
     */
    public static boolean initialize(ListScanElement target, boolean isUpdateNeeded, FutureTask<ATSCPolicy> policyTask, ListScanCallback callback, ListScanTaskObserver taskObserver)
            throws IllegalArgumentException {
        // The null check outside the lock skips synchronization once an instance exists. The
        // volatile INSTANCE lets the second check inside the lock see a creation made by another
        // thread.
        if (INSTANCE == null) {
            synchronized (ListScanAsyncTask.class) {
                if (INSTANCE == null) {
                    // Arguments are validated only when an instance is actually created. If one
                    // already exists, the call returns false without checking them and keeps the
                    // earlier policyTask.
                    if (target == null) {
                        throw new IllegalArgumentException("ListScanElement cannot be null.");
                    }
                    if (callback == null) {
                        throw new IllegalArgumentException("ListScanCallback cannot be null.");
                    }
                    if(taskObserver == null) {
                        throw new IllegalArgumentException("TaskObserver cannot be null.");
                    }
                    ListScanAsyncTask.policyTask = policyTask;
                    INSTANCE = new ListScanAsyncTask(target, isUpdateNeeded, callback, taskObserver);
                    // Each instance gets a fresh one-count latch. onPostExecute counts it down and
                    // then sets it to null, so getLock returns null once the task has finished.
                    lock = new CountDownLatch(1);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * ListScanAsyncTask 의 인스턴스를 얻는다.
     *
     * @return ListScanAsyncTask - 실행중인 ListScanAsyncTask 가 없으면 null 인 상태로 반환된다.
     */
    public static ListScanAsyncTask getInstance()
    {

        return INSTANCE;
    }

    /**
     * AsyncTask 의 BackGround 단계에서 실행되는 함수 <br>
     * 별도의 Thread 에서 네이어티브 호출함도록 한다. <br>
     *
     * @param params Void
     * @return Void
     */
    @Override
    protected Void doInBackground(final Void... params)
    {
        this.taskObserver.prepare();

        this.scanResult = new ListScanResult();

        // This must be set before scanUIThread starts, or the progress loop would see a stopped
        // scan and exit at once.
        this.isNativeScanning = true;

        // 업데이트 기능 요청 시 MAX API 확인
        if(isUpdatedNeeded)
        {
            AntiVirus avManager = AntiVirus.getInstance();
            if(avManager == null)
            {
                resultCode = -17;
                return null;
            }

            final int checkUpdate = avManager.checkMaxAPILevel();
            if (checkUpdate != 0)
            {
                resultCode = checkUpdate;
                SDKLogger.normalLog("ListScan", "doInBackground error, Update for Max API fail.");
                return null;
            }

            // The instance is fetched again after checkMaxAPILevel. If it is null now, the scan
            // ends with -17 just as in the first check.
            avManager = AntiVirus.getInstance();
            if(avManager== null)
            {
                resultCode = -17;
                return null;
            }
        }



        this.scanUIThread.start();

        publishProgress(0, 0, 0);

        if (element.fileCollector != null)
        {
            element.fileCollector.setEngineManagerWrapper(wrapper);
        }

        // The progress thread polls the native status while this call runs. Clearing
        // isNativeScanning only after the whole block below ends its loop.
        resultCode = wrapper.scanList(element, scanResult);
        if (element.getTargetType() == 2)
        {
            excludeDownAppsFromDetectedListUri();
        }
        // This is logged before the mdti exclusions, so those exclusions show only in the mdti
        // log.
        ScanResultLogger.getInstance().writeListScanResult(resultCode, scanResult);

        // for mdti
        if(element.isMdtiScanOn())
        {
            ATSCPolicy policy = null;
            if (policyTask != null)
            {
                ATSCPolicyManager atscManager = ATSCPolicyManager.getInstance();
                if (atscManager != null)
                {
                    policy = atscManager.getPolicy(policyTask);
                    if (policy == null)
                    {
                        SDKLogger.normalLog(TAG, "no policy");
                    }
                }
            }
            // This still runs with a null policy, so local exception packages apply even when no
            // policy was fetched.
            mdtiSetExcludeForScanResult(policy);
            scanResult.mergeDownAndInstalledThreatApp();

            ScanResultLogger.getInstance().writeMdtiScanResult(resultCode, scanResult);
        }

        this.isNativeScanning = false;

        try
        {
            // Waiting here lets the progress thread publish its final values before doInBackground
            // returns. An interrupt is ignored and ends the wait early.
            this.scanUIThread.join();
        }
        catch (InterruptedException e)
        {
            //NOP
        }

        return null;
    }

    /**
     * AsyncTask 의 doInBackground 함수 실행 중에 publishProgress 로 호출 되는 함수<br>
     * 진행 상태를 (UI)표시 해 주는 부분으로써, 호출 한 클라이언트 쪽으로 정보를 전달 하는 함수
     *
     * @param values 수행중인 작업의 진행 결과 값(진행률, 완료 개수, 전체 개수)
     */
    @Override
    protected void onProgressUpdate(final Integer... values)
    {
        super.onProgressUpdate(values);

        if(this.callback == null){
            return;
        }
        // Every publishProgress call in this class passes exactly three values: percent, completed
        // count and total count.
        this.callback.onUpdateProgress(values[0], values[1], values[2]);
    }

    /**
     * AsyncTask 의 BackGound 단계 에서 수행한 에러 값을 기반으로 맨 마지막 단계에서 기록하고, 사용자에게 결과를 알려주기 위한 부분
     *
     * @param aVoid Void
     */
    @Override
    protected void onPostExecute(final Void aVoid)
    {
        super.onPostExecute(aVoid);

        SDKCommandLog commandLog = new SDKCommandLog(1, true, 9);
        commandLog.printStart();
        // 태스크 완료 시 발송
        this.taskObserver.done(0);
        this.taskObserver.send(scanResult);

        //scan 결과에 대한 송신 및 클린업 작업이 끝나면, 클라이언트로 결과를 전달 해야 함
        if (this.callback == null)
        {
            // 사용자가 콜백 함수를 지정하지 않은 경우.
            commandLog.printDone(-101);
            return;
        }

        // -100 is reported as a cancel with the partial result. Any other negative code is an
        // error, and the result is dropped after the callback.
        if (resultCode == -100)
        {
            this.callback.onCancel(resultCode, element, scanResult);
        } else if(resultCode < 0)
        {
            this.callback.onScanError(resultCode, element);
            this.scanResult = null;
        } else
        {
            this.callback.onComplete(resultCode, element, scanResult);
        }

        // 잠금 해제
        ListScanAsyncTask.lock.countDown();
        ListScanAsyncTask.lock = null;
        ListScanAsyncTask.policyTask = null;
        INSTANCE = null;
        commandLog.printDone(resultCode);
    }

    /**
     * native scan 이 끝난는지를 판별하는 함수.
     * @return 검사 종료 여부를 리턴.
     */
    private boolean isScanStopped()
    {
        return !this.isNativeScanning;
    }

    private void mdtiSetExcludeForScanResult(ATSCPolicy policy)
    {
        if (scanResult.threatAppCnt == 0)
        {
            return;
        }

        List<String> exclusionLocalList = null;
        List<String> exclusionPolicyList = null;
        int policyFlag = 0;

        if (element.mdtiExceptionList != null && element.mdtiExceptionList.length > 0)
        {
            exclusionLocalList = Arrays.asList(element.mdtiExceptionList);
        }

        if (policy != null)
        {
            policyFlag = policy.getCategoryFlag();
            if (policy.getExceptions() != null && policy.getExceptions().length > 0)
            {
                exclusionPolicyList = Arrays.asList(policy.getExceptions());
            }
        }

        if (exclusionLocalList == null && policyFlag == 0 && exclusionPolicyList == null)
        {
            SDKLogger.normalLog(TAG, "[mdtiSetExcludeForScanResult] nothing to do.");
            return;
        }

        // Only DETECT_TYPE_DETECT entries are considered. Because of the continue statements, each
        // entry is excluded at most once, so threatAppCnt drops by one per excluded app. Local
        // exceptions are checked first and never exclude severity 3.
        for (ThreatAppInfo threatAppInfo : scanResult.threatAppInfoList)
        {
            if (threatAppInfo.detectType == ThreatAppInfo.THREAT_DETECT_TYPE.DETECT_TYPE_DETECT
                    && exclusionLocalList != null
                    && threatAppInfo.severity != 3
                    && exclusionLocalList.contains(threatAppInfo.getPackageName()))
            {
                threatAppInfo.setExcluded(true);
                scanResult.threatAppCnt--;
                SDKLogger.normalLog(TAG, "exclude(local): " + threatAppInfo.getPackageName());
                continue;
            }

            // A flag of 0 or below disables category filtering. Otherwise toBeIncluded decides for
            // each category.
            if (threatAppInfo.detectType == ThreatAppInfo.THREAT_DETECT_TYPE.DETECT_TYPE_DETECT
                    && policyFlag > 0
                    && !ThreatAppInfo.toBeIncluded(policyFlag, threatAppInfo.getCategory()))
            {
                threatAppInfo.setExcluded(true);
                scanResult.threatAppCnt--;
                SDKLogger.normalLog(TAG, "exclude(policy flg): " + threatAppInfo.getPackageName());
                continue;
            }

            if (threatAppInfo.detectType == ThreatAppInfo.THREAT_DETECT_TYPE.DETECT_TYPE_DETECT
                    && exclusionPolicyList != null
                    && exclusionPolicyList.contains(threatAppInfo.getPackageName()))
            {
                threatAppInfo.setExcluded(true);
                scanResult.threatAppCnt--;
                SDKLogger.normalLog(TAG, "exclude(policy pkg): " + threatAppInfo.getPackageName());
                continue;
            }
        }
    }

    private boolean checkTargetUriIncludeDownDir()
    {
        if(element.getTargetTreeUris() == null)
            return false;

        for(int i = 0; i < element.getTargetTreeUris().length; i++)
        {
            // The entry at getDownUriIndex is skipped so that only user-chosen targets are
            // compared with the download directory.
            if(i == element.getDownUriIndex())
            {
                continue;
            }
            Uri targetUri = element.getTargetTreeUris()[i];

            // If a target is the download directory or one of its parents, the user asked to scan
            // downloads, and detections there are kept.
            if(SDCardUtils.isParentOfDownloadDirDocumentUri(element.getContext(), targetUri) ||
                    SDCardUtils.isDownloadDirDocumentUri(element.getContext(), targetUri))
            {
                SDKLogger.normalLog(ListScanAsyncTask.class.getSimpleName(), "download dir inlucde in target uri: " + targetUri);
                return true;
            }
        }

        SDKLogger.normalLog(ListScanAsyncTask.class.getSimpleName(), "download dir NOT inlucde in target uri");
        return false;
    }

    private boolean needMalwareDetect(MalwareInfo malwareInfo)
    {
        // getTargetTreeUris is not null-checked here. The only caller tests it for null first and
        // relies on short-circuit evaluation.
        for(int i = 0; i < element.getTargetTreeUris().length; i++){
            if(i == element.getDownUriIndex())
            {
                continue;
            }
            Uri targetUri = element.getTargetTreeUris()[i];

            if(SDCardUtils.isChildOfDownloadDirDocumentUri(element.getContext(), targetUri) &&
                SDCardUtils.isChildFile(element.getContext(), malwareInfo.filePath, targetUri))
            {
                SDKLogger.normalLog(ListScanAsyncTask.class.getSimpleName(), malwareInfo.filePath + " is child of " + targetUri);
                return true;
            }
        }

        SDKLogger.normalLog(ListScanAsyncTask.class.getSimpleName(), malwareInfo.filePath + " dont need to scan malware");
        return false;
    }

    private void excludeDownAppsFromDetectedListUri()
    {
        if(element.isMdtiScanOn() == true &&
            element.isScanMdtiDownDir() == true)
        {
            if(checkTargetUriIncludeDownDir())
            {
                // 사용자가 타겟으로 설정한 URI 내에 다운로드 디렉토리가 포함되어 있으니 처리 하지 않는다.
                return;
            }
            for (int i = 0; i < scanResult.detectedList.size(); i++)
            {
                MalwareInfo malwareInfo = scanResult.detectedList.get(i);
                // Only entries without a package name that lie in the download directory can be
                // removed.
                if(malwareInfo.getPkgName() == null && SDCardUtils.isInDownloadDir(malwareInfo.filePath))
                {
                    // 다운로드 디렉토리 내에 있는 파일은 detectList에서 삭제한다.
                    if (element.getTargetTreeUris() == null || !needMalwareDetect(malwareInfo))
                    {
                        SDKLogger.normalLog(ListScanAsyncTask.class.getSimpleName(), "exclude from detectedList: " + malwareInfo.filePath);
                        // The index is stepped back after remove so the element shifted into slot
                        // i is not skipped. detectedCnt is kept in step with the list size.
                        scanResult.detectedList.remove(i);
                        scanResult.detectedCnt--;
                        i--;
                    }
                }

            }
        }
    }

    /**
     * 검사 진행 Thread 클래스 <br>
     * AsyncTask 의 {@link AsyncTask#doInBackground(Object[])} 단계가 끝나기 전까지<br>
     * AsyncTask 의 {@link AsyncTask#onProgressUpdate(Object[])} 를 이용하여 진행 율과 개수를 업데이트 한다.
     */
    private class ScanProgressUIThread extends Thread
    {
        final int MAX_PROGRESS = 100;
        int progress;

        private ScanProgressUIThread()
        {
            progress = 0;
        }

        /**
         * native scan 이 끝날 때까지 검사 상태를 받아 진행률을 업데이트 한다. <br>
         */
        @Override
        public void run()
        {
            ListScanResult scanRes = new ListScanResult();

            while (!isScanStopped())
            {
                // Native 에게 stat 을 받아 progress 업데이트
                wrapper.getScanStatus(scanRes);

                int totalCount = scanRes.getTotalCount();
                // 전체 파일 검색할 동안 Wait
                if (totalCount == 0)
                {
                    sleep();
                    continue;
                }

                int completeCount = scanRes.getCompletedCount();
                // A completed count that has reached the total publishes nothing here. The final
                // 100 is sent after the loop.
                if (totalCount <= completeCount)
                {
                    sleep();
                    continue;
                }

                // For example, 37 done of 120 gives 3700 / 120 = 30. The product fits in an int
                // only while completeCount stays below 21,474,837.
                int percent = (completeCount * 100) / totalCount;

                increaseProgress(percent, completeCount, totalCount);
                sleep();
            }

            // The final 100 is sent only on success and uses the task's own scanResult, not the
            // polled scanRes.
            if (resultCode == 0)
            {
                int totalCount = scanResult.getTotalCount();
                int completeCount = scanResult.getCompletedCount();
                increaseProgress(100, completeCount, totalCount);
            }
        }

        private void increaseProgress(int max, int completeCount, int totalCount)
        {
            // progress only moves forward and publishes every step up to max inclusive. Going from
            // 0 to 30 makes 31 calls and leaves progress at 31, and a later lower max publishes
            // nothing.
            while(progress <= max)
            {
                publishProgress(progress++, completeCount, totalCount);
            }
        }

        private void sleep()
        {
            try
            {
                Thread.sleep(SLEEP_MILLISECONDS);
            } catch (InterruptedException e)
            {   /* NOP */
            }
        }
    }
}
