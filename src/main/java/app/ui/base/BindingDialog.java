/*
 * A dialog base that inflates the binding type named by its subclass's generic superclass, with no
 * title bar and a transparent window background so that only the layout's own shape shows.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

/**
 * A dialog whose content is the binding B, inflated from its static inflate.
 */
public class BindingDialog<B extends ViewBinding> extends Dialog {
    public B binding;

    public BindingDialog(Context context) {
        super(context);
        // Must come before setContentView; Android rejects window features requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getClass() is the runtime subclass, so it must name a concrete binding type, or
        // inflateBinding throws IllegalStateException.
        binding = AdActivity.inflateBinding(getClass(), LayoutInflater.from(context));
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Spans the screen's width unless the dialog narrows it with setDialogWidth.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setDialogGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    public void setDimAmount(float amount) {
        getWindow().setDimAmount(amount);
    }

    public void setDialogWidth(int width) {
        // The width is in pixels; the height keeps WRAP_CONTENT.
        getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
