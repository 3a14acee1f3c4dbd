/*
 * RangeSlider subclass that, after the parent constructor has run, reads the inactive and active
 * tick paints by field name through reflection. The lookup starts from the runtime class and
 * climbs two levels. For a plain MyRangeSlider it therefore searches the class above RangeSlider,
 * while in a further subclass it lands one level lower. A missing field or any exception gives
 * null.
 */
package com.library.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.slider.RangeSlider;

import java.lang.reflect.Field;

public class MyRangeSlider extends RangeSlider {
    
    public MyRangeSlider(@NonNull Context context) {
        this(context, null);
    }
    
    public MyRangeSlider(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes the Material sliderStyle attribute as defStyleAttr, so the theme's slider style
        // applies when XML sets no style.
        this(context, attrs, com.google.android.material.R.attr.sliderStyle);
    }
    
    public MyRangeSlider(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        // Read only after super has run so the fields are populated; the cast requires the named
        // field to hold a Paint, and a null result passes through the cast.
        Paint inactiveTicksPaint = (Paint) getSuperField("inactiveTicksPaint");
        Paint activeTicksPaint = (Paint) getSuperField("activeTicksPaint");
        
    }
    
    // 通过反射读取父类的父类中的字段值
    public final Object getSuperField(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        try {
            Class<?> superClass = this.getClass().getSuperclass();
            if (superClass == null) {
                return null;
            }
            Class<?> superClass1 = superClass.getSuperclass();
            if (superClass1 != null) {
                Field[] declaredFields = superClass1.getDeclaredFields();
                for (Field declaredField : declaredFields) {
                    declaredField.setAccessible(true);
                    if (fileName.equals(declaredField.getName())) {
                        // The name must match exactly, and the value is read from this instance.
                        return declaredField.get(this);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
