package com.bralanix.appkit.dataprovider;

import androidx.lifecycle.MutableLiveData;

import com.bralanix.appkit.R;
import com.bralanix.appkit.base.BaseActivityViewModel;
import com.bralanix.appkit.base.BaseApplication;
import com.bralanix.appkit.base.BaseUpdatableActivityViewModel;
import com.bralanix.appkit.base.ViewEvent;
import com.bralanix.serviceapi.model.LoginError;

/**
 * Reports a data provider's outcome to a view model's loading events.
 * Java, so Kotlin subclasses may override onSuccess with T or T? (both forms are in use).
 */
public class DataProviderCallback<T> implements IProviderCallback<T> {

    public final BaseActivityViewModel viewModel;

    /**
     * An override of showLoading runs from this constructor, before the subclass's own properties
     * are set.
     */
    public DataProviderCallback(BaseActivityViewModel viewModel) {
        this.viewModel = viewModel;
        showLoading();
    }

    /**
     * Skips showLoading and its overrides; loading shows only when showLoading is true.
     */
    public DataProviderCallback(BaseUpdatableActivityViewModel viewModel, boolean showLoading) {
        this.viewModel = viewModel;
        if (showLoading) {
            viewModel.getShowLoadingEvent().setValue(new ViewEvent<>(true));
        }
    }

    public BaseActivityViewModel getViewModel() {
        return viewModel;
    }

    /**
     * 创建时显示 loading, 子类可重载以不显示
     */
    public void showLoading() {
        MutableLiveData<ViewEvent<Boolean>> event = viewModel.getLoadingEvent();
        if (event != null) {
            event.setValue(new ViewEvent<>(true));
        }
    }

    @Override
    public void onLoginError(LoginError loginError) {
        MutableLiveData<ViewEvent<LoginError>> event = viewModel.getLoginErrorEvent();
        if (event != null) {
            event.setValue(new ViewEvent<>(loginError));
        }
    }

    @Override
    public void onSuccess(T data) {
        MutableLiveData<ViewEvent<Boolean>> event = viewModel.getLoadingSuccessEvent();
        if (event != null) {
            event.setValue(new ViewEvent<>(true));
        }
    }

    @Override
    public void showError(String message) {
        // A null message uses the default error string, or "" when there is no application
        // instance.
        MutableLiveData<ViewEvent<String>> event = viewModel.getLoadingErrorEvent();
        if (event != null) {
            String text = message;
            if (text == null) {
                BaseApplication app = BaseApplication.getInstance();
                text = app != null ? app.getString(R.string.default_error_message) : "";
            }
            event.setValue(new ViewEvent<>(text));
        }
    }
}
