/*
 * A horizontal progress bar view. A rounded rectangle in backGroundColor fills the whole clip
 * area. A second rounded rectangle, shaded from startColor to endColor, covers the part set by
 * progress. Colors and radius come from the GradientProgress styleable at construction, and
 * setProgressValue changes the fill and asks for a redraw.
 */
package com.zennevex.university.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.zennevex.university.R

class GradientProgress @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
  : View(context, attrs, defStyleAttr, defStyleRes) {
  private var progress: Int = 50
  // Accepts only 0 to 100 and throws for anything else; invalidate() makes draw run again with the
  // new value.
  fun setProgressValue(value: Int) {
    when (value) {
      !in 0..100 -> throw IllegalArgumentException("进度不合法")
      else -> {
        progress = value
        invalidate()
      }
    }
  }

  var startColor: Int = Color.RED
  var endColor: Int = Color.RED
  var backGroundColor: Int = Color.GRAY
  var radius = 2f

  init {
    initAttr(attrs)
  }

  private fun initAttr(attrs: AttributeSet?) {
    // Each attribute falls back to the field's current value, so unset attributes keep the
    // defaults above.
    context.theme.obtainStyledAttributes(attrs, R.styleable.GradientProgress, 0, 0).apply {
      startColor = getColor(R.styleable.GradientProgress_startColor, startColor)
      endColor = getColor(R.styleable.GradientProgress_endColor, endColor)
      backGroundColor = getColor(R.styleable.GradientProgress_bgColor, backGroundColor)
      radius = getDimension(R.styleable.GradientProgress_radius, radius)
      // Both paints must be set here, since draw reads these lateinit fields.
      paintbg = Paint(Paint.ANTI_ALIAS_FLAG)
      paintbg.color = backGroundColor
      paintbg.style = Paint.Style.FILL
      paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL }
      height.apply { }
    }
  }

  lateinit var paintbg: Paint
  lateinit var paint: Paint
  override fun draw(canvas: Canvas?) {
    super.draw(canvas)//实际的绘制过程是在View的onDraw方法中定义的。当对View进行setContentView之后，当界面激活时，系统将调用View的onDraw方法来进行绘制工作
    if (canvas == null) return
    val bounds = canvas.clipBounds

    val roundedRect = Path()

    // The eight radii are x/y pairs for the four corners, so every corner gets the same rounding.
    roundedRect.addRoundRect(bounds.left.toFloat(), bounds.top.toFloat(),
        bounds.right.toFloat(), bounds.bottom.toFloat(),
        floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        , Path.Direction.CCW)
    canvas.drawPath(roundedRect, paintbg)

    canvas.save()
    val rect = RectF()

    // Width of 300 at progress 40 gives 300 × 0.4 = 120 pixels filled.
    val rectWidth = (bounds.width() * (progress / 100F))
    Log.e("rectWidth", rectWidth.toString())
    // The fill starts at x = 0, not at bounds.left.
    rect.set(0F, 0F, rectWidth, bounds.bottom.toFloat())
    // The gradient spans only the filled rectangle, so both colors appear whatever the progress.
    val mShader = LinearGradient(
        rect.left, rect.top, rect.right, rect.bottom, intArrayOf(startColor, endColor), null, Shader.TileMode.CLAMP)

    paint.setShader(mShader)

    val progressRect = Path()
    progressRect.addRoundRect(rect.left, rect.top, rect.right,
        rect.bottom, floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), Path.Direction.CCW)
    canvas.drawPath(progressRect, paint)
  }


}
