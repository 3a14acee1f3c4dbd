/*
 * AppCompatImageView with nothing added. The two shorter constructors pass a null attribute set
 * and a zero default style on to the three-argument one, which hands all three to
 * AppCompatImageView.
 */
package com.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view the layouts use.
 */
public class MyImageView extends AppCompatImageView {

  public MyImageView(@NonNull Context context) {
    this(context, null);
  }

  public MyImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MyImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
