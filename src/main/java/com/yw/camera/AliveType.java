/*
 * Enumerates liveness states, each pairing an integer id with a description, and maps ids received
 * from elsewhere back to constants.
 */
package com.yw.camera;

import unnamed.StringUtil;

public enum AliveType {

    NOT_SUPPORT("活体功能未开启", -1),
    ALIVE("活体", 0),
    NOT_ALIVE("非活体", 4),
    DETECTING("活体识别中", 5),
    ERROR("数据异常(默认值)", 6),
    ;

    public int id;
    public String des;

    AliveType(String des, int id) {
        this.des = des;
        this.id = id;
    }

    /**
     * Scans values() in order and returns the first id match; an unknown id such as 3 yields ERROR
     * rather than null.
     */
    public static AliveType getAlive(int id) {
        for (AliveType aliveType : values()) {
            if (aliveType.id == id) {
                return aliveType;
            }
        }
        return AliveType.ERROR;
    }

    @Override
    public String toString() {
        final StringBuilder sb = StringUtil.builder("AliveType{id=");
        sb.append(id);
        sb.append(", des='").append(des).append('\'');
        sb.append('}');
        return sb.toString();
    }


}
