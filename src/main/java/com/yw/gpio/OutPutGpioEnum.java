/*
 * Digital output lines, each with a numeric index and a free-text description. Each index equals
 * its constant's ordinal, from GPS_POW 0 to GSM_IGT 19. setGpioValue sends ordinal(), not index,
 * so inserting or reordering constants changes the number sent.
 */
package com.yw.gpio;

public enum OutPutGpioEnum {
    GPS_POW(0, "GPS电源  T7对应串口1 5V电源"),
    EXT_POW2(1, "T4对应外设串口12V电源 ；T7对应串口2 5V电源"),
    EXT_POW3(2, "T4对应外设串口5V电源；T7对应串口3 11V电源"),
    EXT_POW4(3, "T6对应串口4电源 T7对应串口5 11V电源"),
    HAND_FREE(4, "T7对应脉冲11V电源"),
    VIDEO_POW1(5, "T7对应5V电源"),
    VIDEO_POW2(6, "T7对应11V电源"),
    CHAR_GEEN(7, ""),
    DVR_CPU_POW(8, ""),
    BACK_CAMERA_POW(9, "T7对应流控开关"),
    USB_POWEN(10, "T7 对应生产CAN电源"),
    NULL1(11, ""),
    GSM_PHO_SW(12, "T7 Port485_POW"),
    GSM_SPK_SW(13, "T7 数据发送接收控制/485_DIR"),
    DVR_SPK_SW(14, ""),
    EXP_POW_SW(15, "按键灯电源"),
    AUOEPPEN(16, ""),
    EXIN_SPK_SW(17, ""),
    MIC_SW(18, ""),
    GSM_IGT(19, "");
    public String des;
    public int index;

    OutPutGpioEnum(int index, String des) {
        this.des = des;
        this.index = index;
    }
}
