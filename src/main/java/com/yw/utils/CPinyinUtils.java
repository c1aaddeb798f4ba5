/*
 * Turns text into pinyin with pinyin4j, as one list entry per UTF-16 char, so the list is exactly
 * as long as the text.
 */
package com.yw.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.util.ArrayList;
import java.util.List;

public class CPinyinUtils {
    /**
     * One lower-case syllable without tone per Chinese character (its first reading); any other
     * character is kept as it is. Empty for null or "".
     */
    public static List<String> getPinyin(String text) {
        List<String> list = new ArrayList<>();
        if (text == null) {
            return list;
        }
        // The format asks for lower-case syllables, no tone digits, and ü written as v.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        // Works on chars, so a character outside the BMP gives two entries, each surrogate kept as
        // it is.
        for (char c : text.toCharArray()) {
            String[] pinyins = null;
            try {
                // Null for a char that is not Chinese; an exception here is logged, and the char
                // is then kept unchanged.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception e) {
                CLog.e("CPinyinUtils", "getPinyin", e);
            }
            // A character with several readings gives only the first reading in the array.
            list.add(pinyins != null && pinyins.length > 0 ? pinyins[0] : String.valueOf(c));
        }
        return list;
    }
}
