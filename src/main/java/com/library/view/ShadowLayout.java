/*
 * Lays out children inside a padding band sized from the shadow settings and draws a rounded,
 * tinted background under them. setMy turns shadowLimit plus the absolute offsets into padding for
 * each enabled side. onSizeChanged and some setters call drawShadowAndBack, which renders the
 * shadow at quarter size into a bitmap set as the view background. onDraw then fills the padded
 * inner rect with backPaint, whose color onTouchEvent and setSelected switch between the normal
 * and clicked colors.
 */
package com.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.library.R;

public class ShadowLayout extends RelativeLayout {
    /**
     * Reused by onDraw on every frame, recomputed each time from the padding fields and current
     * size.
     */
    public RectF shadowRect=new RectF();
    //阴影部分的大小
    public float shadowLimit;
    //阴影在x轴偏移量
    public float shadowDx;
    //阴影在y轴偏移量
    public float shadowDy;
    //阴影颜色
    public int shadowColor;
    //圆角大小
    public float cornerRadius;
    //阴影paint
    public Paint shadowPaint;
    //背景paint
    public Paint backPaint;
    //背景颜色
    public int shadowBackColor;
    //背景点击颜色
    public int shadowBackColorClicked;


    //重新计算padding
    public int shadowPaddingLeft;
    /**
     * Written only by setMy and read by onDraw, so the drawn background always matches the applied
     * padding.
     */
    public int shadowPaddingRight;
    public int shadowPaddingBottom;
    public int shadowPaddingTop;

    //选中模式，为2时按下/抬起不改变背景颜色
    public int selectorMode=3;

    //是否显示阴影
    public boolean showShadow=true;
    //四个方向阴影显示
    public boolean leftShow;
    /**
     * All four default to true from XML; a false side gets zero padding in setMy.
     */
    public boolean rightShow;
    public boolean bottomShow;
    public boolean topShow;

    public void setLeftShow(boolean leftShow) {
        this.leftShow = leftShow;
        setMy();
    }

    public void setRightShow(boolean rightShow) {
        this.rightShow = rightShow;
        setMy();
    }

    public void setBottomShow(boolean bottomShow) {
        this.bottomShow = bottomShow;
        setMy();
    }

    public void setTopShow(boolean topShow) {
        this.topShow = topShow;
        setMy();
    }

    /**
     * Updates padding only; the shadow bitmap is not rebuilt here.
     */
    public void setmShadowLimit(int mShadowLimit) {
        this.shadowLimit = mShadowLimit;
        setMy();
    }

    public void setmCornerRadius(int mCornerRadius) {
        this.cornerRadius = mCornerRadius;
        // Before the first layout the size is zero, so the bitmap waits for onSizeChanged to build
        // it.
        if(getWidth()!=0 && getHeight()!=0){
            drawShadowAndBack(getWidth(),getHeight());
        }
    }

    public void setmShadowColor(int mShadowColor) {
        this.shadowColor = mShadowColor;
        if(getWidth()!=0 && getHeight()!=0){
            drawShadowAndBack(getWidth(),getHeight());
        }
    }

    public void setMDx(float mDx) {

        // Clamps the offset to plus or minus shadowLimit; with a limit of 10, 15 becomes 10 and
        // -15 becomes -10.
        if(Math.abs(mDx)>shadowLimit){
            if(mDx > 0){
                mDx=shadowLimit;
            }else{
                mDx=-shadowLimit;
            }
        }
        this.shadowDx = mDx;
        setMy();
    }
    public void setMDy(float mDy) {
        if(Math.abs(mDy)>shadowLimit){
            if(mDy > 0){
                mDy=shadowLimit;
            }else{
                mDy=-shadowLimit;
            }
        }

        this.shadowDy = mDy;
        setMy();
    }

    public float getmCornerRadius() {
        return cornerRadius;
    }

    public float getmShadowLimit() {
        return shadowLimit;
    }
    public ShadowLayout(Context context) {
        this(context, null);
    }
    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                R.styleable.ShadowLayout);
        if (ta != null) {
            try {
                showShadow = ta.getBoolean(
                        R.styleable.ShadowLayout_hl_isShowShadow, true);
                leftShow = ta.getBoolean(
                        R.styleable.ShadowLayout_hl_leftShow, true);
                rightShow = ta.getBoolean(
                        R.styleable.ShadowLayout_hl_rightShow, true);
                bottomShow = ta.getBoolean(
                        R.styleable.ShadowLayout_hl_bottomShow, true);
                topShow = ta.getBoolean(
                        R.styleable.ShadowLayout_hl_topShow, true);
                cornerRadius = ta.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
                shadowLimit = ta.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 0);
                shadowDx = ta.getDimension(R.styleable.ShadowLayout_hl_dx, 0);
                shadowDy = ta.getDimension(R.styleable.ShadowLayout_hl_dy, 0);
                shadowColor = ta.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2a000000);
                shadowBackColor=ta.getColor(R.styleable.ShadowLayout_hl_shadowBackColor, 0xFFFFFF);
                shadowBackColorClicked=ta.getColor(R.styleable.ShadowLayout_hl_shadowBackColorClicked, 0xFFFFFF);
                // -1 is opaque white (0xFFFFFFFF), so the view becomes clickable unless the
                // clicked color resolves to exactly that; the default 0xFFFFFF lacks alpha and is
                // not -1.
                if(shadowBackColorClicked!=-1){
                    setClickable(true);
                }
                // Mode 2 stops touches from changing the color; modes 2 and 3 let setSelected
                // change it.
                selectorMode=ta.getInt(R.styleable.ShadowLayout_hl_selectorMode, 3);


            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                ta.recycle();
            }
        }

        //设置阴影的画笔
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        //设置背景的画笔
        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setColor(shadowBackColor);
        setMy();
    }

    public final void setMy() {

        // Each side reserves the blur size plus the absolute offset on that axis; with limit 10
        // and dx -4, left and right both get 14 while top and bottom use dy.
        int left = (int) (shadowLimit + Math.abs(shadowDx));
        int top = (int) (shadowLimit + Math.abs(shadowDy));
        int right = left;
        int bottom = top;

        if (leftShow) {
            shadowPaddingLeft = left;
        } else {
            shadowPaddingLeft = 0;
        }
        if (topShow) {
            shadowPaddingTop = top;
        } else {
            shadowPaddingTop = 0;
        }
        if (rightShow) {
            shadowPaddingRight = right;
        } else {
            shadowPaddingRight = 0;
        }
        if (bottomShow) {
            shadowPaddingBottom = bottom;
        } else {
            shadowPaddingBottom = 0;
        }
        // Children are laid out inside this band, leaving room for the shadow drawn by the
        // background bitmap.
        setPadding(shadowPaddingLeft, shadowPaddingTop, shadowPaddingRight, shadowPaddingBottom);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        shadowRect.left= shadowPaddingLeft;
        shadowRect.top=shadowPaddingTop;
        shadowRect.right=this.getWidth()-shadowPaddingRight;
        shadowRect.bottom=this.getHeight()-shadowPaddingBottom;

        int mheight=(int) (shadowRect.bottom - shadowRect.top);
        // Caps the radius at half the inner height (integer division); for a height of 40 and
        // radius 30 the corners use 20, giving a pill shape.
        if(cornerRadius > mheight/2){
            canvas.drawRoundRect(shadowRect, mheight/2, mheight/2,backPaint);
        }else {
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius,backPaint);
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            drawShadowAndBack(w, h);
        }
    }

    public final void drawShadowAndBack(int w, int h) {
        if(showShadow){
            int mWidth=w;
            int mHeight=h;
            float mCornerRadius=cornerRadius;
            float mShadowLimit=shadowLimit;
            float mDx=shadowDx;
            float mDy=shadowDy;
            int mShadowColor=shadowColor;

            // An opaque shadow color would hide the blur, so its alpha is replaced with 0x2a while
            // keeping RGB; for example red 0xFFFF0000 becomes "#2aff0000".
            if (Color.alpha(mShadowColor) == 0xFF) {

                String r = Integer.toHexString(Color.red(mShadowColor));
                String g = Integer.toHexString(Color.green(mShadowColor));
                String b = Integer.toHexString(Color.blue(mShadowColor));
                // Pads single-digit hex channels to two characters so the parsed string always has
                // eight hex digits.
                if (r.length() == 1) {
                    r = "0" + r;
                }
                if (g.length() == 1) {
                    g = "0" + g;
                }
                if (b.length() == 1) {
                    b = "0" + b;
                }
                String colorStr = "#" + "2a" + r + g + b;
                if (!colorStr.startsWith("#")) {
                    colorStr = "#" + colorStr;
                }

                // The replaced color is stored back in shadowColor, so later redraws reuse the
                // translucent value.
                shadowColor = Color.parseColor(colorStr);
                mShadowColor = shadowColor;

            }

            //按1/4尺寸绘制阴影位图
            mWidth = Math.max(1, mWidth / 4);
            mHeight = Math.max(1, mHeight / 4);
            mCornerRadius = mCornerRadius / 4;
            mShadowLimit = mShadowLimit / 4;
            mDx = mDx / 4;
            mDy = mDy / 4;

            Bitmap bitmap=Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_4444);
            Canvas canvas=new Canvas(bitmap);

            // The shape is inset by the blur radius on every side so the blur fits inside the
            // bitmap.
            RectF shadowRect=new RectF(mShadowLimit, mShadowLimit, mWidth-mShadowLimit, mHeight-mShadowLimit);
            // Both edges shrink by the absolute offset whatever its sign, keeping the shape
            // centered; the offset passed to setShadowLayer then shifts the shadow itself.
            if(mDy > 0){
                shadowRect.top += mDy;
                shadowRect.bottom -= mDy;
            }else if(mDy < 0){
                shadowRect.top += Math.abs(mDy);

                shadowRect.bottom -= Math.abs(mDy);
            }
            if(mDx > 0){
                shadowRect.left += mDx;

                shadowRect.right -= mDx;
            }else if(mDx < 0){
                shadowRect.left += Math.abs(mDx);

                shadowRect.right -= Math.abs(mDx);
            }



            // A transparent fill leaves only the shadow layer visible in the bitmap.
            shadowPaint.setColor(0x00000000);
            // The shadow layer is skipped in the layout editor preview, so only a transparent
            // shape is drawn there.
            if(!isInEditMode()){
                shadowPaint.setShadowLayer(mShadowLimit, mDx, mDy, mShadowColor);
            }
            canvas.drawRoundRect(shadowRect, mCornerRadius, mCornerRadius, shadowPaint);

            // The background drawable is stretched to the view bounds, scaling the quarter-size
            // shadow back up.
            setBackground(new BitmapDrawable(bitmap));
        }else {
            setBackgroundColor(Color.parseColor("#00000000"));
        }
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The clicked-color swap only runs when a clicked color other than -1 is set and the view
        // is enabled; every path still reaches super so normal click handling runs.
        if(!(shadowBackColorClicked==-1) && isEnabled()){
            switch(event.getAction()){
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // A selected view keeps its selected color on release, and mode 2 never reacts
                    // to touches.
                    if(isSelected()||selectorMode==2){
                        return super.onTouchEvent(event);
                    }
                    //恢复颜色显示
                    backPaint.setColor(shadowBackColor);
                    postInvalidate();
                    break;
                case MotionEvent.ACTION_DOWN:
                    if(isSelected()||selectorMode==2){
                        return super.onTouchEvent(event);
                    }
                    //改变颜色显示
                    backPaint.setColor(shadowBackColorClicked);
                    postInvalidate();
                    break;
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setSelected(boolean selected) {

        super.setSelected(selected);
        // In modes 2 and 3 the selected state shows the clicked color, so a selected view keeps it
        // until deselected.
        if(selectorMode==3||selectorMode==2){
            backPaint.setColor(selected?shadowBackColorClicked:shadowBackColor);

            postInvalidate();
            invalidate();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returns early when the state is unchanged, avoiding a redundant redraw.
        if(enabled==isEnabled()){
            return;
        }
        super.setEnabled(enabled);
        invalidate();
    }



}
