package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.ads.InterstitialAdManager;

/**
 * Base of the app's screens: inflates the binding B through its static inflate, sets it as the
 * content, then calls initViews() and initData().
 */
public abstract class AdActivity<B extends ViewBinding> extends AppCompatActivity {
    public static final String INTERSTITIAL_AD_UNIT = "ca-app-pub-0000000000000000/0000000004";

    public B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getClass(), getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initData();
    }

    public abstract void initViews();

    public abstract void initData();

    /** Shows the interstitial when one is loaded, then finishes this screen. */
    public void showAdAndFinish() {
        InterstitialAdManager.instance.show(this, INTERSTITIAL_AD_UNIT, new InterstitialAdManager.ThenCallback() {
            @Override
            public void then() {
                finish();
            }
        }, true);
    }

    /** The binding named by the owner's generic superclass, inflated by its static inflate. */
    @SuppressWarnings("unchecked")
    public static <B extends ViewBinding> B inflateBinding(Class<?> owner, LayoutInflater inflater) {
        for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
            Type generic = type.getGenericSuperclass();
            if (!(generic instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) generic).getActualTypeArguments()) {
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (B) ((Class<?>) argument).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("No binding type on " + owner);
    }
}
