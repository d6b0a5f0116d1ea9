/*
 * Detects the soft keyboard from global layout changes of an activity's content view and moves the
 * layout so the focused input stays visible. After attach(activity) and addLayoutListener(), each
 * layout pass compares the measured keyboard height with the last one and posts a show or hide
 * task to the main thread. A show task shrinks the target view in resize mode, or scrolls, resizes
 * or translates the content in other modes. A hide task puts those changes back. Focus data
 * arrives through setFocusedInput or setFocusOffset. Each adjusted scroll container keeps its
 * restore data in its view tag as an IntArray.
 */
package io.dcloud.softinput

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.view.ScrollingView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import io.dcloud.uniapp.appframe.ui.RenderContainer
import io.dcloud.uniapp.ui.view.input.UniEditText
import io.dcloud.uniapp.ui.view.list.UniRecyclerView
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * 键盘弹出时的输入框自适应调整
 */
class SoftInputAdjuster {

    companion object {
        var instance: SoftInputAdjuster? = null

        private var MODE_ADJUST_RESIZE = "adjustResize"
        private var MODE_ADJUST_PAN = "adjustPan"
        private var MODE_NOTHING = "nothing"

        /**
         * Creates the shared instance on the first call and returns that same object on every
         * later call.
         */
        fun obtain(): SoftInputAdjuster {
            if (SoftInputAdjuster.instance == null) {
                SoftInputAdjuster.instance = SoftInputAdjuster()
            }
            return SoftInputAdjuster.instance!!
        }

        /**
         * 布局变化回调，在 GlobalLayoutListener 中被调用
         * 根据键盘高度的变化分发键盘弹出/收起的处理
         */
        private val onLayoutChanged: SoftInputAdjuster.() -> Unit = {
            val target = getTargetView()
            target?.let {
                val targetHeight = it.height
                val keyboardHeight = this.keyboardHeight
                //没变化就返回即可
                if (keyboardHeight != lastKeyboardHeight) {
                    lastKeyboardHeight = keyboardHeight
                    try {
                        // 键盘高度超过目标视图高度的 1/5 时视为键盘弹出
                        if (keyboardHeight > (targetHeight / 5)) {
                            if (showRunnable != null) {
                                handler.removeCallbacks(showRunnable!!)
                            }
                            showRunnable = Runnable { onKeyboardShown(keyboardHeight) }
                            handler.post(showRunnable!!)
                        } else {
                            if (hideRunnable != null) {
                                handler.removeCallbacks(hideRunnable!!)
                            }
                            hideRunnable = Runnable { onKeyboardHidden() }
                            handler.post(hideRunnable!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * 延迟执行软键盘消失的相关操作
         */
        private val onKeyboardHidden: SoftInputAdjuster.() -> Unit = {
            adjustForKeyboard(-1, AppConfig.isAdjustAllowed)
            AppConfig.setKeyboardShown(false)
            KeyboardMonitor.setKeyboardVisible(false)
        }

        /**
         * 延迟执行软键盘出现的相关操作
         */
        private val onKeyboardShown: SoftInputAdjuster.(Int) -> Unit = { keyboardHeight ->
            adjustForKeyboard(keyboardHeight, true)
            AppConfig.setKeyboardShown(true)
            KeyboardMonitor.apply {
                setKeyboardVisible(true)
                // abs is applied because the height calculated by the keyboardHeight getter can
                // come out negative.
                setKeyboardHeight(abs(keyboardHeight))
            }
        }

        /**
         * Posted by setFocusedInput after a focus change. It reads the current keyboard height
         * again instead of using a stored value.
         */
        val onDelayedAdjust: SoftInputAdjuster.() -> Unit = {
            adjustForKeyboard(keyboardHeight, true)
        }

        fun adjustModeNothing(): String = MODE_NOTHING

        fun adjustModeAdjustPan(): String = MODE_ADJUST_PAN

        /**
         * 重新布局RecyclerView
         */
        val relayoutRecyclerView: View.() -> Unit = {
            (this as UniRecyclerView).dispatchLayout()
        }

        val relayoutRecyclerViewLater: View.() -> Unit = {
            (this as UniRecyclerView).dispatchLayout()
        }

        /**
         * Does nothing for a null receiver, for views other than UniEditText, or for an edit text
         * that already has focus.
         */
        val focusEditText: View?.() -> Unit = {
            val uniEditText: UniEditText? = this as? UniEditText
            if (uniEditText != null && !uniEditText.hasFocus()) {
                uniEditText.requestFocus()
                uniEditText.isFocusable = true
                uniEditText.isFocusableInTouchMode = true
            }
        }

        /**
         * Scrolls down by the bottom padding. It is queued after the main scroll in applyOffset
         * and counted in tag index 0, so restoreView undoes both scrolls.
         */
        private val scrollToPaddingBottom: View.() -> Unit = {
            scrollBy(0, this.paddingBottom)
        }
    }

    private var rootView: View? = null // Activity 的内容视图，用于计算键盘高度
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var listening = false
    private var adjustMode = "" // 当前调整模式，默认暂无模式
    /**
     * Height used by the last show or hide dispatch. It is compared in onLayoutChanged so
     * unchanged layouts are ignored.
     */
    private var lastKeyboardHeight = 0
    /**
     * Bound to the main looper, so show and hide tasks run on the UI thread in the order they were
     * posted.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * One slot shared by onLayoutChanged and setFocusedInput. Posting from either one cancels a
     * pending show or delayed adjust from the other.
     */
    private var showRunnable: Runnable? = null
    private var hideRunnable: Runnable? = null
    private var activityRef: SoftReference<Activity>? = null

    // 键盘调整模式 - 顶起，覆盖，不处理
    private var mode: String? = null
    /**
     * Checked by adjustForKeyboard, postAdjust and applyAdjust. When false, all three return
     * without changing any views.
     */
    private var enabled = true

    // 是否已经调用过 attach(Activity)
    private var attached = false

    // 调整高度的目标视图，未设置时使用 rootView
    private var targetView: View? = null

    // 缩小前目标视图的高度，未缩小时为 -1
    private var resizeBaseHeight = -1

    fun setTargetView(targetView: View?) {
        this.targetView = targetView
    }

    /**
     * Falls back to the content view, so the height checks and resizing act on the whole content
     * area when no target is set.
     */
    fun getTargetView(): View? {
        return targetView ?: rootView
    }

    /**
     * 注册界面布局变化监听，仅在 attach 之后生效
     */
    fun addLayoutListener() {
        // attach sets listening and creates layoutListener. Calling this earlier does nothing.
        if (!listening)
            return
        rootView?.let {
            it.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        }
    }

    /**
     * 重置所有状态
     */
    fun reset() {
        // release must run before listening is cleared, because removeLayoutListener returns early
        // when listening is false.
        release()
        activityRef = null
        layoutListener = null
        listening = false
        adjustMode = ""
        lastKeyboardHeight = 0
    }

    fun setInputType(type: String) {
        inputTypeInner = type
    }

    /**
     * Root height minus the visible display frame height, minus the top and bottom system bar
     * insets. Example: 2400 - 1500 - (100 + 50) = 750. The insets are subtracted only while the
     * activity reference still resolves. The result is 0 without a root view and can be zero or
     * negative when nothing covers the content.
     */
    val keyboardHeight: Int
        get() {
            rootView?.let {
                val rect = Rect()
                it.getWindowVisibleDisplayFrame(rect)
                val totalHeight = it.height
                val visibleHeight = rect.height()
                var statusBarHeight = 0
                activityRef?.get()?.let { activity ->
                    // 使用WindowInsets
                    val windowInsets = ViewCompat.getRootWindowInsets(it)
                    windowInsets?.let { insets ->
                        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        statusBarHeight = maxOf(statusBarInsets.top + statusBarInsets.bottom, 0) // 系统栏高度
                    }
                }
                return totalHeight - visibleHeight - statusBarHeight
            }
            return 0
        }

    val focusedView: View?
        get() = focusedViewInner

    /**
     * 清除对于主要影响对象的引用 rootView
     */
    fun release() {
        removeLayoutListener()
        rootView = null
    }

    /**
     * 移除 activity 界面布局变化监听
     */
    fun removeLayoutListener() {
        // After this, layoutListener is null, so attach must run again to create a new listener.
        if (!listening)
            return
        rootView?.let {
            it.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
        layoutListener = null
    }

    private var keyboardFocused: Boolean = false // 输入框是否处于获取焦点状态

    // 焦点视图底部的纵坐标
    private var keyboardTop = 0f

    /**
     * When true, the next keyboard-shown adjustment measures the focused view's bottom again
     * instead of reusing keyboardTop.
     */
    private var needsReposition = false
    private var inputTypeInner = "text"

    /**
     * 记录当前获取焦点的输入框、调整模式及其偏移
     */
    fun setFocusedInput(view: View?, focused: Boolean, mode: String, top: Float) {
        focusedViewRef = WeakReference(view)
        keyboardFocused = focused
        needsReposition = true
        focusedViewInner = null
        this.mode = mode
        if (focused) {
            focusedViewInner = view
            focusOffset = top
            if (mode != MODE_NOTHING && KeyboardMonitor.monitoring) {
                showRunnable?.let { handler.removeCallbacks(it) }
                showRunnable = Runnable { onDelayedAdjust() }
                handler.postDelayed(showRunnable!!, 100)
            }
        }
    }

    /**
     * 设置焦点视图及其偏移
     */
    fun setFocusOffset(view: View?, offset: Float) {
        this.focusedViewInner = view
        focusOffset = offset
        needsReposition = true
    }

    /**
     * 根据键盘高度调整 activity 界面布局
     */
    private fun adjustForKeyboard(keyboardHeight: Int, allowAdjust: Boolean) {
        if (!enabled || rootView == null) {
            return
        }
        if (adjustMode == MODE_ADJUST_RESIZE) {
            if (keyboardHeight > 1 && mode == MODE_NOTHING) {
                // nothing 模式下只通知输入框键盘高度变化
                val focusedView: UniEditText? = this.focusedViewInner as? UniEditText
                focusedView?.keyboardHeightChangeListener?.let {
                    it.a(true, keyboardHeight)
                    return
                }
            } else {
                // The starting target height serves as the visible bottom limit when checking
                // whether the focused view sits below it.
                getTargetView()?.let {
                    val initialKeyboardHeight = it.height
                    val view =
                        findRenderContainer(it) ?: it // 优先调整 RenderContainer
                    try {
                        if (keyboardHeight <= 0) {
                            // keyboard is hidden, reset TargetView's height
                            val focusedView = this.focusedViewInner ?: this.focusedViewRef?.get()
                            (focusedView as? UniEditText)?.keyboardHeightChangeListener?.let {
                                it.a(false, keyboardHeight)
                            }
                            postAdjust(view, mode)
                            needsReposition = true
                        } else {
                            // keyboard show, adjust TargetView's layout
                            val focusedView = this.focusedViewInner
                            if (keyboardFocused && focusedView != null) {
                                if (needsReposition) { // 只在需要时重新计算焦点视图底部位置
                                    val location = IntArray(2)
                                    focusedView.getLocationOnScreen(location)
                                    // Screen Y of the focused view, plus its height, plus the
                                    // caller's offset. Example: y 1950, height 120, offset 20
                                    // gives 2090. Against a 2000 px target, the first scrollable
                                    // descendant scrolls by 90 and keyboardTop is clamped to 2000.
                                    keyboardTop = location[1] + focusedView.height + focusOffset
                                    if (keyboardTop > initialKeyboardHeight) {
                                        val scrollToY = (keyboardTop - initialKeyboardHeight).toInt()
                                        val scrollableView = findScrollable(view)
                                        scrollableView?.let {
                                            it.scrollBy(0, scrollToY)
                                        }
                                        keyboardTop = initialKeyboardHeight.toFloat()
                                    }
                                    needsReposition = false
                                }
                                (focusedView as? UniEditText)?.keyboardHeightChangeListener?.let {
                                    it.a(true, keyboardHeight)
                                }
                                // Passes the container chosen above, not the target, so
                                // translation in applyAdjust and applyOffset moves the
                                // RenderContainer when one exists.
                                applyAdjust(view, keyboardHeight, mode, true)
                            } else {
                                // No focused input, so the focus data is cleared. The next focus
                                // then measures its position again.
                                this.focusedViewInner = null
                                this.needsReposition = true
                                applyAdjust(view, keyboardHeight, mode, false)
                            }
                        }
                    } catch (e: Exception) { // give up on adjust
                        // Clearing mode on a failure means later passes see no per-input mode
                        // until setFocusedInput sets one again.
                        this.mode = null
                        this.focusedViewInner = null
                    }
                }
            }
        }
    }

    /**
     * The restore runs in a post on the target, so it happens after the current layout pass. In
     * pan mode it puts back the scroll ancestor that has a tag, or else clears the container's
     * translation. In every mode it sets the target to MATCH_PARENT and clears resizeBaseHeight,
     * so the next resize reads a fresh base height.
     */
    private fun postAdjust(view: View, mode: String?) {
        if (!enabled) return
        keyboardTop = 0F
        val target = getTargetView() ?: return
        target.post {
            if (mode == MODE_ADJUST_PAN) {
                val currentFocus = this.focusedViewInner
                val container = this.findScrollableAncestor(currentFocus ?: this.focusedViewRef?.get())
                if (container?.tag != null) {
                    this.restoreView(container)
                } else {
                    view.translationY = 0f
                }
            }
            target.let {
                val layoutParams = it.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
                resizeBaseHeight = -1
            }
            this.focusedViewRef = null
        }
    }

    /**
     * Depth-first search that visits children from last to first, so a later sibling's
     * RenderContainer is found before an earlier one's. Non-ViewGroup views return null.
     */
    fun findRenderContainer(layout: View?): View? {
        if (layout is ViewGroup) {
            try {
                if (layout is RenderContainer) return layout
                for (i in layout.childCount - 1 downTo 0) {
                    findRenderContainer(layout.getChildAt(i))?.let {
                        return it
                    }
                }
            } catch (ignore: Exception) {
            }
        }
        return null
    }

    /**
     * Depth-first search in child order. It returns the first ViewGroup that can scroll up or down
     * right now. A view that cannot currently scroll is passed over, even if its type supports
     * scrolling.
     */
    fun findScrollable(view: View): View? {
        if (view !is ViewGroup) return null
        try {
            if (view.canScrollVertically(1) || view.canScrollVertically(-1)) return view
            for (i in 0 until view.childCount) {
                findScrollable(view.getChildAt(i))?.let {
                    return it
                }
            }
        } catch (ignore: Exception) {
        }
        return null
    }

    /**
     * Extra distance added to the focused view's bottom when keyboardTop is computed.
     */
    var focusOffset: Float = 0.toFloat()

    var focusedViewRef: WeakReference<View>? = null
    /**
     * Scroll container that applyAdjust last chose. When a different container is chosen, this one
     * is restored first.
     */
    var adjustedRef: WeakReference<View>? = null

    fun isScrollable(view: View?): Boolean {
        // Checks only the type, unlike findScrollable, which checks whether the view can scroll at
        // this moment.
        return view is ScrollView || view is ScrollingView || view is ViewPager2 || view is ViewPager || view is ListView
    }

    fun isAdjustedView(view: View): Boolean {
        val adjustedView = adjustedRef?.get()
        return adjustedView === view && adjustedView?.tag is IntArray
    }

    fun isAdjustedTo(view: View, height: Int): Boolean {
        val adjustedView = adjustedRef?.get()
        if (adjustedView !== view) return false
        // Tag index 1 is the height recorded before the adjustment. A view without an IntArray tag
        // compares as -1.
        return (getTagInsets(view, 1) ?: -1) == height
    }

    fun attach(activity: Activity) {
        // Calling attach again first clears the old activity's listener and state.
        if (attached) reset()
        attached = true
        this.adjustMode = resolveAdjustMode(activity)
        this.listening = true
        activityRef = SoftReference(activity)
        rootView = activity.findViewById(android.R.id.content)
        KeyboardMonitor.attach(activity)
        this.layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onLayoutChanged() }
    }

    /**
     * 根据 Activity 的 softInputMode 确定调整模式，未指定时读取 DCLOUD_INPUT_MODE 配置
     */
    fun resolveAdjustMode(activity: Activity): String {
        // Masks out the adjust bits of softInputMode. The values 16, 32 and 48 are Android's
        // adjustResize, adjustPan and adjustNothing. An unspecified mode falls back to the
        // DCLOUD_INPUT_MODE config value, or adjustResize when that value is empty.
        return when (activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) {
            16 -> MODE_ADJUST_RESIZE
            32 -> MODE_ADJUST_PAN
            48 -> MODE_NOTHING
            else -> {
                val configMode = AppConfig.getConfigValue("DCLOUD_INPUT_MODE")
                if (!TextUtils.isEmpty(configMode)) configMode!! else MODE_ADJUST_RESIZE
            }
        }
    }

    /**
     * 向上查找第一个可滚动的视图（包含自身）
     * @param v
     */
    private fun findScrollableAncestor(v: View?): View? {
        // Checks the view itself first, then each parent. It returns null when the chain reaches a
        // parent that is not a View, or when the input is null.
        var parent = v
        while (parent != null && !isScrollable(parent)) {
            parent = parent.parent as? View
        }
        return parent
    }

    /**
     * 视图底部到内容区域底部的距离
     */
    fun getDistanceToBottom(view: View): Int {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        activityRef?.get()?.let { activity ->
            return activity.findViewById<View>(android.R.id.content).height - (location[1] + view.height)
        }
        return 0
    }

    /**
     * 根据键盘高度调整目标视图高度或平移/滚动界面
     */
    private fun applyAdjust(frontend: View, keyboardHeight: Int, mode: String?, monitoring: Boolean) {
        if (mode == MODE_NOTHING || !enabled) {
            return
        }
        val targetView = getTargetView() ?: return
        val initHeight = targetView.height
        val windowInsets = activityRef?.get()?.let { ViewCompat.getRootWindowInsets(it.window.decorView) }
        var navigationBarHeight = 0
        windowInsets?.let {
            val navigationBars = it.getInsets(WindowInsetsCompat.Type.navigationBars())
            navigationBarHeight = maxOf(navigationBars.bottom, 0) // 导航栏高度
        }
        // Space taken from the bottom: keyboard height plus the bottom navigation bar inset.
        val inset = keyboardHeight + navigationBarHeight
        // In adjustResize mode the target's height is set and the method returns, so the code
        // below runs only for other modes. Example: base 2000, keyboard 700 and navigation 100
        // give a height of 1200. The base is captured only once, so repeated shows do not shrink
        // the view again and again.
        val offsetBase = if (mode == MODE_ADJUST_RESIZE) {
            // 根据键盘高度缩小目标视图的高度
            val targetViewParams = targetView.layoutParams
            if (resizeBaseHeight == -1) resizeBaseHeight = initHeight
            targetViewParams.height = resizeBaseHeight - inset
            targetView.layoutParams = targetViewParams
            return
        } else {
            // Y position of the new visible bottom edge. The focused view's bottom must stay above
            // this line.
            initHeight - inset // new height
        }

        val scrollable = this.findScrollableAncestor(this.focusedViewInner)
        scrollable?.let {
            val adjustedView = this.adjustedRef?.get()
            if (it !== adjustedView) {
                adjustedView?.let { adjustView ->
                    this.restoreView(adjustView)
                }
                this.adjustedRef = WeakReference(it)
            }
        }

        val keyboardMonitoring = KeyboardMonitor.monitoring
        var scrollDiff = 0F

        // 键盘监视中且没有找到可滚动的祖先视图时，计入当前的平移量
        if (KeyboardMonitor.monitoring &&
            scrollable == null
        ) {
            // Adds the current translation of the container. Translation is negative after a pan,
            // so the check below compares against the on-screen bottom. Example: keyboardTop 1500
            // with translationY -300 gives 1200. With offsetBase 1200, no further adjustment is
            // needed.
            scrollDiff = 0f - frontend.translationY
        }
        var needsAdjust = false
        // 已调整过的滚动视图记录的键盘高度与当前不同时需要重新调整
        scrollable?.let {
            // Tag index 2 holds the inset used in the last adjustment. A different inset means the
            // keyboard height changed and the container needs a new adjustment.
            val savedInset = getTagInsets(it, 2) ?: -1
            if (savedInset != -1) {
                needsAdjust = savedInset != inset
            }
        }
        // 可见高度小于焦点视图底部位置，或者键盘高度变化了，说明需要调整
        if (offsetBase < keyboardTop - scrollDiff || needsAdjust) {
            targetView.post {
                // Values are captured now and used after the next layout pass. keyboardTop is read
                // only when the post runs.
                applyOffset(offsetBase, scrollable, frontend, keyboardMonitoring, needsAdjust, inset)
            }
        }
    }

    private fun applyOffset(offsetBase: Int, adjust: View?, frontend: View, monitoring: Boolean, needsAdjust: Boolean, inset: Int) {
        // Negative when the focused bottom is below the visible edge. Example: offsetBase 1200 and
        // keyboardTop 1500 give -300, which moves the content up by 300.
        val diff = offsetBase - keyboardTop
        if (adjust == null) {
            // 没有可滚动的视图，直接平移
            frontend.translationY = diff
            return
        }

        val location = IntArray(2)

        adjust.getLocationInWindow(location) // location[1] 为纵坐标
        val topY = location[1]
        // 可滚动视图的顶部已低于焦点视图应处的位置时，只做平移
        if (topY > offsetBase - (this.focusedViewInner?.height ?: 0
            )) {
            this.restoreView(adjust)
            frontend.translationY = diff
            return
        }
        val offsetFromBottom = this.getDistanceToBottom(adjust)

        val layoutParams = adjust.layoutParams
        // MATCH_PARENT is replaced by the measured height, so the subtraction below works with a
        // real pixel value.
        if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) { // MATCH_PARENT 时改为实际高度
            layoutParams.height = adjust.height
        }

        // 调整前记录的高度
        var adjustHeight = this.getTagInsets(adjust, 1) ?: -1

        // A keyboard height change while monitoring recomputes from the height before any
        // adjustment, so repeated changes do not add up. Example: 1800 - 800 + 100 = 1100. Without
        // monitoring, the container shrinks only when it is taller than the inset, and its
        // original height is recorded.
        if (monitoring && needsAdjust) {
            // 基于调整前的高度重新计算
            if (adjustHeight == -1) {
                adjustHeight = layoutParams.height
            }
            layoutParams.height = adjustHeight - inset + offsetFromBottom
            adjust.layoutParams = layoutParams
        } else {
            val originalHeight = layoutParams.height
            if (originalHeight > inset && !monitoring) {
                layoutParams.height = originalHeight - inset + offsetFromBottom
                adjust.layoutParams = layoutParams
                adjustHeight = originalHeight
            }
        }

        val isListView = adjust is UniRecyclerView

        // RecyclerView 需要重新布局
        if (isListView) {
            // UniRecyclerView is laid out again through LayoutQueue after its height changes.
            LayoutQueue.post { adjust.relayoutRecyclerViewLater() }
        }

        val scrollDiff = -diff.toInt()

        // 仅键盘高度变化时不再调整滚动位置
        if (!monitoring || !needsAdjust) {
            if (isListView) {
                LayoutQueue.post {
                    val location = IntArray(2)
                    val focused = this.focusedViewInner ?: return@post
                    focused.getLocationOnScreen(location)
                    // Distance from the focused view's bottom up to the visible edge. The list
                    // scrolls by the negative of that plus its bottom padding.
                    val scrollHeight = offsetBase - location[1] - focused.height
                    (adjust as UniRecyclerView).smoothScrollBy(0, -scrollHeight + adjust.paddingBottom)
                }

            } else {
                adjust.scrollBy(0, scrollDiff)
                LayoutQueue.post { adjust.scrollToPaddingBottom() }
            }
        }
        // 记录滚动量、调整前高度和键盘高度，用于恢复
        adjust.tag = intArrayOf(
            scrollDiff + adjust.paddingBottom,
            if (adjustHeight == -1) layoutParams.height else adjustHeight,
            inset,
            0
        )
    }

    /**
     * Returns null when the tag is not an IntArray or the index is out of range. Callers
     * substitute their own default.
     */
    fun getTagInsets(view: View, type: Int): Int? {
        val data = view.tag
        return if (data is IntArray) {
            data.getOrNull(index = type)
        } else {
            null
        }
    }

    /**
     * 当前获取焦点的视图
     */
    private var focusedViewInner: View? = null

    private fun restoreView(adjustElem: View) {
        // A missing tag means the view was never adjusted or has already been restored.
        if (adjustElem.tag == null) return

        // 获取调整之前的滚动量
        val oldScrollHeight = getTagInsets(adjustElem, 0) ?: 0

        // 获取调整之前的可滚动元素的高度
        val oldAdjustedHeight = getTagInsets(adjustElem, 1) ?: -1

        // 滚动回去
        adjustElem.scrollBy(0, -oldScrollHeight)
        // -1 means no height was recorded, so only the scroll is undone.
        if (oldAdjustedHeight != -1) {
            val layoutParams = adjustElem.layoutParams
            layoutParams.height = oldAdjustedHeight
            adjustElem.layoutParams = layoutParams
            // 恢复的是 RecyclerView 时需要重新布局并让输入框重新获取焦点
            if (adjustElem is UniRecyclerView) {
                // The focused view is captured before posting, so later focus changes do not
                // change which edit text gets focus again.
                LayoutQueue.post { adjustElem.relayoutRecyclerView() }
                val focused = focusedViewInner
                LayoutQueue.post { focused.focusEditText() }
            }
        }
        // 再把它设置为空，也就是防止重复恢复
        adjustElem.tag = null
    }
}
