/* Stand-in for the PayU checkout UI's ViewModelFactory (SDK not served): builds a screen's view model from the
 * screen's arguments. */
package com.payu.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final Map<String, Object> params;

    public ViewModelFactory(Application application, Map<String, Object> params) {
        this.application = application;
        this.params = params;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Application.class, Map.class).newInstance(application, params);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot build " + modelClass, e);
        }
    }
}
