/*
 * Static reflection helpers that work on fields declared on the direct superclass of an object's
 * runtime class. One reads such a field by name, one copies named superclass fields into
 * same-named fields on the runtime class itself, and one writes a superclass field. Each opens
 * fields with setAccessible and catches reflection failures, printing or logging them instead of
 * throwing. Callers therefore get null, or an object left unchanged, when a name or type does not
 * match. Only that one level is searched, so a field declared higher up is never found.
 */
package com.library.common.help;

import android.text.TextUtils;

import com.library.common.utils.klog.KLog;

import java.lang.reflect.Field;

public class ReflectionFiledHelper {
    
    private static final String TAG = "ReflectionFiledHelper";
    
    /**
     * Returns null for an empty name, when no declared field of the superclass has that name, or
     * when an exception reaches the catch; a null obj is one such case.
     */
    public static Object getPriField(Object obj, String field) {
        if (TextUtils.isEmpty(field)) {
            return null;
        }
        try {
            Class<?> superClass = obj.getClass().getSuperclass();
            if (superClass != null) {
                Field[] declaredFields = superClass.getDeclaredFields();
                for (Field declaredField : declaredFields) {
                    declaredField.setAccessible(true);
                    String name = declaredField.getName();
                    Object value = declaredField.get(obj);
                    if (field.equals(name)) {
                        return value;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * 将父类的私有属性值复制到当前类的同名属性
     */
    public static void setFileds(Object obj, String... fileds) {
        if (fileds == null || fileds.length == 0) {
            return;
        }
        try {
            Class<?> superClass = obj.getClass().getSuperclass();
            if (superClass != null) {
                Field[] declaredFields = superClass.getDeclaredFields();//获取所有属性字段
                // For each requested name, such as "count" with the superclass count holding 3,
                // the superclass value is read and written to the runtime class's own count, which
                // then holds 3.
                for (String filed : fileds) {
                    for (Field declaredField : declaredFields) {
                        declaredField.setAccessible(true);
                        String name = declaredField.getName();
                        Object value = declaredField.get(obj);
                        if (filed.equals(name)) {
                            KLog.i(TAG, name + "   " + value);
                            // The inner catch logs a failed write, such as no same-named field on
                            // the runtime class or a type mismatch, and the remaining names are
                            // still processed.
                            try {
                                Field declaredField1 = obj.getClass().getDeclaredField(filed);
                                declaredField1.setAccessible(true);
                                declaredField1.set(obj, value);
                            } catch (Exception e) {
                                KLog.e(TAG, name + "   " + value + "   err:" + e.getMessage());
                            }
                            // Stops scanning the superclass fields once the name has matched; a
                            // name with no match is skipped without any log.
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    /**
     * A name not declared on the superclass, or a value of the wrong type, throws inside the try
     * and only prints the stack trace, leaving obj unchanged.
     */
    public static void setSuperFiled(Object obj, String filed, Object value) {
        try {
            Class<?> superClass = obj.getClass().getSuperclass();
            if (superClass != null) {
                Field declaredField1 = superClass.getDeclaredField(filed);
                declaredField1.setAccessible(true);
                declaredField1.set(obj, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
