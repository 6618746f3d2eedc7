/*
 * Provides a horizontal plus and minus counter that inflates number_layout as its first child and
 * reads min and max from NumberLayout attributes, each defaulting to 1. Each click steps the value
 * by one inside those bounds and redraws the text.
 */
package com.allatec.xysc.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.allatec.xysc.R

class NumberLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * These lazy lookups only work after addView has put the inflated children in place, which
     * init does before their first use.
     */
    private val plusView: View by lazy { findViewById<View>(R.id.numberLayoutPlus) }
    private val minusView: View by lazy { findViewById<View>(R.id.numberLayoutMinus) }
    private val valueTv: TextView by lazy { findViewById<TextView>(R.id.numberLayoutTv) }

    /**
     * Starts at 1 whatever the bounds are; setMin and setMax neither clamp it nor redraw the text.
     */
    private var value = 1
    private var minValue = 0
    private var maxValue = 0

    init {
        orientation = HORIZONTAL
        val view = LayoutInflater.from(context).inflate(R.layout.number_layout, this, false)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberLayout)
        minValue = typedArray.getInt(R.styleable.NumberLayout_min, 1)
        maxValue = typedArray.getInt(R.styleable.NumberLayout_max, 1)
        typedArray.recycle()

        addView(view, 0)
        valueTv.text = value.toString()

        plusView.setOnClickListener {
            change(true)
        }

        minusView.setOnClickListener {
            change(false)
        }
    }

    fun getValue() = value
    fun setMin(min: Int) {
        minValue = min
    }

    fun setMax(max: Int) {
        maxValue = max
    }


    private fun change(plus: Boolean) {
        // Example: with max 3 and value 3, plus leaves it at 3; with min 1 and value 1, minus
        // leaves it at 1.
        if (plus && value < maxValue) {
            value++
        }
        if (!plus && value > minValue) {
            value--
        }
        valueTv.text = value.toString()
    }


}
