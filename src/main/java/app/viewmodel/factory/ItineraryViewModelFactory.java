/*
 * Builds an ItineraryViewModel and calls loadItinerary with the ObjectOut fixed at construction,
 * before handing it to the provider.
 */
package app.viewmodel.factory;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.ralmevo.gotobusandroid.service.model.ObjectOut;
import com.ralmevo.gotobusandroid.viewmodel.ItineraryViewModel;

public final class ItineraryViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final ObjectOut objectOut;

    public ItineraryViewModelFactory(ObjectOut objectOut) {
        this.objectOut = objectOut;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ItineraryViewModel itineraryViewModel = new ItineraryViewModel();
        itineraryViewModel.loadItinerary(objectOut);
        // modelClass is ignored, so the unchecked cast only holds when ItineraryViewModel is the
        // requested type.
        return (T) itineraryViewModel;
    }
}
