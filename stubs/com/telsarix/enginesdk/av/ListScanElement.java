package com.telsarix.enginesdk.av;

/*
 * Stand-in for the telsarix list-scan target (closed SDK): what to scan (target type 1: package
 * names, 2: files, given as paths and/or collected under tree URIs), with the threat-app (mdti)
 * options.
 */

import android.content.Context;
import android.net.Uri;

import java.util.List;

public class ListScanElement {

    public static final int TARGET_PACKAGES = 1;
    public static final int TARGET_FILES = 2;

    private final Context context;
    private final int targetType;
    private final List<String> targets;
    public FileCollector fileCollector;
    public String[] mdtiExceptionList;
    private boolean mdtiScanOn;
    private boolean scanMdtiDownDir;
    private Uri[] targetTreeUris;
    private int downUriIndex = -1;

    public ListScanElement(Context context, int targetType, List<String> targets) {
        this.context = context;
        this.targetType = targetType;
        this.targets = targets;
    }

    public Context getContext() {
        return context;
    }

    public int getTargetType() {
        return targetType;
    }

    public List<String> getTargets() {
        return targets;
    }

    public boolean isMdtiScanOn() {
        return mdtiScanOn;
    }

    public void setMdtiScanOn(boolean on) {
        mdtiScanOn = on;
    }

    public boolean isScanMdtiDownDir() {
        return scanMdtiDownDir;
    }

    public void setScanMdtiDownDir(boolean on) {
        scanMdtiDownDir = on;
    }

    public Uri[] getTargetTreeUris() {
        return targetTreeUris;
    }

    public void setTargetTreeUris(Uri[] uris, int downUriIndex) {
        this.targetTreeUris = uris;
        this.downUriIndex = downUriIndex;
    }

    public int getDownUriIndex() {
        return downUriIndex;
    }
}
