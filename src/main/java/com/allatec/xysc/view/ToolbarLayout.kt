/*
 * Builds a title bar that inflates its own layout, reads title, back button, background and right
 * icon attributes from XML, and sends taps on its four buttons to optional callbacks. Its child
 * views are found through lazy lookups, which only work once the inflated layout has been added in
 * init. Each setter stores a callback and shows the matching button, and onClick routes each tap
 * by view id. After the first layout pass, a posted step resizes the bar so its content sits below
 * the status bar.
 */
package com.allatec.xysc.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.allatec.xysc.R

class ToolbarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Callbacks for the left button, right icon, right text button and second right icon. A null
     * left callback makes the left button go back, while a null callback on the others makes a tap
     * do nothing.
     */
    private var leftClick: (() -> Unit)? = null
    private var rightClick: (() -> Unit)? = null
    private var rightTextClick: (() -> Unit)? = null
    private var right2Click: (() -> Unit)? = null
    /**
     * Resolved on first access, so none of these may be read before addView in the second init
     * block attaches the inflated layout.
     */
    private val toolbarRightIv by lazy { this.findViewById<AppCompatImageView>(R.id.toolbarRightIv) }
    private val toolbarLeftIv by lazy { this.findViewById<AppCompatImageView>(R.id.toolbarLeftIv) }
    private val toolbarRight2Iv by lazy { this.findViewById<AppCompatImageView>(R.id.toolbarRight2Iv) }
    private val btnRight by lazy { this.findViewById<TextView>(R.id.btnRight) }
    private val toolbarTitle by lazy { this.findViewById<TextView>(R.id.toolbarTitle) }

    /**
     * Runs before the next init block, so the inflated bar goes into a vertical container.
     */
    init {
        setOrientation(VERTICAL)
    }

    init {
        // Inflated with attachToRoot false so that it can be inserted at index 0 below, ahead of
        // any children declared in XML.
        val view = LayoutInflater.from(context).inflate(R.layout.toolbar_layout, this, false)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolbarLayout)

        // All values must be read before recycle().
        val title = typedArray.getString(R.styleable.ToolbarLayout_title)
        val backAvailable = typedArray.getBoolean(R.styleable.ToolbarLayout_showLeft, true)
        val backgroundDrawable = typedArray.getDrawable(R.styleable.ToolbarLayout_background)
        val rightDrawable = typedArray.getDrawable(R.styleable.ToolbarLayout_rightIcon)
        val right2Drawable = typedArray.getDrawable(R.styleable.ToolbarLayout_rightIcon2)

        typedArray.recycle()
        addView(view, 0)
        backgroundDrawable?.let { view.background = backgroundDrawable }

        toolbarLeftIv.visibility = if (backAvailable) View.VISIBLE else View.INVISIBLE
        toolbarLeftIv.setOnClickListener { onClick(it) }
        toolbarTitle.text = title
        // No callback can be set yet during construction, so both right icons and the text button
        // start invisible and only their setters reveal them.
        toolbarRightIv.visibility = if (rightClick == null) View.INVISIBLE else View.VISIBLE
        toolbarRightIv.setOnClickListener { onClick(it) }
        toolbarRightIv.contentDescription = "标题栏右边的点击事件1"
        rightDrawable?.let { toolbarRightIv.setImageDrawable(it) }
        toolbarRight2Iv.visibility = if (right2Click == null) View.INVISIBLE else View.VISIBLE
        toolbarRight2Iv.setOnClickListener { onClick(it) }
        toolbarRight2Iv.contentDescription = "标题栏右边的点击事件2"
        btnRight.setOnClickListener { onClick(it) }
        btnRight.visibility = if (rightTextClick == null) View.INVISIBLE else View.VISIBLE
        right2Drawable?.let { toolbarRight2Iv.setImageDrawable(it) }

        // Deferred until after layout so that view.height holds the measured bar height instead of
        // zero.
        post {
            val measuredHeight = view.height
            val appScreenHeight = ScreenUtils.getAppScreenHeight()
            val lp = view.layoutParams
            // Adds the status bar height minus 24dp; for example, 168px measured plus a 72px
            // status bar minus 72px (24dp at density 3) gives 168px, which the next line caps at
            // the app screen height.
            val calculateHeight = measuredHeight + BarUtils.getStatusBarHeight() - SizeUtils.dp2px(24f)
            lp.height = if (calculateHeight <= appScreenHeight) calculateHeight else appScreenHeight
            view.layoutParams = lp
            // Uses the status bar height as top padding so the bar content sits below it.
            view.setPadding(paddingStart, BarUtils.getStatusBarHeight(), paddingEnd, paddingBottom)
        }
    }

    fun setOnRightClick(onClickListener: () -> (Unit)) {
        rightClick = onClickListener
        toolbarRightIv.visibility = if (rightClick == null) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Shows the back button even if showLeft was false, and passing null restores the default back
     * press.
     */
    fun setOnLeftClick(onClickListener: (() -> Unit)? = null) {
        toolbarLeftIv.visibility = View.VISIBLE
        leftClick = onClickListener
    }

    fun setOnRight2Click(onClickListener: () -> (Unit)) {
        right2Click = onClickListener
        toolbarRight2Iv.visibility = if (right2Click == null) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Sets the text button's label and colour, then shows the button, because the callback
     * parameter cannot be null.
     */
    fun setOnRightTextClick(right: String = "保存", @ColorInt color: Int = ColorUtils.string2Int("#0F72DF"), onClickListener: () -> (Unit)) {
        rightTextClick = onClickListener
        btnRight.visibility = if (rightTextClick == null) View.INVISIBLE else View.VISIBLE
        btnRight.setTextColor(color)
        btnRight.text = right
    }

    fun setOnRightImage(res:Int){
        toolbarRightIv.setImageResource(res)
    }

    /**
     * Shared handler wired to all four buttons in init.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.toolbarLeftIv -> {
                // With no left callback, the context must be an Activity, because it is cast in
                // order to call onBackPressed.
                if (leftClick == null)
                    (this.context as Activity).onBackPressed()
                else
                    leftClick?.invoke()
            }
            R.id.btnRight -> {
                rightTextClick?.invoke()
            }
            R.id.toolbarRightIv -> {
                rightClick?.invoke()
            }
            R.id.toolbarRight2Iv -> {
                right2Click?.invoke()
            }
        }
    }


    fun setTitle(title: String?) {
        toolbarTitle.text = title
    }

    fun getTitleView(): TextView {
        return toolbarTitle
    }

    fun getRightImageView(): ImageView {
        return toolbarRightIv
    }

    fun setTitleColor(@ColorInt color: Int) {
        toolbarTitle.setTextColor(color)
    }
}
