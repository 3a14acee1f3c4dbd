/** MagicIndicator's title contract (library not served): a title told how far it enters (OooO0O0) or leaves (OooO0Oo) the selection. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void OooO0O0(int index, int totalCount, float enterPercent, boolean leftToRight);

    void OooO0Oo(int index, int totalCount, float leavePercent, boolean leftToRight);
}
