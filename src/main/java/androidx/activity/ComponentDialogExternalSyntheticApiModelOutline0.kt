/*
 * Holds one stateless object of thin forwarding functions. They read compound-drawable tint
 * settings from nine AppCompat text-based widgets, build camera2 stream configuration objects,
 * create an inspection exception, fetch a dialog's back dispatcher, write single fields on
 * configuration and window-layout objects, and pass attribute data through for a
 * CoordinatorLayout. No state is shared between calls, so they can be made in any order. Each
 * function carries @JvmStatic, so Java code calls it as a plain static method on the class.
 */
package androidx.activity

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.hardware.camera2.params.InputConfiguration
import android.hardware.camera2.params.MultiResolutionStreamInfo
import android.hardware.camera2.params.OutputConfiguration
import android.util.AttributeSet
import android.util.Size
import android.view.WindowManager
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedDispatcher

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.coordinatorlayout.widget.CoordinatorLayout

// Static wrappers around newer framework APIs, so callers only touch them behind version checks.
public object ComponentDialogExternalSyntheticApiModelOutline0 {
    /**
     * The nine overloads differ only in parameter type; Kotlin picks the overload from the static
     * type of the argument. Each returns whatever the widget reports, which can be null when no
     * tint list has been set.
     */
    @JvmStatic
    public fun compoundDrawableTintList(view: AppCompatAutoCompleteTextView): ColorStateList? {
        return view.getCompoundDrawableTintList()
    }

    @JvmStatic
    public fun compoundDrawableTintList(button: AppCompatButton): ColorStateList? {
        return button.getCompoundDrawableTintList()
    }

    @JvmStatic
    public fun compoundDrawableTintList(box: AppCompatCheckBox): ColorStateList? {
        return box.getCompoundDrawableTintList()
    }

    @JvmStatic
    public fun compoundDrawableTintList(view: AppCompatCheckedTextView): ColorStateList? {
        return view.getCompoundDrawableTintList()
    }

    @JvmStatic
    public fun compoundDrawableTintList(text: AppCompatEditText): ColorStateList? {
        return text.getCompoundDrawableTintList()
    }

    @JvmStatic
    public fun compoundDrawableTintList(view: AppCompatMultiAutoCompleteTextView): ColorStateList? {
        return view.getCompoundDrawableTintList()
    }

    @JvmStatic
    public fun compoundDrawableTintList(button: AppCompatRadioButton): ColorStateList? {
        return button.getCompoundDrawableTintList()
    }

    @JvmStatic
    public fun compoundDrawableTintList(view: AppCompatTextView): ColorStateList? {
        return view.getCompoundDrawableTintList()
    }

    @JvmStatic
    public fun compoundDrawableTintList(button: AppCompatToggleButton): ColorStateList? {
        return button.getCompoundDrawableTintList()
    }

    /**
     * Same dispatch by widget type as the tint-list overloads; the mode is nullable because a
     * widget may have no tint mode set.
     */
    @JvmStatic
    public fun compoundDrawableTintMode(view: AppCompatAutoCompleteTextView): PorterDuff.Mode? {
        return view.getCompoundDrawableTintMode()
    }

    @JvmStatic
    public fun compoundDrawableTintMode(button: AppCompatButton): PorterDuff.Mode? {
        return button.getCompoundDrawableTintMode()
    }

    @JvmStatic
    public fun compoundDrawableTintMode(box: AppCompatCheckBox): PorterDuff.Mode? {
        return box.getCompoundDrawableTintMode()
    }

    @JvmStatic
    public fun compoundDrawableTintMode(view: AppCompatCheckedTextView): PorterDuff.Mode? {
        return view.getCompoundDrawableTintMode()
    }

    @JvmStatic
    public fun compoundDrawableTintMode(text: AppCompatEditText): PorterDuff.Mode? {
        return text.getCompoundDrawableTintMode()
    }

    @JvmStatic
    public fun compoundDrawableTintMode(view: AppCompatMultiAutoCompleteTextView): PorterDuff.Mode? {
        return view.getCompoundDrawableTintMode()
    }

    @JvmStatic
    public fun compoundDrawableTintMode(button: AppCompatRadioButton): PorterDuff.Mode? {
        return button.getCompoundDrawableTintMode()
    }

    @JvmStatic
    public fun compoundDrawableTintMode(view: AppCompatTextView): PorterDuff.Mode? {
        return view.getCompoundDrawableTintMode()
    }

    @JvmStatic
    public fun compoundDrawableTintMode(button: AppCompatToggleButton): PorterDuff.Mode? {
        return button.getCompoundDrawableTintMode()
    }

    /**
     * Builds a reprocessing input description; format is expected to be an image-format constant,
     * and the arguments reach the constructor unchanged.
     */
    @JvmStatic
    public fun newInputConfiguration(width: Int, height: Int, format: Int): InputConfiguration {
        return InputConfiguration(width, height, format)
    }

    /**
     * Describes one stream size offered by a multi-resolution camera, tied to the physical camera
     * whose id is passed.
     */
    @JvmStatic
    public fun newMultiResolutionStreamInfo(width: Int, height: Int, physicalCameraId: String): MultiResolutionStreamInfo {
        return MultiResolutionStreamInfo(width, height, physicalCameraId)
    }

    /**
     * Creates an output configuration from a size and a surface class, with no surface attached
     * yet.
     */
    @JvmStatic
    public fun newOutputConfiguration(size: Size, cls: Class<*>): OutputConfiguration {
        return OutputConfiguration(size, cls)
    }

    /**
     * Only creates the exception and returns it; the caller decides whether to throw it.
     */
    @JvmStatic
    public fun newUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException {
        return InspectionCompanion.UninitializedPropertyMapException()
    }

    /**
     * Returns the dialog's own dispatcher for back callbacks, so back handling can be registered
     * against this dialog.
     */
    @JvmStatic
    public fun getOnBackInvokedDispatcher(dialog: ComponentDialog): OnBackInvokedDispatcher {
        return dialog.getOnBackInvokedDispatcher()
    }

    /**
     * Has no body and no effect; calling it changes nothing.
     */
    @JvmStatic
    public fun noOp() {
    }

    /**
     * Overwrites the whole colorMode field instead of merging bits, so the caller must pass the
     * complete combined value.
     */
    @JvmStatic
    public fun setColorMode(configuration: Configuration, colorMode: Int) {
        configuration.colorMode = colorMode
    }

    /**
     * Only sets the field on the params object; the window sees the new cutout mode once these
     * params are applied to it.
     */
    @JvmStatic
    public fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
    }

    /**
     * Every argument is forwarded unchanged and in the same order; attrs may be null, as the
     * nullable parameter allows.
     */
    @JvmStatic
    public fun saveAttributeDataForStyleable(
        layout: CoordinatorLayout,
        context: Context,
        styleable: IntArray,
        attrs: AttributeSet?,
        typedArray: TypedArray,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        layout.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, defStyleRes)
    }

    /**
     * Empty like noOp, with nothing to run and no effect.
     */
    @JvmStatic
    public fun noOpAlternate() {
    }
}
