package kr.co.sellefen.wiseportalweb;

/**
 * Receives the result of a digital/smart ARS enable or disable: WiseMobile.SARS_SUCCESS or one of
 * the SARS_* failure codes (smart ARS failures 1000 lower).
 */
public interface InitResultListener {
    void onResult(int resultCode);
}
