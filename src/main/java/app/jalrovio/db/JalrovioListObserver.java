package app.jalrovio.db;

import android.arch.lifecycle.ComputableLiveData;

import java.util.Set;

/**
 * Invalidates the live data holding the list of stops when the observed table changes.
 */
public class JalrovioListObserver extends b.a.c.b.c_2.c_3 {
    public final ComputableLiveData liveData;

    public JalrovioListObserver(ComputableLiveData liveData, String str, String... strArr) {
        super(str, strArr);
        this.liveData = liveData;
    }

    @Override
    public void a(Set<String> set) {
        this.liveData.invalidate();
    }

}
