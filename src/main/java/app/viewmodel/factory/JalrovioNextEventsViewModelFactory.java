package app.viewmodel.factory;

import b.a.b.s;
import b.a.b.t;

import com.ralmevo.gotobusandroid.service.model.ObjectOut;
import com.ralmevo.gotobusandroid.viewmodel.JalrovioNextEventsViewModel;

/**
 * Builds a JalrovioNextEventsViewModel that has already started loading next events for the given
 * ObjectOut.
 */
public final class JalrovioNextEventsViewModelFactory extends t.c_2 {

    public ObjectOut objectOut;

    public JalrovioNextEventsViewModelFactory(ObjectOut objectOut) {

        this.objectOut = objectOut;
    }

    @Override
    public <T extends s> T a(Class<T> modelClass) {

        JalrovioNextEventsViewModel viewModel = new JalrovioNextEventsViewModel();
        viewModel.loadNextEvents(objectOut);
        // modelClass is ignored. The unchecked cast fails only where a caller uses another type.
        return (T) viewModel;
    }
}
