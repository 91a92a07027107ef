/*
 * Requests several runtime permissions at once and yields a map from each permission name to
 * whether it was granted. getSynchronousResult answers at once when the list is empty or every
 * permission is already held; otherwise createIntent packs the names into a request Intent and
 * parseResult pairs the returned names with their grant codes.
 */
package app.activity.contract;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.collections.EmptyMap;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RequestMultiplePermissionsContract extends ActivityResultContract<Object, Object> {

    @Override
    public Intent createIntent(Context context, Object input) {
        String[] input2 = (String[]) input;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input2, "input");

        // The names travel under the same extra key that parseResult later reads back.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input2);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        int[] intArrayExtra;
        // -1 is the OK result code; a cancelled or empty reply yields an empty map, never null.
        if (resultCode != -1 || intent == null) {
            return EmptyMap.INSTANCE;
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        if (stringArrayExtra == null || (intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")) == null) {
            return EmptyMap.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        for (int result : intArrayExtra) {
            // A grant code of 0 means granted, so codes [0, -1] become [true, false].
            arrayList.add(result == 0);
        }
        ArrayList arrayList2 = new ArrayList<>();

        for (String it : stringArrayExtra) {
            if (it != null) {
                arrayList2.add(it);
            }
        }
        Iterator it2 = arrayList2.iterator();
        Iterator it3 = arrayList.iterator();

        // Pair each permission with its grant result
        ArrayList arrayList3 = new ArrayList<>(Math.min(e6.c_2.A(arrayList2), e6.c_2.A(arrayList)));
        // Null names were dropped above and pairing stops at the shorter list; names [A, B] with
        // codes [0, -1] give {A=true, B=false}.
        while (it2.hasNext() && it3.hasNext()) {
            Object next = it2.next();
            Object next2 = it3.next();
            arrayList3.add(new Pair(next, next2));
        }

        return MapsKt.toMap(arrayList3);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        Map map;
        String[] input2 = (String[]) input;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input2, "input");

        // An empty request is answered at once with an empty map, so nothing is launched.
        if (input2.length == 0) {
            return new SynchronousResult<>(EmptyMap.INSTANCE);
        }
        int length = input2.length;
        boolean z = true;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                break;
            }
            // Any permission whose check result is not 0 stops the scan.
            if (ContextCompat.checkSelfPermission(context, input2[i2]) != 0) {
                z = false;
                break;
            }
            i2++;
        }
        if (!z) {
            // Null means no immediate answer: at least one permission still has to be asked for.
            return null;
        }

        int capacity = MapsKt.mapCapacity(input2.length);
        // Sized from mapCapacity with a floor of 16; every name maps to TRUE since all were
        // already granted.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        int length2 = input2.length;
        int i3 = 0;
        while (true) {
            if (i3 >= length2) {
                map = linkedHashMap;
                break;
            }
            linkedHashMap.put(input2[i3], Boolean.TRUE);
            i3++;
        }
        return new SynchronousResult<>(map);
    }
}
