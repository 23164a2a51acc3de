/*
 * Lets a ViewModelProvider create next-event view models tied to one ObjectOut; each create call
 * makes a new instance and starts its load before returning it.
 */
package app.viewmodel.factory;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.ralmevo.gotobusandroid.service.model.ObjectOut;
import com.ralmevo.gotobusandroid.viewmodel.JalrovioNextEventsViewModel;

/**
 * Builds a JalrovioNextEventsViewModel that has already started loading next events for the given
 * ObjectOut.
 */
public final class JalrovioNextEventsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Not final: a value assigned here is used by the next create call.
     */
    public ObjectOut objectOut;

    public JalrovioNextEventsViewModelFactory(ObjectOut objectOut) {

        this.objectOut = objectOut;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        JalrovioNextEventsViewModel viewModel = new JalrovioNextEventsViewModel();
        viewModel.loadNextEvents(objectOut);
        return (T) viewModel;
    }
}
