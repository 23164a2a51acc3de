package app.viewmodel.factory;

import android.content.Context;

import b.a.b.s;
import b.a.b.t;

import com.ralmevo.gotobusandroid.viewmodel.JalroVioFavoriteViewModel;

/**
 * Keeps the context until a model is created, then uses it to load favorites.
 */
public final class JalroVioFavoriteViewModelFactory extends t.c_2 {

    public Context context;

    public JalroVioFavoriteViewModelFactory(Context context) {

        this.context = context;
    }

    @Override
    public <T extends s> T a(Class<T> modelClass) {

        JalroVioFavoriteViewModel viewModel = new JalroVioFavoriteViewModel();
        viewModel.loadFavorites(context);
        // modelClass is ignored, and the cast is unchecked.
        return (T) viewModel;
    }
}
