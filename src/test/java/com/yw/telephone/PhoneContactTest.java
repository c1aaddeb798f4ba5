/*
 * Checks that PhoneContact fills pyAll with the full pinyin of the name and pySimple with its
 * initials, both in the constructor and again in setName, so a rename replaces them.
 */
package com.yw.telephone;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhoneContactTest {

    @Test
    public void aChineseNameGivesItsPinyinAndInitials() {
        PhoneContact contact = new PhoneContact("13800000000", 0, "张三", 0);
        assertEquals("zhangsan", contact.pyAll);
        assertEquals("zs", contact.pySimple);
    }

    @Test
    public void aNewNameReplacesTheOldPinyin() {
        PhoneContact contact = new PhoneContact("15077778888", 0, "孙权", 0);
        contact.setName("周瑜");
        assertEquals("zhouyu", contact.pyAll);
        assertEquals("zy", contact.pySimple);
    }
}
