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
}
