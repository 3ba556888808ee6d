package app.pattern;

import android.content.Context;
import android.os.Handler;

import java.util.Arrays;

import org.alvivik.mobile.CommonRepository;
import org.alvivik.mobile.authenticator.AuthenticatorPreferences;
import org.alvivik.mobile.authenticator.HexDump;
import org.alvivik.mobile.authenticator.R;
import org.alvivik.mobile.authenticator.ui.PatternActionComponent;
import org.alvivik.mobile.authenticator.ui.viewmodel.LabelViewModel;
import org.alvivik.mobile.authenticator.ui.viewmodel.PatternViewModel;
import org.alvivik.mobile.data.source.ResStringDAO;
import org.alvivik.mobile.domain.presenter.Presenter;
import org.alvivik.mobile.exception.IllegalImplementException;
import org.alvivik.mobile.exception.TemporaryException;
import org.alvivik.mobile.exception.UnprocessableEnvironmentException;
import org.alvivik.mobile.ui.viewmodel.ToastViewModel;
import org.alvivik.mobile.util.StringUtil;

/**
 * 패턴 화면 생성 및 화면 제어에 대한 처리를 담당한다.<br/>
 * 패턴을 입력한 상태 및 검증 결과에 대해 표시한다.
 */
public class PatternPresenter extends Presenter implements PatternActionComponent {

    /**
     * 서비스 ID
     */
    private String serviceId;
    /**
     * 사용자 ID
     */
    private String accountId;
    /**
     * 계정 정보 SUFFIX 문자열
     */
    private String accountSuffix;

    private int maxAttempts;
    private int remainingAttempts;

    private boolean retryEnabled;

    private byte[] firstPattern;

    private final Context context;

    /**
     * 등록 모드로 처리 중인지 여부. 패턴 불일치 시 표시할 메시지를 결정한다.
     */
    private boolean registering = false;

    private final ResStringDAO stringDao;

    private String currentStage;

    private final TaskRunner taskRunner;

    public PatternPresenter(Context context, Handler actionHandler) throws IllegalImplementException, UnprocessableEnvironmentException {
        super(actionHandler);

        this.context = context;

        stringDao = new ResStringDAO(context);

        taskRunner = new TaskRunner(context);
        taskRunner.start();
    }

    public static Handler getActionHandler(PatternPresenter presenter) {
        return presenter.actionHandler;
    }

    /**
     * 사용자 정보와 인증 시도 가능 횟수를 설정하고 패턴 해시 데이터 생성을 요청한다.
     *
     * @param activity      해시 생성에 사용할 첫 번째 문자열
     * @param accountId     사용자 ID
     * @param accountSuffix SUFFIX 문자열
     * @param maxAttempts   인증 시도 가능 횟수
     * @param serviceId     서비스ID
     * @param retryEnabled  시도 횟수 초과 시 초기화 처리 여부
     */
    public void initialize(String activity, String accountId, String accountSuffix, int maxAttempts, String serviceId,
                           boolean retryEnabled) {
        this.accountId = accountId;
        this.accountSuffix = accountSuffix;

        this.remainingAttempts = maxAttempts;
        this.firstPattern = null;

        this.maxAttempts = maxAttempts;

        this.serviceId = serviceId;

        this.retryEnabled = retryEnabled;

        try {
            taskRunner.request(new PatternHashTask(
                    activity,
                    accountId,
                    accountSuffix,
                    new KeyGenSuccessListener(this)
            ));
        } catch (IllegalImplementException | TemporaryException e) {
            onTaskFailure(e);
        }
    }

    public void release() {

        taskRunner.shutdown();

        accountId = null;
        accountSuffix = null;

        remainingAttempts = -1;

        if (null != firstPattern) {
            Arrays.fill(firstPattern, (byte) 0);
            firstPattern = null;
        }

        serviceId = null;
        retryEnabled = false;
    }

    /**
     * 입력받은 패턴 정보로 처리 작업을 요청한다.
     * - 등록시에는 입력받은 패턴의 해시 결과를 저장하여 두번째 입력이 들어올 경우 패턴 일치 여부를 확인한다.
     *
     * @param pattern        패턴 데이터
     * @param hashCode       패턴 해시 데이터
     * @param registering 등록시 처리 모드
     */
    public void checkPattern(byte[] pattern, byte[] hashCode, boolean registering) {
        currentStage = AuthenticatorException.unscrambleString("");
        /**
         * 패턴 등록 시 두번 입력받은 패턴 값들의 일치 여부 확인한다.
         */
        if (registering) {
            if (null == firstPattern) { // 최초 패턴 입력받았을 경우는 값을 저장한다.
                firstPattern = new byte[hashCode.length];
                System.arraycopy(hashCode, 0, firstPattern, 0, hashCode.length);

                /**
                 * 최초 패턴 입력 이후 두번 패턴 확인을 위한 화면을 유도하기 위한 메시지 출력
                 */
                LabelViewModel viewModel = new LabelViewModel(R.string.pattern_guide_reg_again);

                actionHandler.obtainMessage(ACTION_VIEW_MODEL, viewModel).sendToTarget();

                return;
            } else {
                /**
                 * 최초 입력받은 패턴과 다시 입력받은 패턴이 동일한 경우만 다음 관련 처리를 수행하도록 한다.
                 * - 패턴 길이 불일치
                 * - 터치된 노드 값 불일치
                 */
                boolean isEqual = true;
                for (int i = 0; i < firstPattern.length; i++) {
                    if (hashCode.length != firstPattern.length || hashCode[i] != firstPattern[i]) {
                        isEqual = false;
                    }
                }

                Arrays.fill(firstPattern, (byte) 0);
                firstPattern = null;

                if (!isEqual) {
                    if (AuthenticatorPreferences.isPatternErrPathVisible()) { // 패턴 입력시 경로에 대한 표시를 오류 모드로 표시하도록 한다.
                        actionHandler.obtainMessage(ACTION_VIEW_MODEL, new PatternViewModel(true)).sendToTarget();
                    }

                    HexDump.hexDumpMessage(KeyDerivation.unscrambleString(""));

                    ToastViewModel viewModel = new ToastViewModel(stringDao.getString(R.string.pattern_ex_not_match_reg_again));
                    viewModel.appendAction(actionHandler.obtainMessage(ACTION_PATTERN_REG_AGAIN));

                    /**
                     * 메시지 업데이트 처리하여 화면에 노출하도록 한다.
                     */
                    actionHandler.obtainMessage(ACTION_VIEW_MODEL, viewModel).sendToTarget();

                    return;
                }
            }
        }

        /**
         * 패턴 처리를 수행한다.
         */
        try {
            taskRunner.request(new PatternCheckTask(
                    context,
                    serviceId,
                    accountId + AuthenticatorException.unscrambleString("") + accountSuffix,
                    pattern,
                    hashCode,
                    new PatternDelayedResultListener(this)
            ));
        } catch (IllegalImplementException | TemporaryException e) {
            onTaskFailure(e);
        }
    }

    /**
     * 입력받은 패턴 정보로 키 처리 작업을 요청한다.
     * 패턴 불일치 메시지 표시를 위해 등록 모드 여부를 저장한다.
     *
     * @param pattern     패턴 데이터
     * @param hashCode    패턴 해시 데이터
     * @param registering 등록시 처리 모드
     */
    public void storePatternKey(byte[] pattern, byte[] hashCode, boolean registering) {
        if (registering) {
            currentStage = KeyDerivation.unscrambleString("");
        } else {
            currentStage = AuthenticatorException.unscrambleString("");
        }
        this.registering = registering;

        try {
            taskRunner.request(new KeyStoreTask(
                    context,
                    serviceId,
                    accountId,
                    accountSuffix,
                    pattern,
                    hashCode,
                    registering,
                    new KeyStoreResultListener(this)
            ));
        } catch (IllegalImplementException | TemporaryException e) {
            onTaskFailure(e);
        }
    }

    /**
     * 입력받은 패턴 정보로 키 검증 작업을 요청한다.
     *
     * @param pattern  패턴 데이터
     * @param hashCode 패턴 해시 데이터
     */
    public void verifyPattern(byte[] pattern, byte[] hashCode) {
        currentStage = KeyDerivation.unscrambleString("");

        try {
            taskRunner.request(new KeyVerifyTask(
                    serviceId,
                    accountId + AuthenticatorException.unscrambleString("") + accountSuffix,
                    pattern,
                    hashCode,
                    new PatternVerifyListener(this)
            ));
        } catch (IllegalImplementException | TemporaryException e) {
            onTaskFailure(e);
        }
    }

    /**
     * 서비스 ID와 사용자 정보로 초기화 작업을 요청한다.
     */
    public void startSession() {
        currentStage = KeyDerivation.unscrambleString("");

        try {
            taskRunner.request(new KeyResetTask(
                    serviceId + AuthenticatorException.unscrambleString("") +
                            accountId + KeyDerivation.unscrambleString("") +
                            accountSuffix,
                    new KeyResetListener(this)
            ));
        } catch (IllegalImplementException | TemporaryException e) {
            onTaskFailure(e);
        }
    }


    @Override
    public void onTaskFailure(Exception exception) {

        if (exception instanceof PatternMismatchException) {

            HexDump.hexDumpMessage(KeyDerivation.unscrambleString("") + currentStage + AuthenticatorException.unscrambleString("") + remainingAttempts + KeyDerivation.unscrambleString(""));

            if (AuthenticatorPreferences.isPatternErrPathVisible()) { // 패턴 입력시 경로에 대한 표시를 오류 모드로 표시하도록 한다.
                actionHandler.obtainMessage(ACTION_VIEW_MODEL, new PatternViewModel(true)).sendToTarget();
            }

            ToastViewModel viewModel;

            /**
             * 등록시에는 패턴 순서 또는 내용이 다를 경우에 대한 메시지를 표시한다.
             */
            if (registering) {
                viewModel = new ToastViewModel(stringDao.getString(R.string.pattern_ex_not_match_reg_again));
                viewModel.appendAction(actionHandler.obtainMessage(ACTION_PATTERN_REG_AGAIN));
                registering = false;
            } else {

                remainingAttempts--;

                /**
                 * 검증 시에는 남은 시도 횟수에 대한 메시지를 표시한다.
                 */
                if (AuthenticatorException.unscrambleString("").equals(serviceId)) {
                    viewModel = new ToastViewModel(stringDao.getString(R.string.pattern_ex_not_match));
                } else {
                    viewModel = new ToastViewModel(stringDao.getString(R.string.pattern_ex_not_match_cnt, maxAttempts - remainingAttempts, maxAttempts));
                }

                if (0 >= remainingAttempts) {
                    viewModel.appendAction(actionHandler.obtainMessage(ACTION_PATTERN_ERR_COUNT_OVER));

                    if (!KeyDerivation.unscrambleString("").equals(serviceId) && retryEnabled) {
                        startSession();
                    }
                }
            }

            actionHandler.obtainMessage(ACTION_VIEW_MODEL, viewModel).sendToTarget();

            return;
        } else if (exception instanceof AuthenticatorException) {

            CommonRepository.getLogUtil().error(AuthenticatorException.unscrambleString("") + currentStage + KeyDerivation.unscrambleString(""), exception);

            ToastViewModel viewModel = new ToastViewModel(stringDao.getString(R.string.pattern_ex_not_exist));
            viewModel.appendAction(actionHandler.obtainMessage(ACTION_ABORT));

            actionHandler.obtainMessage(ACTION_VIEW_MODEL, viewModel).sendToTarget();

            return;
        } else if (exception instanceof UnprocessableEnvironmentException) {

            CommonRepository.getLogUtil().error(AuthenticatorException.unscrambleString("") + currentStage + KeyDerivation.unscrambleString(""), exception);

            ToastViewModel viewModel = new ToastViewModel(stringDao.getString(R.string.err_unprocessable));
            viewModel.appendAction(actionHandler.obtainMessage(ACTION_ABORT));

            actionHandler.obtainMessage(ACTION_VIEW_MODEL, viewModel).sendToTarget();

        } else {
            CommonRepository.getLogUtil().error(AuthenticatorException.unscrambleString("") + currentStage + KeyDerivation.unscrambleString(""), exception);

            ToastViewModel viewModel = new ToastViewModel(stringDao.getString(R.string.default_err_message_no_retry));
            viewModel.appendAction(actionHandler.obtainMessage(ACTION_ABORT));

            actionHandler.obtainMessage(ACTION_VIEW_MODEL, viewModel).sendToTarget();
        }
    }

    public void notifyResult(byte[] result) {
        HexDump.hexDumpMessage(AuthenticatorException.unscrambleString("") + StringUtil.byteArrayToHexString(result));

        actionHandler.obtainMessage(ACTION_RESULT, result).sendToTarget();
    }
}
