package app.viewmodel.factory;

import b.a.b.s;
import b.a.b.t;

import com.ralmevo.gotobusandroid.service.model.ObjectOut;
import com.ralmevo.gotobusandroid.viewmodel.ItineraryViewModel;

/**
 * Builds an ItineraryViewModel that has already been asked to load the itinerary for the given
 * ObjectOut.
 */
public final class ItineraryViewModelFactory extends t.c_2 {

    public final ObjectOut objectOut;

    public ItineraryViewModelFactory(ObjectOut objectOut) {
        this.objectOut = objectOut;
    }

    @Override
    public <T extends s> T a(Class<T> modelClass) {
        ItineraryViewModel itineraryViewModel = new ItineraryViewModel();
        itineraryViewModel.loadItinerary(objectOut);
        // modelClass is ignored. The unchecked cast fails only where a caller uses another type.
        return (T) itineraryViewModel;
    }
}
