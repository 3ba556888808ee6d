package com.telsarix.enginesdk.av;

/*
 * Stand-in for the telsarix file collector (closed SDK): gathers the files under the given
 * directories for a file scan and tells the engine wrapper how many there are.
 */

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileCollector {

    private final List<String> roots;
    private EngineManagerWrapper wrapper;

    public FileCollector(List<String> roots) {
        this.roots = roots;
    }

    public void setEngineManagerWrapper(EngineManagerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public List<String> collect() {
        List<String> files = new ArrayList<String>();
        for (String root : roots) {
            add(new File(root), files);
        }
        if (wrapper != null) {
            wrapper.addTotal(files.size());
        }
        return files;
    }

    private static void add(File file, List<String> files) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    add(child, files);
                }
            }
        } else if (file.isFile()) {
            files.add(file.getAbsolutePath());
        }
    }
}
