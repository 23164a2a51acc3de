/*
 * Builds a MapFragmentsViewModel and starts one of its two loads for the stored ObjectOut, chosen
 * by the MapFragmentType given at construction, before returning it to the provider.
 */
package app.viewmodel.factory;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.ralmevo.gotobusandroid.service.model.ObjectOut;
import com.ralmevo.gotobusandroid.viewmodel.MapFragmentsViewModel;

public final class MapFragmentsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final MapFragmentType type;

    public final ObjectOut objectOut;

    public MapFragmentsViewModelFactory(MapFragmentType type, ObjectOut objectOut) {
        this.type = type;
        this.objectOut = objectOut;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        MapFragmentsViewModel pagerViewModel = new MapFragmentsViewModel();
        // Any other value, including a null type, takes the loadMapStops branch.
        if (type == MapFragmentType.LIST) {
            pagerViewModel.loadMapData(objectOut);
        } else {
            pagerViewModel.loadMapStops(objectOut);
        }
        return (T) pagerViewModel;
    }
}
