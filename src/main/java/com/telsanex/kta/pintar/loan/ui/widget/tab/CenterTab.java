package com.telsanex.kta.pintar.loan.ui.widget.tab;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Both transition callbacks are empty, so this tab never changes colour or scale while paging.
 */
public class CenterTab extends CommonPagerTitleView {

    @Override
    public void OooO0O0(int index,int totalCount,float leavePercent,boolean leftToRight)  {

    }

    @Override
    public void OooO0Oo(int index,int totalCount,float enterPercent,boolean leftToRight)  {

    }

    protected CenterTab() {
        super(null);
    }
}
