/*
 * A ConstraintLayout helper view that, when attached to a ConstraintLayout parent, can pass its
 * own visibility to the views it references and add its own elevation to their translation Z. XML
 * attributes read during attribute parsing set the flags that choose which of the two it does.
 * Changes to its own visibility or elevation are stored by the superclass first, and f is called
 * after that.
 */
package app.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.Checks;

public abstract class VisibilityHelper extends androidx.constraintlayout.widget.a_2 {
    /**
     * When true and this view's elevation is above zero, that elevation is added to each
     * referenced view on attach.
     */
    public boolean applyElevation;
    /**
     * When true, each referenced view takes this view's visibility on attach.
     */
    public boolean applyVisibility;

    @Override
    public final void h(ConstraintLayout constraintLayout) {
        g(constraintLayout);
    }

    @Override
    public final void j(AttributeSet set) {
        // A null attribute set leaves both flags false.
        super.j(set);
        if (set != null) {

            TypedArray typedArray = getContext().obtainStyledAttributes(set, Checks.layoutAttrs);
            int indexCount = typedArray.getIndexCount();
            // Attribute indices that request applying visibility or elevation to the referenced views.
            for (int i = 0; i < indexCount; i++) {
                int index = typedArray.getIndex(i);
                // Every other index is ignored, and the flags are only ever switched on here.
                if (index == 6) {
                    applyVisibility = true;
                } else if (index == 22) {
                    applyElevation = true;
                }
            }
            // The TypedArray is released here and must not be read afterwards.
            typedArray.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If neither flag is set, or the parent is not a ConstraintLayout, attaching changes no
        // other view.
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout layout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // Visits the first d entries of c, resolves each one through the parent's d, and
                // skips any null results.
                int i = this.d;
                for (int i2 = 0; i2 < i; i2++) {
                    View view = layout.d(this.c[i2]);
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // The elevation is added, not assigned. For example, a view at Z 2 with
                        // elevation 4 ends at 6.
                        if (applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        f();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        f();
    }

    protected VisibilityHelper(Context context, AttributeSet set) {
        super(context, set);
    }
}
