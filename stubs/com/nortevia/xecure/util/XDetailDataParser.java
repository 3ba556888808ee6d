// Stand-in for the certificate SDK's list parser (com.nortevia.xecure.util.XDetailDataParser): the
// rows of CertMgr.getCertTree (one a line, fields split by tabs: media, subject DN, subject CN,
// issuer organisation, expiry yyyy-MM-dd, policy OID, serial) as XDetailData.
package com.nortevia.xecure.util;

import java.util.ArrayList;
import java.util.List;

public class XDetailDataParser {

    public static List<XDetailData> parse(String tree, int dataType) {
        List<XDetailData> rows = new ArrayList<>();
        if (tree == null) {
            return rows;
        }
        for (String line : tree.split("\n")) {
            if (!line.isEmpty()) {
                rows.add(new XDetailData(line.split("\t", -1), dataType));
            }
        }
        return rows;
    }

    public static List<XDetailData> parse(String tree, int dataType, int unused) {
        return parse(tree, dataType);
    }
}
