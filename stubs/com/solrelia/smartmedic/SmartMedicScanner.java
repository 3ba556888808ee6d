package com.solrelia.smartmedic;

/*
 * Stand-in for the smartmedic scan engine's scanner interface: C(boolean) (re)loads the signature
 * list, C(String) scans one package and gives its threat name ("" when clean).
 */
public interface SmartMedicScanner {
    boolean C(boolean force);

    String C(String packageName);
}
