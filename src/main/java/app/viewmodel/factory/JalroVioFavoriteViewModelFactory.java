/*
 * Builds a JalroVioFavoriteViewModel that has already been told to load favorites using the
 * Context given at construction.
 */
package app.viewmodel.factory;

import android.content.Context;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.ralmevo.gotobusandroid.viewmodel.JalroVioFavoriteViewModel;

public final class JalroVioFavoriteViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Held for the factory's lifetime and read again on each create call.
     */
    public Context context;

    public JalroVioFavoriteViewModelFactory(Context context) {

        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        JalroVioFavoriteViewModel viewModel = new JalroVioFavoriteViewModel();
        viewModel.loadFavorites(context);
        return (T) viewModel;
    }
}
