/*
 * Builds a key string from a digit code. Each digit position has its own table of nine characters,
 * the digit picks an entry, and that entry's character code is appended as three octal digits,
 * followed by "==" at the end. The constructor must fill encryptStr_List through makeDataList in
 * table order, because position y of the code reads list entry y.
 */
package kr.co.sellefen.wiseportalweb.cipher;

import java.util.ArrayList;

public class MakeAES256Key {

    public MakeAES256Key(){
        makeDataList();
    }

    /**
     * Ten tables, one for each digit position, each holding nine entries indexed 0 to 8.
     */
    private final String[] make_FirstKeyValueStrings = {"A", "a", "K", "k", "U", "u", "8", "]", "2"};
    private final String[] make_SecondKeyValueStrings = {"B", "b", "L", "l", "V", "v", "9", "^", "3"};
    private final String[] make_ThirdKeyValueStrings = {"C", "c", "M", "m", "W", "w", ":", "_", "4"};
    private final String[] make_FourthKeyValueStrings = {"D", "d", "N", "n", "X", "x", ";", ".", "5"};
    private final String[] make_FifthKeyValueStrings = {"E", "e", "O", "o", "Y", "y", "<", "!", "6"};
    private final String[] make_SixthKeyValueStrings = {"F", "f", "P", "p", "Z", "z", ">", "$", "7"};
    private final String[] make_SeventhKeyValueStrings = {"G", "g", "Q", "q", "0", "4", "=", "%", "8"};
    private final String[] make_EighthKeyValueStrings = {"H", "h", "R", "r", "1", "5", "?", "&", "9"};
    private final String[] make_NinthKeyValueStrings = {"I", "i", "S", "s", "2", "6", "@", "0", "A"};
    private final String[] make_TenthKeyValueStrings = {"J", "j", "T", "t", "3", "7", "]", "1", "B"};

    private final String dummyText = "==";
    private final ArrayList<String[]> encryptStr_List = new ArrayList<>();

    private void makeDataList()
    {
        encryptStr_List.add(make_FirstKeyValueStrings);
        encryptStr_List.add(make_SecondKeyValueStrings);
        encryptStr_List.add(make_ThirdKeyValueStrings);
        encryptStr_List.add(make_FourthKeyValueStrings);
        encryptStr_List.add(make_FifthKeyValueStrings);
        encryptStr_List.add(make_SixthKeyValueStrings);
        encryptStr_List.add(make_SeventhKeyValueStrings);
        encryptStr_List.add(make_EighthKeyValueStrings);
        encryptStr_List.add(make_NinthKeyValueStrings);
        encryptStr_List.add(make_TenthKeyValueStrings);
    }

    // Each digit picks a character from the table of its position; the character's octal code is appended.
    public StringBuilder crcCodeToAES256Key(String crcCode) {
        int length = crcCode.length();
        String[] array = new String[length];
        for (int i = 0; i < crcCode.length(); i++) {
            array[i] = String.valueOf(crcCode.charAt(i));
        }
        StringBuilder newResultBuilder = new StringBuilder();

        for (int y = 0; y < length; y++){
            String thisCodeStr = array[y];
            String[] codeKeyValueStrings = encryptStr_List.get(y);
            // Digits 1 to 9 map to indices 0 to 8, and digit 0 is raised to 0 as well, so 0 and 1
            // pick the same entry. A non-digit character makes parseInt throw
            // NumberFormatException. A code longer than ten characters throws
            // IndexOutOfBoundsException from the list lookup.
            int index = Integer.parseInt(thisCodeStr) - 1;
            if (index == -1) index = 0;
            String resultCodeStrTemp = codeKeyValueStrings[index];
            // Every table character lies between '!' (33, octal 41) and 'z' (122, octal 172), so
            // this gives two or three octal digits.
            String resultCodeStr =  Integer.toOctalString(resultCodeStrTemp.charAt(0));
            // Pads two-digit results to three: code 56 gives "70" and becomes "070", while code 65
            // gives "101" and is left as is. Each digit therefore adds exactly three characters,
            // so a ten-digit code yields 30 characters plus "==", 32 in all.
            if (resultCodeStr.length() <= 2) resultCodeStr = "0" + resultCodeStr;

            newResultBuilder.append(resultCodeStr);
        }
        newResultBuilder.append(dummyText);
        return newResultBuilder;
    }

}
