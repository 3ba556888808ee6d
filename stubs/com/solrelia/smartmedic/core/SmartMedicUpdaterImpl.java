package com.solrelia.smartmedic.core;

/*
 * Stand-in for the smartmedic scan engine's pattern updater (closed engine and its update
 * server). A pattern update copies a signature list (the format SmartMedicJni reads) from a
 * local path or from a URL (http(s) or file) into a staging file, and applying it puts it in
 * place of the engine's list and reloads the engine.
 */

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class SmartMedicUpdaterImpl {

    private final Context context;
    private String url;
    private String path;
    private String message;
    private boolean prepared;
    private boolean downloaded;
    private boolean applied;

    public SmartMedicUpdaterImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setUrl(String url) {
        this.url = url;
        this.path = null;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The text shown while updating. */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setLanguage(String message) {
        setMessage(message);
    }

    public String getMessage() {
        return message;
    }

    private File staging() {
        return new File(SmartMedicJni.patternFile(context).getParentFile(), "patterns.new");
    }

    /** Makes the engine's folder and clears a staged list left from before. */
    public void prepare() {
        File dir = SmartMedicJni.patternFile(context).getParentFile();
        dir.mkdirs();
        staging().delete();
        downloaded = false;
        applied = false;
        prepared = true;
    }

    /** Loads the current list into the engine. */
    public boolean load() {
        return SmartMedicJni.load(context);
    }

    public boolean reloadPatterns() {
        return load();
    }

    /** Fetches the new list from the path or URL set into the staging file. */
    public boolean update() {
        if (!prepared) {
            prepare();
        }
        downloaded = false;
        InputStream in = null;
        try {
            if (path != null) {
                in = new FileInputStream(path);
            } else if (url != null) {
                URLConnection connection = new URL(url).openConnection();
                connection.setConnectTimeout(7000);
                connection.setReadTimeout(7000);
                in = connection.getInputStream();
            } else {
                return false;
            }
            OutputStream out = new FileOutputStream(staging());
            try {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
            downloaded = true;
        } catch (Exception e) {
            staging().delete();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        return downloaded;
    }

    /** Update from the given scan paths (a path given is the local list). */
    public boolean updateWithPaths(String[] paths) {
        if (paths != null && paths.length > 0) {
            setPath(paths[0]);
        }
        prepare();
        return update();
    }

    /** Update for the given scan targets, from the path or URL set. */
    public boolean update(List<String> targets) {
        prepare();
        return update();
    }

    /** Whether a new list was fetched and differs from the one in place. */
    public boolean checkUpdate() {
        if (!downloaded) {
            return false;
        }
        File current = SmartMedicJni.patternFile(context);
        return !current.exists() || current.length() != staging().length() || !sameContent(current, staging());
    }

    private static boolean sameContent(File a, File b) {
        try {
            InputStream x = new FileInputStream(a);
            InputStream y = new FileInputStream(b);
            try {
                int p;
                int q;
                do {
                    p = x.read();
                    q = y.read();
                    if (p != q) {
                        return false;
                    }
                } while (p >= 0);
                return true;
            } finally {
                x.close();
                y.close();
            }
        } catch (Exception e) {
            return false;
        }
    }

    /** Puts the staged list in place and reloads the engine. */
    public boolean apply() {
        applied = false;
        File staged = staging();
        if (downloaded && staged.exists()) {
            File target = SmartMedicJni.patternFile(context);
            target.delete();
            applied = staged.renameTo(target);
        }
        load();
        return applied;
    }

    public boolean applyUpdate() {
        return apply();
    }

    /** A signature list is in place. */
    public boolean isReady() {
        return SmartMedicJni.patternFile(context).exists();
    }

    /** The last update was fetched and put in place. */
    public boolean isDone() {
        return applied;
    }

    public boolean isUpdateCompleted() {
        return downloaded;
    }

    /** The package list in place is the one last fetched. */
    public boolean isAppPatternCurrent() {
        return applied || !downloaded;
    }

    /** This engine keeps one list for packages and files. */
    public boolean isFilePatternCurrent() {
        return isAppPatternCurrent();
    }
}
