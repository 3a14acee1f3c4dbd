/*
 * A pager title view whose enter and leave callbacks ignore the progress they are given; its
 * constructor passes a null context to the superclass.
 */
package com.telsanex.kta.pintar.loan.ui.widget.tab;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CenterTab extends CommonPagerTitleView {

    @Override
    public void onEnter(int index,int totalCount,float enterPercent,boolean leftToRight)  {

    }

    @Override
    public void onLeave(int index,int totalCount,float leavePercent,boolean leftToRight)  {

    }

    protected CenterTab() {
        super(null);
    }
}
