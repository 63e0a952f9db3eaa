/*
 * Shows a DialogFragment whose layout, gravity, dim amount and outside-touch rule come from the
 * Builder. The Builder writes into one TDialog and returns it from create. The layout is inflated
 * in onCreateView, where the optional listener gets a BindViewHolder to fill in views. Window
 * settings are applied in onStart. show() uses the FragmentManager given to the Builder, so a
 * TDialog made without the Builder has no fm, and show throws.
 */
package cn.lorvira.base.widgets.tdialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 对话框，显示 Builder 给定的布局
 */
class TDialog : DialogFragment() {

    private lateinit var fm: FragmentManager
    @LayoutRes
    private var layoutRes = 0
    private var gravity = Gravity.CENTER
    private var dimAmount = 0.2f
    private var cancelableOutside = true
    private var onBindViewListener: OnBindViewListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Removes the title area so the inflated layout fills the dialog window.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // attachToRoot is false because the fragment adds the returned view itself.
        val view = inflater.inflate(layoutRes, container, false)
        onBindViewListener?.bindView(BindViewHolder(view))
        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, when the Dialog and its window exist, and it runs again on each
        // start.
        dialog?.setCanceledOnTouchOutside(cancelableOutside)
        dialog?.window?.let {
            // A transparent window background leaves only the layout's own background visible.
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setGravity(gravity)
            it.setDimAmount(dimAmount)
        }
    }

    /**
     * All instances use the same fixed tag, "TDialog".
     */
    fun show() = show(fm, "TDialog")

    /**
     * Allows state loss, so an activity can still dismiss it in onDestroy, after onStop.
     */
    override fun dismiss() = dismissAllowingStateLoss()

    class Builder(fragmentManager: FragmentManager) {
        // Each setter writes into this one instance, and create returns that instance rather than
        // a copy.
        private val dialog = TDialog().also { it.fm = fragmentManager }

        fun setLayoutRes(@LayoutRes layoutRes: Int) = apply { dialog.layoutRes = layoutRes }

        fun setGravity(gravity: Int) = apply { dialog.gravity = gravity }

        fun setDimAmount(dimAmount: Float) = apply { dialog.dimAmount = dimAmount }

        fun setCancelableOutside(cancelableOutside: Boolean) = apply { dialog.cancelableOutside = cancelableOutside }

        fun setOnBindViewListener(listener: OnBindViewListener) = apply { dialog.onBindViewListener = listener }

        fun create(): TDialog = dialog
    }

    class BindViewHolder(private val view: View) {
        /**
         * The id must name a TextView in the inflated layout; a missing id or a view of another
         * type makes the cast throw.
         */
        fun setText(@IdRes viewId: Int, text: CharSequence) {
            (view.findViewById(viewId) as TextView).text = text
        }
    }

    fun interface OnBindViewListener {
        fun bindView(viewHolder: BindViewHolder)
    }
}
