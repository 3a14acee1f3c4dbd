/*
 * Holds ids for six raw resources with type byte 0x0f, indexed 0 to 5 in alphabetical order of
 * name. The private constructor stops instances from being created.
 */
package com.telsanex.kta.pintar.loan;

/**
 * @Description 原始资源文件
 */
public final class R$raw {
    public static final int action_blink = 0x7f0f0000;
    public static final int action_open_mouth = 0x7f0f0001;
    public static final int action_turn_head = 0x7f0f0002;
    public static final int detection_failed = 0x7f0f0003;
    public static final int detection_success = 0x7f0f0004;
    public static final int keep = 0x7f0f0005;

    private R$raw() {
    }
}
