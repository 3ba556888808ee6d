/*
 * Carries the arguments of one login check through a token refresh, so that a successful refresh
 * reruns the same check.
 */
package unnamed

import android.app.Activity

// 토큰 갱신에 성공하면 로그인 전 확인을 다시 요청한다.
class TokenRetryCallback(val authClient: AuthServiceClient, val activity: Activity, val smplAuthCfcd: String, val smplAuthKey: String, val autoLoginYn: String, val listener: ResultCallback<LoginResponse>) :
    ResultCallback<ApiResponse> {
    /**
     * Reuses the original listener.
     */
    override fun onSuccess(response: ApiResponse) {
        checkBeforeLogin(authClient, activity, smplAuthCfcd, smplAuthKey, autoLoginYn, listener)
    }
}
