package app.media;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An Observer that hands each value to a block together with its owner (a fragment or an
 * activity).
 */
public final class FragmentObserver<O, T> implements Observer<T> {
    public final O owner;
    public final Function2<? super O, ? super T, Unit> block;

    public FragmentObserver(O owner, Function2<? super O, ? super T, Unit> block) {
        this.owner = owner;
        this.block = block;
    }

    @Override
    public void onChanged(T value) {
        block.invoke(owner, value);
    }
}
