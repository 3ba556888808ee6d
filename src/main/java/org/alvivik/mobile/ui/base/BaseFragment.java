/*
 * Fragment base that gives subclasses a locale-bound string source and an optional action Handler,
 * and takes view models through onViewModel.
 */
package org.alvivik.mobile.ui.base;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import org.alvivik.mobile.data.source.ResStringDAO;
import org.alvivik.mobile.ui.viewmodel.ViewModel;

public abstract class BaseFragment extends Fragment {

    /**
     * Null until onAttach, and rebuilt on each attach with the locale preference current at that
     * moment.
     */
    protected ResStringDAO stringDAO;
    /**
     * Null until setActionHandler is called.
     */
    protected Handler actionHandler;
    public abstract void onViewModel(ViewModel viewModel);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.stringDAO = new ResStringDAO(context);
    }

    public void setActionHandler(Handler actionHandler) {
        this.actionHandler = actionHandler;
    }
}
